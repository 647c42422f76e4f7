/*
 * Swaps any opened screen whose class name contains one of the mainmenuclassnames entries for this
 * handler's single MainMenuFix, made on the first match and then reused, with orig set to the
 * replaced screen.
 */
package lannolin;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Collection;

import net.minecraftforge.client.event.GuiOpenEvent;

public class MainMenuTickHandler {
	MainMenuFix mmf;

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if (event.gui == null) {
			return;
		}

		for (String className : (Collection<String>) RDMenuServer.settings.get("mainmenuclassnames")) {
			if (event.gui.getClass().getName().contains(className)) {
				if (mmf == null) {
					mmf = new MainMenuFix(event.gui);
				}
				mmf.orig = event.gui;
				event.gui = mmf;
				return;
			}
		}
	}
}
