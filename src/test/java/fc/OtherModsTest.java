/*
 * Declares three small mods with the ids IC2, Forestry and others, which register at init the
 * items, fluids and ore names the reactions ask for. The launcher loads them ahead of the mod. The
 * test prints every registered reaction as a string and compares the entries from the eighth on.
 * It then runs one added reaction in a placed reactor and checks the fuels entered in Forestry's
 * FuelManager.
 */
package fc;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import fc.api.OreStack;
import fc.api.ReactionRecipes;
import fc.block.TEFuelReactor;

import forestry.api.fuels.FuelManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod loaded beside the other mods whose fluids, ore names and items its reactions name. */
public class OtherModsTest {
	/**
	 * ItemHandler looks items up under this mod id, so "plantBall" registered here is what
	 * getIC2Item finds.
	 */
	@Mod(modid = "IC2")
	public static class IC2 {
		@Mod.EventHandler
		public void init(FMLInitializationEvent event) {
			GameRegistry.registerItem(new Item().func_77655_b("plantBall"), "plantBall");
			FluidRegistry.registerFluid(new Fluid("ic2biomass"));
		}
	}

	@Mod(modid = "Forestry")
	public static class Forestry {
		@Mod.EventHandler
		public void init(FMLInitializationEvent event) {
			GameRegistry.registerItem(new Item().func_77655_b("peat"), "peat");
		}
	}

	@Mod(modid = "others")
	public static class Others {
		@Mod.EventHandler
		public void init(FMLInitializationEvent event) {
			for (String fluid : new String[] { "oil", "fuel", "molten.glass", "redstone", "milk" })
				FluidRegistry.registerFluid(new Fluid(fluid));
			// "ingotSteel" gets the wildcard damage while the other names use 0; the expected list
			// still shows the steel output at damage 0.
			for (String ore : new String[] { "dustMilk", "ingotSteel", "dustOilsands", "treeSapling", "treeLeaves" })
				OreDictionary.registerOre(ore, new ItemStack(new Item().func_77655_b(ore), 1, ore.equals("ingotSteel") ? OreDictionary.WILDCARD_VALUE : 0));
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		Host.start(Host.folder(), IC2.class.getName(), Forestry.class.getName(), Others.class.getName());
	}

	/**
	 * Turns each input kind into a short, stable string. Items and blocks give their unlocalized
	 * names, fluid stacks give "name amount", and ore stacks give "sizexore". Anything else, such
	 * as an ItemStack, uses its toString.
	 */
	static String name(Object o) {
		if (o instanceof Item) return ((Item) o).func_77658_a();
		if (o instanceof Block) return ((Block) o).func_149739_a();
		if (o instanceof FluidStack) return ((FluidStack) o).getFluid().getName() + " " + ((FluidStack) o).amount;
		if (o instanceof Fluid) return ((Fluid) o).getName();
		if (o instanceof OreStack) return ((OreStack) o).size + "x" + ((OreStack) o).ore;
		return String.valueOf(o);
	}

	@Test
	public void otherModsReactionsAreRegisteredAndRun() {
		List<String> found = new ArrayList<String>();
		for (ReactionRecipes r : ReactionRecipes.getRecipes()) {
			List<String> inputs = new ArrayList<String>();
			for (Object o : r.is)
				inputs.add(name(o));
			// For example "[1xtile.sand@0] oil 250 3200 heated <- [...]" means item outputs, an
			// output fluid of oil 250 (or null), 3200 ticks, and that heating is needed.
			found.add(Arrays.toString(r.os) + " " + name(r.of) + " " + r.progress + (r.burnChecking ? " heated" : "") + " <- " + inputs);
		}
		// Only the entries from the eighth on are compared; the first seven are left out through
		// subList.
		assertEquals(Arrays.asList("[1xitem.ingotSteel@0] null 400 heated <- [item.ingotIron, item.sulphur, tile.sand, item.coal]",
				"[1xitem.dustMilk@0] null 300 <- [milk]",
				"[] molten.glass 100 500 <- [1xtile.glass@0]",
				"[1xitem.fcu.copper_nugget@0] null 2000 <- [redstone 12]",
				"[1xtile.sand@0] oil 250 3200 heated <- [tile.hellsand, water 250]",
				"[1xtile.gravel@0] fuel 1000 3200 heated <- [tile.hellrock, item.fcu.small_charcoal, oil 1000]",
				"[] fuel 1250 600 heated <- [item.blazePowder, oil 1000]",
				"[1xtile.gravel@0] fuel 500 3200 heated <- [tile.hellrock, item.fcu.small_charcoal, 1xitem.dustOilsands@0]",
				"[2xitem.peat@0, 2xtile.dirt@0] null 24000 <- [tile.dirt, tile.sand]",
				"[1xitem.fcu.small_charcoal@0] null 100 heated <- [1xitem.plantBall@0]",
				"[] ic2biomass 500 800 <- [water 1000, 8xtreeSapling, tile.dirt]",
				"[] ic2biomass 250 600 <- [water 1000, 8xtreeLeaves, tile.dirt]",
				"[] ic2biomass 1000 1000 <- [water 1000, 1xitem.plantBall@0, tile.dirt]"), found.subList(7, found.size()));

		World world = new World(false);
		// Facing 2 puts the front on side 2.
		TEFuelReactor te = Host.place(world, FCuGameInit.fuel_reactor, 2);
		// Ten items from the first "treeSapling" entry, one dirt and 1000 water from above. The
		// sapling reaction takes 8 saplings, the dirt and 1000 water, and after 800 ticks gives
		// 500 ic2biomass. That leaves 10 - 8 = 2 saplings, and with no water left it cannot run a
		// second time.
		te.func_70299_a(0, new ItemStack(OreDictionary.getOres("treeSapling").get(0).func_77973_b(), 10));
		te.func_70299_a(1, new ItemStack(Blocks.field_150346_d));
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true);
		Host.tick(world, 800);
		assertEquals(2, te.func_70301_a(0).field_77994_a);
		assertEquals("ic2biomass 500", name(te.getOutputTank().getFluid()));

		// Looked up by item and by fluid in Forestry's fuel maps, so both entries must be keyed by
		// those exact objects.
		assertSame(FCuGameInit.small_charcoal, FuelManager.copperEngineFuel.get(FCuGameInit.small_charcoal).fuel.func_77973_b());
		assertSame(FluidRegistry.getFluid("ic2biomass"), FuelManager.bronzeEngineFuel.get(FluidRegistry.getFluid("ic2biomass")).liquid);
	}
}
