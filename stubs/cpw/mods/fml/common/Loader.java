// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the launcher that loads mods as Forge does.
package cpw.mods.fml.common;

import codechicken.nei.api.IConfigureNEI;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Loader {
	private static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
	/** The modid whose handlers run now; GameRegistry registers under it. */
	public static String activeModId;

	public static boolean isModLoaded(String modid) {
		return mods.containsKey(modid);
	}

	public static Iterable<String> loadedModIds() {
		return mods.keySet();
	}

	/** Arguments: the config folder, then the classes to load. */
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.level", "WARN");
		File config = new File(args[0]);
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (int i = 1; i < args.length; i++)
			classes.add(Class.forName(args[i]));
		// FML's Loader has no main; here each @Mod class is made and gets pre-init, init and
		// load-complete in turn.
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null) continue;
			Object instance = c.newInstance();
			for (Field f : c.getDeclaredFields())
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
			mods.put(mod.modid(), instance);
		}
		for (String id : mods.keySet())
			post(id, new FMLPreInitializationEvent(new ModMetadata(), new File(config, id + ".cfg")));
		for (String id : mods.keySet())
			post(id, new FMLInitializationEvent());
		for (String id : mods.keySet())
			post(id, new FMLLoadCompleteEvent());
		activeModId = null;
		for (Class<?> c : classes)
			if (IConfigureNEI.class.isAssignableFrom(c)) ((IConfigureNEI) c.newInstance()).loadConfig();
	}

	private static void post(String id, Object event) throws Exception {
		activeModId = id;
		Object mod = mods.get(id);
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
	}
}
