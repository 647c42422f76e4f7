// Stand-in for the game's font: reports each string with its screen position (GL11's scale applied) and colour.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
	public int field_78288_b = 9;

	public void draw(String text, int x, int y, int colour) {
		System.out.println("text \"" + text + "\" " + Math.round(x * GL11.scale) + "," + Math.round(y * GL11.scale) + " "
				+ Integer.toHexString(colour));
	}

	public void func_78279_b(String text, int x, int y, int wrapWidth, int colour) {
		String line = "";
		for (String word : text.trim().split(" +")) {
			if (!line.isEmpty() && (line.length() + 1 + word.length()) * 6 > wrapWidth) {
				draw(line, x, y, colour);
				y += field_78288_b;
				line = word;
			} else {
				line = line.isEmpty() ? word : line + " " + word;
			}
		}
		draw(line, x, y, colour);
	}
}
