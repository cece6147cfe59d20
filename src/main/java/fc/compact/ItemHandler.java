package fc.compact;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Looks up other mods' items by name; each gives null when that mod or item is absent.
 */
public class ItemHandler {
	public static ItemStack getIC2Item(String name) {
		return GameRegistry.findItemStack("IC2", name, 1);
	}

	public static Item getForestryItem(String name) {
		return GameRegistry.findItem("Forestry", name);
	}
}
