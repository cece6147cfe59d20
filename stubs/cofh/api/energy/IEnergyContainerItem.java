// Stand-in for CoFH's RF energy API: an item that holds energy.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem {
	int extractEnergy(ItemStack container, int maxExtract, boolean simulate);
}
