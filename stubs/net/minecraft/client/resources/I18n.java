// Stand-in for Minecraft 1.7.10's client: translation from each loaded mod's en_US.lang.
package net.minecraft.client.resources;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class I18n {
	/** The key itself when no loaded mod's language file has it. */
	public static String func_135052_a(String key, Object... args) {
		for (String modid : Loader.loadedModIds()) {
			InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
			if (in == null) continue;
			Properties lang = new Properties();
			try {
				lang.load(new BufferedReader(new InputStreamReader(in, "UTF-8")));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			if (lang.containsKey(key)) return lang.getProperty(key);
		}
		return key;
	}
}
