// Stand-in for the game's Gui: reports the gradients and strings it draws.
package net.minecraft.client.gui;

public class Gui {
	protected float field_73735_i;

	protected void func_73733_a(int left, int top, int right, int bottom, int colour, int colour2) {
		System.out.println("gradient " + left + "," + top + " " + right + "," + bottom + " " + Integer.toHexString(colour));
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) {
		font.draw(text, x, y, colour);
	}
}
