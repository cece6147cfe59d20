// Stand-in for Forge Mod Loader (Minecraft 1.7.10): the game registry of items, blocks, recipes and fuels.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static final Map<String, Item> items = new HashMap<String, Item>();
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	private static final Map<ItemStack, ItemStack> smelting = new HashMap<ItemStack, ItemStack>();
	/**
	 * FML adds recipes to Minecraft's crafting manager; here they stay in this list.
	 */
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static void registerItem(Item item, String name) {
		add(item, Loader.activeModId + ":" + name);
		FMLLog.info("Registered item %s:%s", Loader.activeModId, name);
	}

	/** Registers the block's item form under its name. */
	public static void registerBlock(Block block, String name) {
		add(new ItemBlock(block), Loader.activeModId + ":" + name);
		FMLLog.info("Registered block %s:%s", Loader.activeModId, name);
	}

	private static void add(Item item, String name) {
		items.put(name, item);
		Item.REGISTRY.add(item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
		TileEntity.func_145826_a(c, id);
		FMLLog.info("Registered tile entity %s as %s", c.getName(), id);
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
		FMLLog.info("Registered crafting recipe for %s", recipe.func_77571_b());
	}

	/**
	 * The xp is ignored, and smelting is kept here instead of in the furnace recipes.
	 */
	public static void addSmelting(Item input, ItemStack output, float xp) {
		smelting.put(new ItemStack(input), output);
		FMLLog.info("Registered smelting of %s to %s", new ItemStack(input), output);
	}

	/** The smelting result for the input, a copy; null when none. */
	public static ItemStack getSmeltingResult(ItemStack input) {
		for (Map.Entry<ItemStack, ItemStack> e : smelting.entrySet())
			if (e.getKey().func_77969_a(input)) return e.getValue().func_77946_l();
		return null;
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
		FMLLog.info("Registered fuel handler %s", handler.getClass().getName());
	}

	/** The largest burn time any handler gives. */
	public static int getFuelValue(ItemStack fuel) {
		int best = 0;
		for (IFuelHandler h : fuelHandlers)
			best = Math.max(best, h.getBurnTime(fuel));
		return best;
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	public static ItemStack findItemStack(String modId, String name, int size) {
		Item item = findItem(modId, name);
		return item == null ? null : new ItemStack(item, size);
	}
}
