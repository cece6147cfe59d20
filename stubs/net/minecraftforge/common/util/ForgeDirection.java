// Stand-in for Minecraft Forge 1.7.10: the six faces of a block, by side number.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;

	public static final int[] OPPOSITES = { 1, 0, 3, 2, 5, 4, 6 };
}
