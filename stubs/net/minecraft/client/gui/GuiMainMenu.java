// Stand-in for the game's main menu: lays out its own buttons and reports the action each one runs.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
	@Override
	public void func_73866_w_() {
		int x = field_146294_l / 2 - 100;
		int y = field_146295_m / 4 + 48;
		field_146292_n.add(new GuiButton(1, x, y, "Singleplayer"));
		field_146292_n.add(new GuiButton(2, x, y + 24, "Multiplayer"));
		field_146292_n.add(new GuiButton(6, x, y + 48, "Mods"));
		GuiButton language = new GuiButton(5, x - 24, y + 84, "Language");
		language.field_146120_f = 20;
		field_146292_n.add(language);
		GuiButton options = new GuiButton(0, x, y + 84, "Options...");
		GuiButton quit = new GuiButton(4, x + 102, y + 84, "Quit Game");
		options.field_146120_f = quit.field_146120_f = 98;
		field_146292_n.add(options);
		field_146292_n.add(quit);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		System.out.println("game action: " + button.text);
	}
}
