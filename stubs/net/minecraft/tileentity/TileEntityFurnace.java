// Stand-in for Minecraft 1.7.10: the furnace's fuel rules.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
	/**
	 * Knows only coal and lava; Minecraft has more fuels.
	 */
	public static int func_145952_a(ItemStack stack) {
		if (stack == null) return 0;
		if (stack.func_77973_b() == Items.field_151044_h) return 1600;
		if (stack.func_77973_b() == Items.field_151129_at) return 20000;
		return GameRegistry.getFuelValue(stack);
	}

	public static boolean func_145954_b(ItemStack stack) {
		return func_145952_a(stack) > 0;
	}
}
