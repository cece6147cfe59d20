// Stand-in for Minecraft Forge 1.7.10: a shaped recipe whose cells may name ores.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final Object[] input;

	/** The pattern rows, then each character with its ingredient: an item, block, stack or ore name. */
	public ShapedOreRecipe(Object result, Object... recipe) {
		output = result instanceof Block ? new ItemStack((Block) result) : stack(result);
		int rows = 0;
		while (recipe[rows] instanceof String)
			rows++;
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (int i = rows; i < recipe.length; i += 2)
			keys.put((Character) recipe[i], recipe[i + 1] instanceof String ? OreDictionary.getOres((String) recipe[i + 1]) : stack(recipe[i + 1]));
		int width = ((String) recipe[0]).length();
		input = new Object[width * rows];
		for (int i = 0; i < input.length; i++)
			input[i] = keys.get(((String) recipe[i / width]).charAt(i % width));
	}

	private static ItemStack stack(Object o) {
		return o instanceof Item ? new ItemStack((Item) o) : o instanceof Block ? new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE) : ((ItemStack) o).func_77946_l();
	}

	public ItemStack func_77571_b() {
		return output;
	}

	/** The grid cells, row by row: a stack, an ore list or null. */
	public Object[] getInput() {
		return input;
	}
}
