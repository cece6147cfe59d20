/*
 * Each test gets a fresh server world with a fuel reactor at 0,64,0 facing north, after the
 * launcher has started once. put and item wrap slot access on that tile. The tests show the slot
 * roles: 0 to 5 for inputs, with 4 and 5 taking fluid containers, 7 for fuel and 8 to 11 for
 * outputs. They cover when reactions start and finish, outputs that must fit, burning through
 * FuelBurnedEvent, container handling, NBT, and sided access.
 */
package fc;

import static org.junit.Assert.*;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import fc.api.FuelBurnedEvent;
import fc.api.ReactionRecipes;
import fc.block.TEFuelReactor;

import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

/** A fuel reactor placed in a server world, facing north, and ticked. */
public class ReactorTest {
	World world = new World(false);
	TEFuelReactor te = Host.place(world, FCuGameInit.fuel_reactor, 2);

	@BeforeClass
	public static void start() throws Exception {
		Host.start(Host.folder());
	}

	void put(int slot, Item item, int size) {
		// Replaces whatever the slot held.
		te.func_70299_a(slot, new ItemStack(item, size));
	}

	Item item(int slot) {
		// Gives null for an empty slot, so a test can assertNull on it.
		return te.func_70301_a(slot) == null ? null : te.func_70301_a(slot).func_77973_b();
	}

