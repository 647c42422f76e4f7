// Stand-in for the game's GuiButton: an id, a rectangle and a hover that drawing sets.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f = 200;
	public int field_146121_g = 20;
	protected boolean field_146123_n;
	public String text;

	public GuiButton(int id, int x, int y, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		this.text = text;
	}

	public boolean func_146115_a() {
		return field_146123_n;
	}

	/**
	 * Ignores enabled and visible; the game's mousePressed needs both true.
	 */
	boolean under(int x, int y) {
		return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f
				&& y < field_146129_i + field_146121_g;
	}

	public void draw(int mouseX, int mouseY) {
		field_146123_n = under(mouseX, mouseY);
	}
}
