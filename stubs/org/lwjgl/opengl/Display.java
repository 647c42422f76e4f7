// Stand-in for LWJGL's Display: keeps the window's icons.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

public class Display {
	/**
	 * No such field in LWJGL; it holds the array passed in.
	 */
	public static ByteBuffer[] icons;

	public static int setIcon(ByteBuffer[] icons) {
		Display.icons = icons;
		String sizes = "";
		for (ByteBuffer icon : icons) {
			sizes += " " + (int) Math.sqrt(icon.remaining() / 4) + "px";
		}
		System.out.println("window icons" + sizes);
		return icons.length;
	}
}
