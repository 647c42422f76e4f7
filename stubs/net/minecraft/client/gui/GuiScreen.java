// Stand-in for the game's GuiScreen: its size, font and buttons; draws them and passes a click to the one under the mouse.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {
	public int field_146294_l;
	public int field_146295_m;
	public List field_146292_n = new ArrayList();
	public FontRenderer field_146289_q;

	public void func_73866_w_() {
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : field_146292_n) {
			((GuiButton) button).draw(mouseX, mouseY);
		}
	}

	public void click(int x, int y) {
		for (Object button : field_146292_n) {
			if (((GuiButton) button).under(x, y)) {
				func_146284_a((GuiButton) button);
			}
		}
	}
}
