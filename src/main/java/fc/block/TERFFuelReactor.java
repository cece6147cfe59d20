/*
 * Replaces item fuel with a stored energy buffer of 3,200,000 units that takes up to 2000 per
 * transfer, filled from an energy item in slot 7 or from any side but the bottom. Each recipe tick
 * costs 100 units, and the buffer is saved alongside the base machine's data.
 */
package fc.block;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public class TERFFuelReactor extends TEFuelReactor implements IEnergyHandler {
	private EnergyStorage es = new EnergyStorage(3200000, 2000);

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		es.readFromNBT(nbt);}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		es.writeToNBT(nbt);
	}

	@Override
	protected boolean checkEnergy() {
		if (stacks[7] != null && stacks[7].func_77973_b() instanceof IEnergyContainerItem) {
			IEnergyContainerItem item = (IEnergyContainerItem) stacks[7].func_77973_b();
			// Simulates taking up to 5 from the item, lets the buffer accept what it can, then
			// takes exactly that amount from the item; returning false means energy changes never
			// trigger a block refresh.
			if (es.getEnergyStored() < es.getMaxEnergyStored()) item.extractEnergy(stacks[7],
					es.receiveEnergy(item.extractEnergy(stacks[7], 5, true), false), false);
		}
		return false;
	}

	@Override
	protected boolean checkRecipe() {
		// Needs more than 100 stored and spends 100 per tick; 250 stored pays for two ticks, and
		// on the third, 50 is too little and progress resets to 0.
		if (recipe.matchCondition(isBurning(), stacks[6]) && es.getEnergyStored() > 100) {
			es.extractEnergy(100, false);
			if (++progress >= recipe.progress) if (matchOutput(recipe.of, recipe.os)) {
				if (recipe.of != null) outputTank.fill(recipe.of.copy(), true);
				onOutputShapelessStacks(recipe.os);
				progress = 0;
				maxProgress = 1;
				recipe = null;
				return true;
			} else progress = recipe.progress;
		} else progress = 0;
		return false;
	}

	// Start :------- IEnergyHandler -------//
	private EnergyStorage getStorage() {
		return es;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return from != ForgeDirection.DOWN;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		return getStorage().receiveEnergy(maxReceive, simulate);
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return getStorage().extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return getStorage().getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return getStorage().getMaxEnergyStored();
	}

	public int getEnergyStored() {
		return getStorage().getEnergyStored();
	}

	public void setEnergyStored(int energy) {
		getStorage().setEnergyStored(energy);
	}
}
