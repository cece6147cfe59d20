// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the event after every mod's init.
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent {
}
