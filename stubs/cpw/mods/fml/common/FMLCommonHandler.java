// Stand-in for Forge's FMLCommonHandler: its own event bus, the client side, and the brandings.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

import java.util.Arrays;
import java.util.List;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public enum Side {
		CLIENT;

		public boolean isClient() {
			return this == CLIENT;
		}
	}

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Side getEffectiveSide() {
		return Side.CLIENT;
	}

	/**
	 * includeMC is ignored here; Forge drops the Minecraft line when it is false.
	 */
	public List<String> getBrandings(boolean includeMC) {
		return Arrays.asList("Minecraft 1.7.10", "FML stand-in", "1 mod loaded, 1 mod active");
	}
}
