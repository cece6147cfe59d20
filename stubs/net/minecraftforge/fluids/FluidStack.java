// Stand-in for Minecraft Forge 1.7.10: an amount of a fluid, in mB.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		return fluid;
	}

	public FluidStack copy() {
		FluidStack copy = new FluidStack(fluid, amount);
		copy.tag = tag;
		return copy;
	}

	/** Same fluid and tag. */
	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}

	/** Equal, and the same amount. */
	public boolean isFluidStackIdentical(FluidStack other) {
		return isFluidEqual(other) && amount == other.amount;
	}

	/** Equal, and at least the other's amount. */
	public boolean containsFluid(FluidStack other) {
		return isFluidEqual(other) && amount >= other.amount;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	/** Null when the fluid is not registered. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null) return null;
		FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
		if (nbt.func_74764_b("Tag")) stack.tag = nbt.func_74775_l("Tag");
		return stack;
	}
}
