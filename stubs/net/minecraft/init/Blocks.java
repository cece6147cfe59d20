// Stand-in for Minecraft 1.7.10: the vanilla blocks the mod names, each with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150336_V = block("brick"), field_150343_Z = block("obsidian"), field_150346_d = block("dirt"),
			field_150351_n = block("gravel"), field_150354_m = block("sand"), field_150355_j = block("water"),
			field_150353_l = block("lava"), field_150359_w = block("glass"), field_150385_bj = block("netherBrick"),
			field_150402_ci = block("blockCoal"), field_150410_aZ = block("thinGlass"), field_150424_aL = block("hellrock"),
			field_150425_aM = block("hellsand"), field_150451_bX = block("blockRedstone"), field_150460_al = block("furnace");

	private static Block block(String name) {
		// Every block here shares one material, unlike Minecraft, where each has its own.
		Block block = new Block(Material.field_151576_e).func_149663_c(name);
		Item.REGISTRY.add(new ItemBlock(block));
		return block;
	}
}
