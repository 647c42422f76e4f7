// Stand-in for the game's Tessellator: reports each quad's rectangle and the texture bound.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureManager;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	private double minX, minY, maxX, maxY;

	public void func_78382_b() {
		minX = minY = Double.MAX_VALUE;
		maxX = maxY = -Double.MAX_VALUE;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		minX = Math.min(minX, x);
		minY = Math.min(minY, y);
		maxX = Math.max(maxX, x);
		maxY = Math.max(maxY, y);
	}

	public void func_78369_a(float r, float g, float b, float a) {
	}

	/**
	 * Prints the vertices' bounding box; the game's Tessellator draws them instead.
	 */
	public void func_78381_a() {
		System.out.println("quad " + TextureManager.bound + " " + (int) minX + "," + (int) minY + " " + (int) (maxX - minX) + "x"
				+ (int) (maxY - minY));
	}
}
