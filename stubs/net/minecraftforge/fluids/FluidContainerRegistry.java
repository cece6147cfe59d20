// Stand-in for Minecraft Forge 1.7.10: filled and empty fluid containers, the buckets first.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	private static final List<Object[]> containers = new ArrayList<Object[]>();

	static {
		registerFluidContainer(new FluidStack(FluidRegistry.WATER, 1000), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar));
		registerFluidContainer(new FluidStack(FluidRegistry.LAVA, 1000), new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151133_ar));
	}

	public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
		containers.add(new Object[] { fluid.copy(), filled.func_77946_l(), empty.func_77946_l() });
		return true;
	}

	/** The entry whose filled (1) or empty (2) container is like the stack, and whose fluid is like the given one unless that is null. */
	private static Object[] find(int part, ItemStack stack, FluidStack fluid) {
		for (Object[] c : containers)
			if (((ItemStack) c[part]).func_77969_a(stack) && (fluid == null || fluid.isFluidEqual((FluidStack) c[0]))) return c;
		return null;
	}

	public static boolean isContainer(ItemStack stack) {
		return isEmptyContainer(stack) || isFilledContainer(stack);
	}

	public static boolean isEmptyContainer(ItemStack stack) {
		return find(2, stack, null) != null;
	}

	public static boolean isFilledContainer(ItemStack stack) {
		return find(1, stack, null) != null;
	}

	/** A copy, or null when the stack is no filled container. */
	public static FluidStack getFluidForFilledItem(ItemStack stack) {
		Object[] c = find(1, stack, null);
		return c == null ? null : ((FluidStack) c[0]).copy();
	}

	public static int getContainerCapacity(FluidStack fluid, ItemStack container) {
		Object[] c = find(isFilledContainer(container) ? 1 : 2, container, fluid);
		return c == null ? 0 : ((FluidStack) c[0]).amount;
	}

	/** The filled container when the fluid is enough, else null. */
	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack empty) {
		Object[] c = find(2, empty, fluid);
		return c == null || !fluid.containsFluid((FluidStack) c[0]) ? null : ((ItemStack) c[1]).func_77946_l();
	}

	public static ItemStack drainFluidContainer(ItemStack filled) {
		Object[] c = find(1, filled, null);
		return c == null ? null : ((ItemStack) c[2]).func_77946_l();
	}
}
