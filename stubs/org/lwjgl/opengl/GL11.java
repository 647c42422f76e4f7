// Stand-in for LWJGL's OpenGL 1.1: keeps which capabilities are on and the current scale; draws nothing.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public class GL11 {
	public static final int GL_ALPHA_TEST = 0x0BC0, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1, GL_FLAT = 0x1D00;
	public static float scale = 1;
	private static final ArrayDeque<Float> stack = new ArrayDeque<Float>();
	private static final Set<Integer> enabled = new HashSet<Integer>();

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static boolean glGetBoolean(int cap) {
		return enabled.contains(cap);
	}

	public static void glPushMatrix() {
		stack.push(scale);
	}

	public static void glPopMatrix() {
		scale = stack.pop();
	}

	/**
	 * Only x is kept and applied to every axis; OpenGL scales each axis separately.
	 */
	public static void glScalef(float x, float y, float z) {
		scale *= x;
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}

	public static void glShadeModel(int mode) {
	}
}
