// Stand-in for Minecraft Forge 1.7.10: what a tank holds and can hold.
package net.minecraftforge.fluids;

public class FluidTankInfo {
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidStack fluid, int capacity) {
		this.fluid = fluid;
		this.capacity = capacity;
	}
}
