// Stand-in for CoFH's RF energy API: an energy store with a transfer limit.
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage {
	protected int energy, capacity, maxTransfer;

	public EnergyStorage(int capacity, int maxTransfer) {
		this.capacity = capacity;
		this.maxTransfer = maxTransfer;
	}

	public EnergyStorage readFromNBT(NBTTagCompound nbt) {
		setEnergyStored(nbt.func_74762_e("Energy"));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("Energy", energy);
		return nbt;
	}

	/** At most the transfer limit, within the room left. */
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(capacity - energy, Math.min(maxTransfer, maxReceive));
		if (!simulate) energy += received;
		return received;
	}

	/** At most the transfer limit, within what is stored. */
	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = Math.min(energy, Math.min(maxTransfer, maxExtract));
		if (!simulate) energy -= extracted;
		return extracted;
	}

	public int getEnergyStored() {
		return energy;
	}

	public int getMaxEnergyStored() {
		return capacity;
	}

	/** Kept within 0 and the capacity. */
	public void setEnergyStored(int energy) {
		this.energy = Math.max(0, Math.min(capacity, energy));
	}
}
