// Stand-in for the game client: the screen shown, its textures and font, and how it shows a screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public GuiScreen field_71462_r;
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer fontRenderer = new FontRenderer();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public void func_147108_a(GuiScreen screen) {
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		field_71462_r = event.gui;
		if (event.gui != null) {
			// Always 854 by 480 here; the game passes its scaled window size.
			event.gui.field_146294_l = 854;
			event.gui.field_146295_m = 480;
			event.gui.field_146289_q = fontRenderer;
			event.gui.field_146292_n.clear();
			event.gui.func_73866_w_();
		}
	}
}
