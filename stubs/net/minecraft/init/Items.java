// Stand-in for Minecraft 1.7.10: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151016_H = item("sulphur", 64), field_151042_j = item("ingotIron", 64),
			field_151044_h = item("coal", 64), field_151064_bs = item("magmaCream", 64), field_151065_br = item("blazePowder", 64),
			field_151078_bh = item("rottenFlesh", 64), field_151100_aR = item("dyePowder", 64), field_151102_aT = item("sugar", 64),
			field_151121_aF = item("paper", 64), field_151122_aG = item("book", 64), field_151123_aH = item("slimeball", 64),
			field_151124_az = item("boat", 1), field_151133_ar = item("bucket", 16), field_151129_at = item("bucketLava", 1),
			field_151131_as = item("bucketWater", 1), field_151137_ax = item("redstone", 64), field_151145_ak = item("flint", 64);

	/**
	 * Each item here is a plain Item, so dye powder lacks the subtypes that vanilla's own dye item
	 * class gives it.
	 */
	private static Item item(String name, int max) {
		Item item = new Item().func_77655_b(name).func_77625_d(max);
		Item.REGISTRY.add(item);
		return item;
	}
}
