/*
 * Starts the mod once through Host in a new folder, then checks what that start left in the shared
 * static registries. It checks the config file it wrote, the items, blocks and tile entities under
 * the fcu id, the GUI and NEI handlers, the crafting and smelting recipes, the furnace fuel values
 * and the reaction count. The tests only read that state, so their order does not matter. The
 * index 0 checks, though, expect this mod's handlers to be the first ones registered.
 */
package fc;

import static org.junit.Assert.*;

import codechicken.nei.api.API;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fc.api.ReactionRecipes;
import fc.block.TEFuelReactor;
import fc.block.TERFFuelReactor;
import fc.compact.ReactionRecipeHandler;

import forestry.api.fuels.FuelManager;

import java.io.File;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod started alone, with no config file and no other mods. */
public class StartTest {
	/**
	 * Folder handed to Host.start; the first test reads fcu.cfg from it, so it must be set before
	 * any test runs.
	 */
	static File config;

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the class, so every test checks the state left by the same single start.
		Host.start(config = Host.folder());
	}

	/**
	 * Builds a tile entity from NBT that holds only an id; the tests compare the resulting class
	 * to see which class that id was registered to.
	 */
	static TileEntity load(String id) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", id);
		return TileEntity.func_145827_c(nbt);
	}

	@Test
	public void startWritesTheConfigAndRegistersEverything() throws Exception {
		Configuration cfg = new Configuration(new File(config, "fcu.cfg"));
		cfg.load();
		// each default is passed inverted, so only the value written in the file passes
		assertTrue(cfg.getBoolean("Smelting", "Redstone Smelting", false, null));
		assertFalse(cfg.getBoolean("Crafting", "Harder Fuel Reactor Recipe", true, null));
		assertTrue(cfg.getBoolean("Smelting", "Steel Smelting", false, null));
		assertTrue(cfg.getBoolean("Crafting", "RF Fuel Reactor", false, null));

		assertSame(FCuGameInit.coke, GameRegistry.findItem("fcu", "coke"));
		assertSame(FCuGameInit.small_charcoal, GameRegistry.findItem("fcu", "small_charcoal"));
		assertSame(FCuGameInit.copper_nugget, GameRegistry.findItem("fcu", "copper_nugget"));
		assertSame(FCuGameInit.heatingPlate, GameRegistry.findItem("fcu", "copper_heating_tube"));
		// Blocks are found by their item form, so this passes only when the item for the block is
		// the very item stored under the name.
		assertSame(Item.func_150898_a(FCuGameInit.fuel_reactor), GameRegistry.findItem("fcu", "fuel_reactor"));
		assertSame(Item.func_150898_a(FCuGameInit.rf_fuel_reactor), GameRegistry.findItem("fcu", "rf_fuel_reactor"));
		assertSame(TEFuelReactor.class, load("flcFuelReactor").getClass());
		assertSame(TERFFuelReactor.class, load("flcRFFuelReactor").getClass());
		// The mod instance itself must be the GUI handler registered for the fcu id.
		assertSame(FuelCurrent.mod, NetworkRegistry.INSTANCE.getGuiHandler("fcu"));
		// Index 0 holds this mod's handler because no other mod registers one.
		assertTrue(API.recipeHandlers.get(0) instanceof ReactionRecipeHandler);
		assertTrue(API.usageHandlers.get(0) instanceof ReactionRecipeHandler);
	}

	/**
	 * Inputs of the first recipe whose output is the item, or null when there is none; the cast
	 * throws if that recipe is not a ShapedOreRecipe.
	 */
	static Object[] grid(Item output) {
		for (IRecipe r : GameRegistry.recipes)
			if (r.func_77571_b().func_77973_b() == output) return ((ShapedOreRecipe) r).getInput();
		return null;
	}

	/** The item a cell takes: its stack's, or the first of its ore list. */
	@SuppressWarnings("unchecked")
	static Item cell(Object[] grid, int i) {
		// Ore dictionary cells hold a list of stacks and plain cells one stack; a null cell throws
		// here, so empty cells are checked on the array directly.
		return (grid[i] instanceof List ? ((List<ItemStack>) grid[i]).get(0) : (ItemStack) grid[i]).func_77973_b();
	}

	@Test
	public void defaultRecipesAndSmelting() {
		Object[] tube = grid(FCuGameInit.heatingPlate);
		// Cells run row by row over the 3 by 3 grid, so 4 is the centre: eight nuggets around an
		// empty middle.
		for (int i : new int[] { 0, 1, 2, 3, 5, 6, 7, 8 })
			assertSame(FCuGameInit.copper_nugget, cell(tube, i));
		assertNull(tube[4]);

		Object[] reactor = grid(Item.func_150898_a(FCuGameInit.fuel_reactor));
		Item brick = Item.func_150898_a(Blocks.field_150336_V), furnace = Item.func_150898_a(Blocks.field_150460_al);
		// Row by row: one item three times, then the heating plate between two of one block, then
		// three of another block.
		Item[] expected = { Items.field_151042_j, Items.field_151042_j, Items.field_151042_j, brick, FCuGameInit.heatingPlate, brick, furnace, furnace, furnace };
		for (int i = 0; i < 9; i++)
			assertSame(expected[i], cell(reactor, i));

		Object[] rf = grid(Item.func_150898_a(FCuGameInit.rf_fuel_reactor));
		Item pane = Item.func_150898_a(Blocks.field_150410_aZ);
		assertSame(pane, cell(rf, 0));
		assertSame(FCuGameInit.heatingPlate, cell(rf, 3));
		assertSame(Item.func_150898_a(FCuGameInit.fuel_reactor), cell(rf, 4));
		// Cell 6 must be the ore dictionary's own list for ingotCopper, not a copy or a single
		// stack.
		assertSame(OreDictionary.getOres("ingotCopper"), rf[6]);
		assertSame(Item.func_150898_a(Blocks.field_150451_bX), cell(rf, 7));

		assertSame(FCuGameInit.small_charcoal, GameRegistry.getSmeltingResult(new ItemStack(Items.field_151102_aT)).func_77973_b());
		ItemStack nuggets = GameRegistry.getSmeltingResult(new ItemStack(Items.field_151137_ax));
		assertSame(FCuGameInit.copper_nugget, nuggets.func_77973_b());
		// One input smelts to a stack of three nuggets.
		assertEquals(3, nuggets.field_77994_a);
	}

	@Test
	public void furnaceFuelValues() {
		assertEquals(4800, TileEntityFurnace.func_145952_a(new ItemStack(FCuGameInit.coke)));
		// Coke gives 4800 while this item gives 0.
		assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(Items.field_151145_ak)));
	}

	@Test
	public void withoutOtherModsOnlyTheBaseReactionsAreRegistered() {
		int count = 0;
		// getRecipes is only iterated, so counting needs a loop.
		for (ReactionRecipes r : ReactionRecipes.getRecipes())
			count++;
		assertEquals(7, count);
		// With no other mods loaded, no copper engine fuel is added.
		assertTrue(FuelManager.copperEngineFuel.isEmpty());
	}
}
