// Stand-in for Minecraft Forge 1.7.10: a fluid type.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
	private final String name;
	private Block block;
	IIcon icon;

	public Fluid(String name) {
		// Kept as given; Forge lowercases the name.
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlock() {
		return block;
	}

	public Fluid setBlock(Block block) {
		this.block = block;
		return this;
	}

	public boolean canBePlacedInWorld() {
		return block != null;
	}

	public IIcon getIcon() {
		return icon;
	}

	public int getColor(FluidStack stack) {
		return 0xFFFFFF;
	}
}
