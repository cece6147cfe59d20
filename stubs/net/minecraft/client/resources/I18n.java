// Stand-in for Minecraft 1.7.10's client: translation from each loaded mod's en_US.lang.
package net.minecraft.client.resources;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;

public class I18n {
	/** Every loaded mod's language file, read at the first translation. */
	private static Properties lang;

	/** The key itself when no loaded mod's language file has it; the first mod that has it wins. */
	public static String func_135052_a(String key, Object... args) {
		if (lang == null) {
			lang = new Properties();
			for (String modid : Loader.loadedModIds()) {
				InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
				if (in == null) continue;
				Properties mod = new Properties();
				try {
					mod.load(new BufferedReader(new InputStreamReader(in, "UTF-8")));
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				for (Map.Entry<Object, Object> e : mod.entrySet())
					lang.putIfAbsent(e.getKey(), e.getValue());
			}
		}
		return lang.getProperty(key, key);
	}
}
