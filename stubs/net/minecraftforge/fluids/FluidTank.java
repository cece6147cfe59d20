// Stand-in for Minecraft Forge 1.7.10: a tank of one fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank implements IFluidTank {
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid == null) nbt.func_74778_a("Empty", "");
		else fluid.writeToNBT(nbt);
		return nbt;
	}

	public FluidStack getFluid() {
		return fluid;
	}

	public int getFluidAmount() {
		return fluid == null ? 0 : fluid.amount;
	}

	public int getCapacity() {
		return capacity;
	}

	public FluidTankInfo getInfo() {
		return new FluidTankInfo(fluid, capacity);
	}

	/** Takes what fits of the tank's fluid, or of any fluid while empty. */
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || fluid != null && !fluid.isFluidEqual(resource)) return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && fluid == null) {
			fluid = resource.copy();
			fluid.amount = filled;
		} else if (doFill) fluid.amount += filled;
		return filled;
	}

	/** Gives what it took, and empties to null. */
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null) return null;
		FluidStack drained = fluid.copy();
		drained.amount = Math.min(maxDrain, fluid.amount);
		if (doDrain && (fluid.amount -= drained.amount) <= 0) fluid = null;
		return drained;
	}
}
