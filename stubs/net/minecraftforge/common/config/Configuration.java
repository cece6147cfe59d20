// Stand-in for Minecraft Forge 1.7.10: a config file, in a plain format of its own:
// "[category]" lines, then "# comment" and "name=value" lines under each.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	/** category, then name, then value and comment */
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<String, Map<String, String[]>>();

	/**
	 * Reads nothing; Forge's constructor loads the file, here load must be called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		if (!file.exists()) return;
		String category = "";
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.startsWith("[") && line.endsWith("]")) category = line.substring(1, line.length() - 1);
			else if (!line.startsWith("#") && line.contains("="))
				category(category).put(line.substring(0, line.indexOf('=')).trim(), new String[] { line.substring(line.indexOf('=') + 1).trim(), null });
		}
	}

	private Map<String, String[]> category(String name) {
		if (!categories.containsKey(name)) categories.put(name, new LinkedHashMap<String, String[]>());
		return categories.get(name);
	}

	/** The stored value; the default is stored when there is none. */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		// Forge adds the default to the comment; this keeps the comment as given.
		String[] entry = category(category).get(name);
		if (entry == null) category(category).put(name, entry = new String[] { String.valueOf(defaultValue), null });
		entry[1] = comment;
		// Junk reads as false; Forge falls back to the default.
		return Boolean.parseBoolean(entry[0]);
	}

	public void save() throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		PrintWriter out = new PrintWriter(file, "UTF-8");
		for (Map.Entry<String, Map<String, String[]>> c : categories.entrySet()) {
			out.println("[" + c.getKey() + "]");
			for (Map.Entry<String, String[]> e : c.getValue().entrySet()) {
				if (e.getValue()[1] != null) out.println("# " + e.getValue()[1]);
				out.println(e.getKey() + "=" + e.getValue()[0]);
			}
			out.println();
		}
		out.close();
	}
}
