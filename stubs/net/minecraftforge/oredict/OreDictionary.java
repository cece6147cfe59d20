// Stand-in for Minecraft Forge 1.7.10: the ore dictionary, item stacks by ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	/** A damage value that matches any damage. */
	public static final int WILDCARD_VALUE = 32767;
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	public static void registerOre(String name, Item item) {
		registerOre(name, new ItemStack(item));
	}

	public static void registerOre(String name, ItemStack stack) {
		getOres(name).add(stack.func_77946_l());
	}

	/** The name's live list; asking for a name makes it exist. */
	public static ArrayList<ItemStack> getOres(String name) {
		if (!ores.containsKey(name)) ores.put(name, new ArrayList<ItemStack>());
		return ores.get(name);
	}

	public static ArrayList<ItemStack> getOres(String name, boolean alwaysCreateEntry) {
		return getOres(name);
	}

	/** Same item, and same damage unless the target's is WILDCARD_VALUE and strict is off. */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (target == null || input == null) return target == input;
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}
}
