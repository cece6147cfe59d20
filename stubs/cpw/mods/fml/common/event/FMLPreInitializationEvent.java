// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the pre-initialisation event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import java.io.File;

public class FMLPreInitializationEvent {
	private final ModMetadata metadata;
	private final File config;

	public FMLPreInitializationEvent(ModMetadata metadata, File config) {
		this.metadata = metadata;
		this.config = config;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}

	/**
	 * FML derives this file from the config folder and modid; here it is given.
	 */
	public File getSuggestedConfigurationFile() {
		return config;
	}
}
