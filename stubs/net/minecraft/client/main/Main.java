// Stand-in for the game's start: loads the mod as Forge does, shows the main menu, draws one frame and clicks at x y if given.
package net.minecraft.client.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

public class Main {
	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName("lannolin.RDMenuServer");
		Object mod = modClass.newInstance();
		for (Field f : modClass.getFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.set(null, mod);
			}
		}
		for (Method m : modClass.getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class)) {
				m.invoke(mod, new FMLPreInitializationEvent());
			}
		}
		Thread.sleep(1000);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new GuiMainMenu());
		boolean click = args.length >= 2;
		int x = click ? Integer.parseInt(args[0]) : -1;
		int y = click ? Integer.parseInt(args[1]) : -1;
		GuiScreen menu = mc.field_71462_r;
		menu.func_73863_a(x, y, 0);
		if (click) {
			menu.click(x, y);
		}
		System.out.println("screen " + mc.field_71462_r.getClass().getName());
	}
}
