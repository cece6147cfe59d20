// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the game's two sides.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
