/*
 * Mod entry point: across three load phases it reads the config, then builds items and registers
 * the fuel event handler, then adds recipes and registers itself as burn-time and GUI handler. It
 * also provides static matching helpers that take an item, block, stack, ore name, OreStack, fluid
 * or fluid stack and either test a stack against it or report how many units it stands for.
 */
package fc;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fc.api.OreStack;
import fc.block.gui.ContainerFuelReactor;
import fc.block.gui.ContainerRFFuelReactor;
import fc.block.gui.GuiFuelReactor;
import fc.block.gui.GuiRFFuelReactor;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

@Mod(name = "Fuel Current", modid = "fcu", version = "1.00")
public class FuelCurrent implements IFuelHandler, IGuiHandler
{
	/**
	 * Filled by FML and also by the constructor, so it is set as soon as the instance exists.
	 */
	@Mod.Instance("fcu")
	public static FuelCurrent mod;
	
	public FuelCurrent()
	{
		FuelCurrent.mod = this;
	}
	
	@Mod.EventHandler
	public void load(FMLPreInitializationEvent event)
	{
        event.getModMetadata().authorList = Arrays.asList("ExampleAuthor");       
        event.getModMetadata().description = "Added many kinds of fuel~";
        event.getModMetadata().version = "0.03";   
        
        // Errors are only printed; if configInit never finishes, unread switches keep Java's
        // default false, which turns off redstone smelting, steel and the RF reactor recipe.
        try
        {
            Configuration config = new Configuration(event.getSuggestedConfigurationFile());
            config.load();
            FCuGameInit.configInit(config);
            // Saving writes keys that were missing, with their defaults, back to the file.
            config.save(); 
        }
        catch(Throwable e)
        {
        	e.printStackTrace();
        }
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		FCuGameInit.itemInit();
		MinecraftForge.EVENT_BUS.register(new FCuHandler());
	}

	@Mod.EventHandler
	public void load(FMLLoadCompleteEvent event) 
	{	
		// Runs at load complete so ore names and fluids other mods registered in earlier phases
		// are visible to the lookups.
		FCuGameInit.recipeInit();
		GameRegistry.registerFuelHandler(this);
		NetworkRegistry.INSTANCE.registerGuiHandler("fcu", this);
	}

	/**
	 * Returns burn time in ticks for the mod's items and a few vanilla items; 0 tells the game
	 * this handler adds nothing for the stack.
	 */
	@Override
	public int getBurnTime(ItemStack fuel) {
		Item i = fuel.func_77973_b();
		if(i == FCuGameInit.coke)
			return 4800;
		if(i == FCuGameInit.small_charcoal)
			return 400;
		if(i == Items.field_151016_H)
			return 1000;
		if(i == Items.field_151122_aG)
			return 100;
		if(i == Items.field_151124_az)
			return 800;
		if(i == Items.field_151121_aF)
			return 50;
		return 0;
	}
	
	/**
	 * True if any stack under the ore name matches non-strictly, so a wildcard-damage entry
	 * matches every damage; an unknown name yields an empty list and false.
	 */
	public static boolean itemMatch(String ore, ItemStack target)
	{
		for(ItemStack i : OreDictionary.getOres(ore))
		{
			if(OreDictionary.itemMatches(i, target, false))
				return true;
		}
		return false;
	}
	
	/**
	 * A Block is turned into its Item and rechecked by identity; needContain only matters for
	 * ItemStack and OreStack checkers, and any other checker type gives false.
	 */
	public static boolean matchEqual(Object checker, ItemStack stack, boolean needContain)
	{
		// Two nulls match; exactly one null does not.
		if((checker == null) || (stack == null))
			return checker == stack;
		else if(checker instanceof Item)
			return stack.func_77973_b() == checker;
		else if(checker instanceof Block)
			return matchEqual(Item.func_150898_a((Block) checker), stack, false);
		else if(checker instanceof ItemStack)
			return (needContain ? stack.field_77994_a >= ((ItemStack)checker).field_77994_a : true) && OreDictionary.itemMatches((ItemStack)checker, stack, false);
		else if(checker instanceof String)
		{
			// needContain is ignored here, so the stack's size is never checked.
			return FuelCurrent.itemMatch((String)checker, stack);
		}
		else if(checker instanceof OreStack)
		{
			// Example: an OreStack of size 8 checked with needContain against a stack of 5 fails
			// even when the ore name matches.
			return ((needContain ? stack.field_77994_a >= ((OreStack)checker).size : true) && FuelCurrent.itemMatch(((OreStack)checker).ore, stack));
		}
		return false;
	}
	
	/**
	 * A FluidStack checker goes through containsFluid, which needs the same fluid and at least the
	 * checker's amount regardless of needContain; a String is resolved to its registered fluid,
	 * and an unregistered name gives false.
	 */
	public static boolean matchEqual(Object checker, FluidStack fluid, boolean needContain)
	{
		if((checker == null) || (fluid == null))
			return checker == fluid;
		else if(checker instanceof Fluid)
			return fluid.getFluid() == checker;
		else if(checker instanceof FluidStack)
			return fluid.containsFluid((FluidStack) checker);
		else if(checker instanceof String)
		{
			return FluidRegistry.isFluidRegistered((String) checker) ? matchEqual(FluidRegistry.getFluid((String) checker), fluid, needContain) : false;
		}
		return false;
	}
	
	public static int matchSize(Object checker, ItemStack target)
	{
		if(checker == null)
			return 0;
		if(checker instanceof Item)
			return 1;
		if(checker instanceof Block)
			return 1;
		if(checker instanceof ItemStack)
			return ((ItemStack)checker).field_77994_a;
		if(checker instanceof Fluid)
			return 1;
		if(checker instanceof FluidStack)
		{
			FluidStack fluid = (FluidStack)checker;
			FluidStack s = FluidContainerRegistry.getFluidForFilledItem(target);
			// Counts filled containers of target's kind needed for the amount, rounding up: 1000
			// needed at 250 per container gives 4, 1100 gives 5; 0 when target holds no registered
			// fluid.
			return (s == null) ? 0 : (int)(Math.ceil(fluid.amount / (float)s.amount));
		}
		if(checker instanceof String)
			return 1;
		if(checker instanceof OreStack)
			return ((OreStack)checker).size;
		return 1;
	}
	
	/**
	 * Same as the two-argument form except a FluidStack reports its raw amount; null gives 0 and
	 * unknown types count as 1.
	 */
	public static int matchSize(Object checker)
	{
		if(checker == null)
			return 0;
		if(checker instanceof Item)
			return 1;
		if(checker instanceof Block)
			return 1;
		if(checker instanceof ItemStack)
			return ((ItemStack)checker).field_77994_a;
		if(checker instanceof Fluid)
			return 1;
		if(checker instanceof FluidStack)
			return ((FluidStack)checker).amount;
		if(checker instanceof String)
			return 1;
		if(checker instanceof OreStack)
			return ((OreStack)checker).size;
		return 1;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// IDs 1 and 2 build a container for the position; any other ID returns null and no GUI
		// opens. The client method below uses the same IDs, so both switches must stay in step.
		switch (ID) {
		case 1:
			return new ContainerFuelReactor(player, world.func_147438_o(x, y, z));
		case 2:
			return new ContainerRFFuelReactor(player, world.func_147438_o(x, y, z));
		default:
			break;
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch (ID) {
		case 1:
			return new GuiFuelReactor(player, world.func_147438_o(x, y, z));
		case 2:
			return new GuiRFFuelReactor(player, world.func_147438_o(x, y, z));
		default:
			break;
		}
		return null;
	}
}
