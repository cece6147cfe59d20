// Stand-in for Forge Mod Loader (Minecraft 1.7.10): a mod's metadata.
package cpw.mods.fml.common;

import java.util.List;

public class ModMetadata {
	public List<String> authorList;
	public String description, version;
}
