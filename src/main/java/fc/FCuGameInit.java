/*
 * Holds the mod's config switches and its block and item singletons, and fills the crafting,
 * smelting and reaction recipe tables. configInit reads four booleans from the Configuration,
 * itemInit builds the blocks and items and registers ore names and tile entities, and recipeInit
 * reads those switches and items to choose and register recipes, so the three must run in that
 * order. Recipes that depend on ores, fluids or items from other mods are only added when a lookup
 * finds them, and the last group shares one catch that logs a warning.
 */
package fc;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import fc.api.OreStack;
import fc.api.ReactionRecipes;
import fc.block.BlockFuelReactor;
import fc.block.BlockRFFuelReactor;
import fc.block.TEFuelReactor;
import fc.block.TERFFuelReactor;
import fc.compact.ItemHandler;
import fc.item.ItemFCu;

import forestry.api.fuels.EngineBronzeFuel;
import forestry.api.fuels.EngineCopperFuel;
import forestry.api.fuels.FuelManager;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class FCuGameInit
{
	/**
	 * Set only by configInit; each stays false until it runs, and recipeInit is the only reader
	 * here.
	 */
	public static boolean enableRedstoneSmelting;
	public static boolean enableHarderFuelReactorRecipe;
	public static boolean enableSteelReaction;
	public static boolean enableRFReactor;
	
	/**
	 * Created by itemInit and null before it; recipeInit and the burn-time handler build from or
	 * compare against these.
	 */
	public static Block fuel_reactor;
	public static Block rf_fuel_reactor;
	public static Item small_charcoal;
	public static Item copper_nugget;
	public static Item heatingPlate;
	public static Item coke;
	
	public static void configInit(Configuration config)
	{
		// Each call passes category, key, default and description; every default is true except
		// the harder reactor recipe, which defaults to false.
		enableRedstoneSmelting = config.getBoolean("Smelting", "Redstone Smelting", true, "Recommend disable this when you have some mod can get copper in other way. "
				+ "You can smelting redstone to copper nugget when you enable this configuanation.");
		enableHarderFuelReactorRecipe = config.getBoolean("Crafting", "Harder Fuel Reactor Recipe", false, "Enable harder recipe to make reactor if this value is true.");
		enableSteelReaction = config.getBoolean("Smelting", "Steel Smelting", true, "Enable steel making recipe with iron if this value is true.");
		enableRFReactor = config.getBoolean("Crafting", "RF Fuel Reactor", true, "Enable the RF fuel reactor recipe.");
	}
	
	public static void itemInit()
	{
		fuel_reactor = new BlockFuelReactor("fuel_reactor").func_149658_d("fcu:fuel_reactor")
				.func_149647_a(CreativeTabs.field_78031_c);
		rf_fuel_reactor = new BlockRFFuelReactor("rf_fuel_reactor").func_149658_d("fcu:rf_fuel_reactor")
				.func_149647_a(CreativeTabs.field_78031_c);
		small_charcoal = new ItemFCu("small_charcoal").func_111206_d("fcu:small_charcoal")
				.func_77637_a(CreativeTabs.field_78035_l);
		copper_nugget = new ItemFCu("copper_nugget").func_111206_d("fcu:nuggetCopper")
				.func_77637_a(CreativeTabs.field_78035_l);
		heatingPlate = new ItemFCu("copper_heating_tube").func_111206_d("fcu:heatingTube")
				.func_77637_a(CreativeTabs.field_78035_l);
		coke = new ItemFCu("coke").func_111206_d("fcu:coke")
				.func_77637_a(CreativeTabs.field_78035_l);
		
		// Ore names let ore recipes match these items by name; both reactor recipe sets below ask
		// for plateHeat rather than the item itself.
		OreDictionary.registerOre("nuggetCopper", copper_nugget);
		OreDictionary.registerOre("plateHeat", heatingPlate);
		OreDictionary.registerOre("coke", coke);

		// These string ids are the keys saved worlds use to rebuild the tile entities, so renaming
		// one leaves reactors in existing worlds without their tile entity.
		GameRegistry.registerTileEntity(TEFuelReactor.class, "flcFuelReactor");
		GameRegistry.registerTileEntity(TERFFuelReactor.class, "flcRFFuelReactor");
	}
	
	public static void recipeInit()
	{
		// The switch picks one of two recipe sets for the heating tube and both reactors; in
		// either set the RF reactor also needs enableRFReactor and takes a built fuel reactor as
		// its middle ingredient.
		if(enableHarderFuelReactorRecipe)
		{
			// The ring pattern leaves the centre empty, so the tube costs eight copper ingots here
			// and eight copper nuggets in the easier set.
			GameRegistry.addRecipe(new ShapedOreRecipe(heatingPlate, "xxx", "x x", "xxx", 'x', "ingotCopper"));
			GameRegistry.addRecipe(new ShapedOreRecipe(fuel_reactor,
					"iii", "xsx", "fff",
					'i', "plateDoubleSteel",
					'x', Blocks.field_150343_Z,
					's', "plateHeat",
					'f', Blocks.field_150385_bj
					));	
			// Without braces this if guards only the single addRecipe statement after it.
			if(enableRFReactor)
			GameRegistry.addRecipe(new ShapedOreRecipe(rf_fuel_reactor,
					"ggg", "pmp", "rur",
					'm', fuel_reactor,
					'g', Blocks.field_150410_aZ,
					'p', "plateHeat",
					'r', "circuitBasic",
					'u', "batteryBasic"));		
		}
		else
		{
			GameRegistry.addRecipe(new ShapedOreRecipe(heatingPlate, "xxx", "x x", "xxx", 'x', "nuggetCopper"));
			GameRegistry.addRecipe(new ShapedOreRecipe(fuel_reactor,
					"iii", "xsx", "fff",
					'i', Items.field_151042_j,
					'x', Blocks.field_150336_V,
					's', "plateHeat",
					'f', Blocks.field_150460_al
					));	
			if(enableRFReactor)
			GameRegistry.addRecipe(new ShapedOreRecipe(rf_fuel_reactor,
					"ggg", "pmp", "rur",
					'm', fuel_reactor,
					'g', Blocks.field_150410_aZ,
					'p', "plateHeat",
					'r', "ingotCopper",
					'u', Blocks.field_150451_bX));
		}

		// Registered in every configuration, unlike the switch-guarded recipes around it.
		GameRegistry.addSmelting(Items.field_151102_aT, new ItemStack(small_charcoal), 0.1F);

		if(enableRedstoneSmelting)
		{
			// Smelting gives 3 nuggets per item; the reactions give 6 for the single item with
			// 3600 and 60 for the block with 36000, so count and number both scale by ten.
			GameRegistry.addSmelting(Items.field_151137_ax, new ItemStack(copper_nugget, 3), 0.2F);
			ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(copper_nugget, 6), 3600, new ItemStack(Items.field_151137_ax, 1)).setNeedHeating());
			ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(copper_nugget, 60), 36000, new ItemStack(Blocks.field_150451_bX, 1)).setNeedHeating());
		}
		
		// One coke for 8000 from the single item, nine coke for 64000 from the block, so the block
		// route costs about 7111 per coke instead of 8000.
		ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(coke), 8000, new ItemStack(Items.field_151044_h, 1)));
		ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(coke, 9), 64000, new ItemStack(Blocks.field_150402_ci, 1)));
		
		ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(Items.field_151064_bs), 200, Items.field_151065_br, Items.field_151123_aH).setNeedHeating());
		ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(Blocks.field_150425_aM), 12800, Items.field_151078_bh, new ItemStack(Items.field_151100_aR, 1, 15), Blocks.field_150354_m));
		ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(Items.field_151065_br), 1200, Items.field_151145_ak, Items.field_151102_aT, new FluidStack(FluidRegistry.LAVA, 1000)).setNeedHeating());	
		// The emptiness check must come first because get(0) on an empty ore list would throw;
		// when several entries exist, the first registered steel ingot is used.
		if((!OreDictionary.getOres("ingotSteel").isEmpty()) && enableSteelReaction)
		{
			ItemStack i = OreDictionary.getOres("ingotSteel").get(0).func_77946_l();
			// A wildcard damage value is not a valid output, use the base item instead
			if(i.func_77960_j() == OreDictionary.WILDCARD_VALUE)
				i.func_77964_b(0);
			ReactionRecipes.addRecipe(new ReactionRecipes(i, 400, Items.field_151042_j, Items.field_151016_H, Blocks.field_150354_m, Items.field_151044_h).setNeedHeating());
		}
		
		// Each lookup below leaves its variable null when the ore name, fluid or mod is absent,
		// and the null checks after it decide which recipes get added.
		try
		{
			Item peat = null;
			ItemStack plantBall = null;
			ItemStack dustMilk = null;
			Fluid ic2biomass = null;
			Fluid oil = null;
			Fluid fuel = null;
			Fluid moltenGlass = null;
			Fluid redstone = null;
			Fluid milk = null;
			
			if(!OreDictionary.getOres("dustMilk").isEmpty())
				dustMilk = OreDictionary.getOres("dustMilk").get(0).func_77946_l();
			if(Loader.isModLoaded("IC2"))
				plantBall = ItemHandler.getIC2Item("plantBall");
			if(FluidRegistry.isFluidRegistered("ic2biomass"))
				ic2biomass = FluidRegistry.getFluid("ic2biomass");
			if(FluidRegistry.isFluidRegistered("oil"))
				oil = FluidRegistry.getFluid("oil");
			if(FluidRegistry.isFluidRegistered("fuel"))
				fuel = FluidRegistry.getFluid("fuel");
			if(FluidRegistry.isFluidRegistered("molten.glass"))
				moltenGlass = FluidRegistry.getFluid("molten.glass");
			if(FluidRegistry.isFluidRegistered("redstone"))
				redstone = FluidRegistry.getFluid("redstone");
			if(FluidRegistry.isFluidRegistered("milk"))
				milk = FluidRegistry.getFluid("milk");
			if(Loader.isModLoaded("Forestry"))
				peat = ItemHandler.getForestryItem("peat");
			
			// Milk dust needs both the ore entry and a registered milk fluid.
			if((dustMilk != null) && (milk != null))
				ReactionRecipes.addRecipe(new ReactionRecipes(dustMilk, 300, milk));
			if(moltenGlass != null)
				ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(moltenGlass, 100), 500, new ItemStack(Blocks.field_150359_w)));
			if(redstone != null)
				ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(copper_nugget), 2000, new FluidStack(redstone, 12)));
			
			if(oil != null)
			{
				ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(oil, 250), new ItemStack(Blocks.field_150354_m), 3200, Blocks.field_150425_aM, new FluidStack(FluidRegistry.WATER, 250)).setNeedHeating());
			}
			// Fuel has two sources: the first pair also needs oil, the other needs an oilsands
			// dust ore entry; with neither present no fuel recipe is added.
			if(fuel != null)
			{
				if(oil != null)
				{
					ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(fuel, 1000), new ItemStack(Blocks.field_150351_n), 3200, Blocks.field_150424_aL, small_charcoal, new FluidStack(oil, 1000)).setNeedHeating());
					ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(fuel, 1250), new ItemStack[] {}, 600, Items.field_151065_br, new FluidStack(oil, 1000)).setNeedHeating());
				}
				if(!OreDictionary.getOres("dustOilsands").isEmpty())
				{
					ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(fuel, 500), new ItemStack(Blocks.field_150351_n), 3200, Blocks.field_150424_aL, small_charcoal, OreDictionary.getOres("dustOilsands").get(0).func_77946_l()).setNeedHeating());
				}
			}

			if(peat != null)
			{
				ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack[] {new ItemStack(peat, 2), new ItemStack(Blocks.field_150346_d, 2)}, 24000, Blocks.field_150346_d, Blocks.field_150354_m));
			}
			
			if(plantBall != null)
			{
				ReactionRecipes.addRecipe(new ReactionRecipes(new ItemStack(small_charcoal), 100, plantBall).setNeedHeating());
			}
			
			if(ic2biomass != null)
			{
				ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(ic2biomass, 500), new ItemStack[] {}, 800, new FluidStack(FluidRegistry.WATER, 1000), new OreStack("treeSapling", 8), Blocks.field_150346_d));
				ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(ic2biomass, 250), new ItemStack[] {}, 600, new FluidStack(FluidRegistry.WATER, 1000), new OreStack("treeLeaves", 8), Blocks.field_150346_d));
				ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(ic2biomass, 1000), new ItemStack[] {}, 1000, new FluidStack(FluidRegistry.WATER, 1000), plantBall, Blocks.field_150346_d));
			}
			
			// The Forestry engine fuel maps are only touched when Forestry is loaded.
			if(Loader.isModLoaded("Forestry"))
			{
				FuelManager.copperEngineFuel.put(small_charcoal, new EngineCopperFuel(new ItemStack(small_charcoal), 1000, 200));
				FuelManager.bronzeEngineFuel.put(ic2biomass, new EngineBronzeFuel(ic2biomass, 50, 100, 50));
			}
		}
		catch(Throwable e)
		{
			// Catches Throwable, so an error from any lookup or registration in the block stops
			// only the rest of the block; recipes registered earlier stay in place and only this
			// warning is logged.
			FMLLog.warning("FCu: Could not register recipes.");
		}
	}
}
