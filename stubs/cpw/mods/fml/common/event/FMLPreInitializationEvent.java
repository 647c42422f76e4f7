// Stand-in for Forge's pre-initialisation event, handed to the mod's preInit.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
