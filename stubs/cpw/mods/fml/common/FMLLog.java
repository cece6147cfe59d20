// Stand-in for Forge Mod Loader (Minecraft 1.7.10): its log, plus the line each registry prints.
package cpw.mods.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	public static Logger getLogger() {
		return LogManager.getLogger("FML");
	}

	public static void warning(String format, Object... args) {
		getLogger().warn(String.format(format, args));
	}

	public static void info(String format, Object... args) {
		System.out.println(String.format(format, args));
	}
}
