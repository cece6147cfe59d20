// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the GUI handler registry.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, IGuiHandler> handlers = new HashMap<String, IGuiHandler>();

	/** The mod is given as its instance or its modid. */
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		handlers.put(modId(mod), handler);
		FMLLog.info("Registered GUI handler %s for %s", handler.getClass().getName(), modId(mod));
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return handlers.get(modId(mod));
	}

	private static String modId(Object mod) {
		return mod instanceof String ? (String) mod : mod.getClass().getAnnotation(Mod.class).modid();
	}
}