	@Test
	public void reactionsNeedTheirInputsHeatingAndRoomForOutputs() {
		// All four output slots are full of another item, so the 8000-tick reaction reaches its
		// end but cannot place its result.
		put(0, Items.field_151044_h, 1);
		for (int slot = 8; slot < 12; slot++)
			put(slot, Items.field_151121_aF, 64);
		Host.tick(world, 8000);
		assertEquals(8000, te.progress);
		assertSame(Items.field_151121_aF, item(8));
		// Once slot 8 is empty the held result lands on the next tick, and with slot 0 empty the
		// reactor goes idle.
		te.func_70299_a(8, null);
		Host.tick(world, 1);
		assertSame(FCuGameInit.coke, item(8));
		assertFalse(te.isWorking());

		te.func_70299_a(8, null);
		// This reaction needs heating: it counts as working, but progress stays 0 until fuel goes
		// into slot 7. After that, 3600 ticks give 6 results.
		put(0, Items.field_151137_ax, 1);
		Host.tick(world, 100);
		assertTrue(te.isWorking());
		assertEquals(0, te.progress);
		put(7, Items.field_151044_h, 3);
		Host.tick(world, 3599);
		assertNull(item(8));
		Host.tick(world, 1);
		assertSame(FCuGameInit.copper_nugget, item(8));
		assertEquals(6, te.func_70301_a(8).field_77994_a);

		te.func_70299_a(8, null);
		put(0, Items.field_151145_ak, 1);
		put(1, Items.field_151102_aT, 1);
		// The two items and 1000 lava are all used within 1200 ticks, leaving the input tank
		// empty.
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 1000), true);
		Host.tick(world, 1200);
		assertSame(Items.field_151065_br, item(8));
		assertNull(te.getInputTank().getFluid());

		// An item that completes no reaction stays in slot 0, and the reactor stays idle.
		put(0, Items.field_151122_aG, 1);
		Host.tick(world, 10);
		assertFalse(te.isWorking());
		assertSame(Items.field_151122_aG, item(0));
	}

	@Test
	public void outputsLandOnceAndOnlyWhenTheyFit() {
		// Slot 8 already holds 1 coke, so after one 8000-tick run it holds 2. The result is added
		// once and the reactor stops.
		put(8, FCuGameInit.coke, 1);
		put(0, Items.field_151044_h, 1);
		Host.tick(world, 8000);
		assertFalse(te.isWorking());
		assertEquals(2, te.func_70301_a(8).field_77994_a);

		// The new reaction makes 300 lava in 10 ticks. With 7800 already in an 8000 tank, 300 does
		// not fit, so progress holds at 10. After 100 is drained, 7700 + 300 fits and fills the
		// tank to 8000 on the next tick.
		ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(FluidRegistry.LAVA, 300), 10, Items.field_151121_aF));
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 7800), true);
		put(0, Items.field_151121_aF, 1);
		Host.tick(world, 20);
		assertEquals(10, te.progress);
		assertEquals(7800, te.getOutputTank().getFluidAmount());
		te.getOutputTank().drain(100, true);
		Host.tick(world, 1);
		assertFalse(te.isWorking());
		assertEquals(8000, te.getOutputTank().getFluidAmount());
	}

	/**
	 * Cancels burning for one item only. It is registered on the global event bus, so it stays in
	 * place for the rest of the run.
	 */
	public static class Canceller {
		@SubscribeEvent
		public void onFuelBurning(FuelBurnedEvent evt) {
			if (evt.input.func_77973_b() == Items.field_151124_az) evt.setCanceled(true);
		}
	}

	@Test
	public void fuelBurnsThroughTheEvent() {
		// On the first tick the fuel is used up and currentBurnTime is set to 1600; 1600 ticks
		// later burning has ended.
		put(7, Items.field_151044_h, 1);
		Host.tick(world, 1);
		assertEquals(1600, te.currentBurnTime);
		assertNull(item(7));
		Host.tick(world, 1600);
		assertFalse(te.isBurning());

		// This fuel burns for 20000 and leaves its container item behind in slot 7.
		put(7, Items.field_151129_at, 1);
		Host.tick(world, 1);
		assertEquals(20000, te.currentBurnTime);
		assertSame(Items.field_151133_ar, item(7));

		// Placing again at 0,64,0 replaces the first reactor with a fresh, unheated one. One item
		// has no burn value, and the other is cancelled by Canceller; both stay in the fuel slot.
		TEFuelReactor idle = Host.place(world, FCuGameInit.fuel_reactor, 2);
		MinecraftForge.EVENT_BUS.register(new Canceller());
		for (Item unburnt : new Item[] { Items.field_151102_aT, Items.field_151124_az }) {
			idle.func_70299_a(7, new ItemStack(unburnt));
			Host.tick(world, 2);
			assertFalse(idle.isBurning());
			assertNotNull(idle.func_70301_a(7));
		}
	}

	@Test
	public void fluidContainersEveryTwentyTicks() {
		// Containers are handled only every 20 ticks: the tank is still empty after 19 ticks, and
		// on the 20th it gets 1000 and the emptied container moves to slot 8.
		put(4, Items.field_151131_as, 1);
		put(0, Items.field_151044_h, 1);
		Host.tick(world, 19);
		assertNull(te.getInputTank().getFluid());
		assertTrue(te.isWorking());
		Host.tick(world, 1);
		assertEquals(1000, te.getInputTank().getFluidAmount());
		assertSame(Items.field_151133_ar, item(8));
		assertNull(item(4));

		// Takes one container out of slot 8 and puts it back in slot 4; 20 ticks later it has been
		// filled from the input tank and moved back out.
		te.func_70299_a(4, te.func_70298_a(8, 1));
		Host.tick(world, 20);
		assertSame(Items.field_151131_as, item(8));
		assertNull(te.getInputTank().getFluid());

		// The filled container in slot 8 blocks the output, so the empty one in slot 5 waits. Once
		// slot 8 is cleared, it is filled from the output tank, which then empties.
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 1000), true);
		put(5, Items.field_151133_ar, 1);
		Host.tick(world, 20);
		assertSame(Items.field_151131_as, item(8));
		assertNotNull(item(5));
		te.func_70299_a(8, null);
		Host.tick(world, 20);
		assertSame(Items.field_151129_at, item(8));
		assertNull(te.getOutputTank().getFluid());
	}

	@Test
	public void savingKeepsTheReactorWhole() {
		put(0, Items.field_151044_h, 2);
		put(7, Items.field_151044_h, 5);
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 3000), true);
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 500), true);
		// After 30 ticks there is progress and burn time to carry through the save.
		Host.tick(world, 30);
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		TEFuelReactor loaded = (TEFuelReactor) TileEntity.func_145827_c(nbt);

		for (int slot = 0; slot < 12; slot++)
			assertEquals(String.valueOf(te.func_70301_a(slot)), String.valueOf(loaded.func_70301_a(slot)));
		assertTrue(loaded.getInputTank().getFluid().containsFluid(new FluidStack(FluidRegistry.WATER, 3000)));
		assertTrue(loaded.getOutputTank().getFluid().containsFluid(new FluidStack(FluidRegistry.LAVA, 500)));
		assertEquals(te.burnTime, loaded.burnTime);
		assertSame(te.recipe, loaded.recipe);
		assertEquals(30, loaded.progress);
		assertEquals(8000, loaded.maxProgress);
		// the key a restart finds: that of the same reaction made again
		assertEquals(new ReactionRecipes(new ItemStack(FCuGameInit.coke), 8000, new ItemStack(Items.field_151044_h, 1)).getKey(), nbt.func_74779_i("RecipeKey"));
	}

	@Test
	public void automationByFace() {
		// With the front on side 2, the bottom exposes outputs 8 to 11, the top exposes inputs 0
		// to 5, the opposite side 3 exposes fuel slot 7, and sides 2 and 5 expose slot 6.
		assertEquals("[8, 9, 10, 11]", Arrays.toString(te.func_94128_d(0)));
		assertEquals("[0, 1, 2, 3, 4, 5]", Arrays.toString(te.func_94128_d(1)));
		assertEquals("[7]", Arrays.toString(te.func_94128_d(3)));
		assertEquals("[6]", Arrays.toString(te.func_94128_d(2)));
		assertEquals("[6]", Arrays.toString(te.func_94128_d(5)));

		ItemStack coal = new ItemStack(Items.field_151044_h), sugar = new ItemStack(Items.field_151102_aT), bucket = new ItemStack(Items.field_151133_ar);
		// func_102007_a lets slot 7 take fuel but not other items, and refuses slot 5 for a plain
		// item and slot 8 for anything. func_102008_b lets the empty container out of slot 7 but
		// not fuel, lets outputs out, and keeps inputs in.
		assertTrue(te.func_102007_a(0, sugar, 1));
		assertTrue(te.func_102007_a(4, bucket, 1));
		assertFalse(te.func_102007_a(5, sugar, 1));
		assertTrue(te.func_102007_a(6, sugar, 2));
		assertTrue(te.func_102007_a(7, coal, 3));
		assertFalse(te.func_102007_a(7, sugar, 3));
		assertFalse(te.func_102007_a(8, sugar, 0));
		assertTrue(te.func_102008_b(7, bucket, 3));
		assertFalse(te.func_102008_b(7, coal, 3));
		assertTrue(te.func_102008_b(9, coal, 0));
		assertFalse(te.func_102008_b(0, coal, 1));

		// Filling from below is refused and filling from the north is accepted. Draining from
		// below reaches only the output tank, so a water request there gives null; draining from
		// the top gives water from the input tank.
		assertEquals(0, te.fill(ForgeDirection.DOWN, new FluidStack(FluidRegistry.WATER, 1000), true));
		assertEquals(1000, te.fill(ForgeDirection.NORTH, new FluidStack(FluidRegistry.WATER, 1000), true));
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 1000), true);
		assertSame(FluidRegistry.LAVA, te.drain(ForgeDirection.DOWN, 100, true).getFluid());
		assertNull(te.drain(ForgeDirection.DOWN, new FluidStack(FluidRegistry.WATER, 100), true));
		assertSame(FluidRegistry.WATER, te.drain(ForgeDirection.UP, 100, true).getFluid());
		// The lava drained from below lowered the output tank from 1000 to 900.
		assertEquals(900, te.getOutputTank().getFluidAmount());
	}
}
