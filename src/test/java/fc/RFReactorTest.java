/*
 * Starts the launcher once, then gives each test its own server world with an RF reactor at 0,64,0
 * facing north. JUnit builds a new instance for each test, so the fields are fresh every time. The
 * tests cover energy taken in through faces, charging from an item in slot 7, what work costs, and
 * keeping the energy through NBT.
 */
package fc;

import static org.junit.Assert.*;

import cofh.api.energy.IEnergyContainerItem;

import fc.block.TERFFuelReactor;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

/** An RF fuel reactor placed in a server world and ticked. */
public class RFReactorTest {
	World world = new World(false);
	TERFFuelReactor te = (TERFFuelReactor) Host.place(world, FCuGameInit.rf_fuel_reactor, 2);

	@BeforeClass
	public static void start() throws Exception {
		Host.start(Host.folder());
	}

	/** Another mod's chargeable item, holding its energy itself. */
	static class Battery extends Item implements IEnergyContainerItem {
		/**
		 * Starts at 12 so the amount drawn can be counted: 12 becomes 7 and then 4.
		 */
		int stored = 12;

		public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
			// Never gives more than it holds; a simulated call leaves stored unchanged.
			int given = Math.min(stored, maxExtract);
			if (!simulate) stored -= given;
			return given;
		}
	}

	@Test
	public void energyComesInByFaceAndFromACharger() {
		// The bottom face takes no energy, while the north face does.
		assertFalse(te.canConnectEnergy(ForgeDirection.DOWN));
		assertTrue(te.canConnectEnergy(ForgeDirection.NORTH));
		// A single offer of 5000 is capped at 2000.
		assertEquals(2000, te.receiveEnergy(ForgeDirection.UP, 5000, false));
		assertEquals(2000, te.getEnergyStored());

		Battery battery = new Battery();
		// One tick draws 5 from the item in slot 7: 12 becomes 7 and 2000 becomes 2005.
		te.func_70299_a(7, new ItemStack(battery));
		Host.tick(world, 1);
		assertEquals(2005, te.getEnergyStored());
		assertEquals(7, battery.stored);
		// With room for only 3 more, two ticks draw just 3 in total. Storage ends exactly at the
		// maximum of 3200000 and the battery at 4.
		te.setEnergyStored(te.getMaxEnergyStored(ForgeDirection.UNKNOWN) - 3);
		Host.tick(world, 2);
		assertEquals(3200000, te.getEnergyStored());
		assertEquals(4, battery.stored);
	}

	@Test
	public void workCostsEnergy() {
		// The 3600-tick reaction uses 360000, an average of 100 per tick, so 360100 - 360000
		// leaves 100.
		te.setEnergyStored(360100);
		te.func_70299_a(0, new ItemStack(Items.field_151137_ax));
		Host.tick(world, 3599);
		assertNull(te.func_70301_a(8));
		Host.tick(world, 1);
		assertEquals(6, te.func_70301_a(8).field_77994_a);
		assertEquals(100, te.getEnergyStored());

		// With only 100 left, the reactor counts as working, but neither progress nor energy moves
		// over 10 ticks.
		te.func_70299_a(0, new ItemStack(Items.field_151137_ax));
		Host.tick(world, 10);
		assertTrue(te.isWorking());
		assertEquals(0, te.progress);
		assertEquals(100, te.getEnergyStored());
	}

	@Test
	public void savingKeepsTheEnergy() {
		te.setEnergyStored(12345);
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		// Builds a new tile from the saved tag and reads back its energy.
		assertEquals(12345, ((TERFFuelReactor) TileEntity.func_145827_c(nbt)).getEnergyStored());
	}
}
