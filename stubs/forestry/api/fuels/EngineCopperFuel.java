// Stand-in for Forestry's fuel API: a solid fuel of the copper (peat-fired) engine.
package forestry.api.fuels;

import net.minecraft.item.ItemStack;

public class EngineCopperFuel {
	public final ItemStack fuel;
	public final int powerPerCycle, burnDuration;

	public EngineCopperFuel(ItemStack fuel, int powerPerCycle, int burnDuration) {
		this.fuel = fuel;
		this.powerPerCycle = powerPerCycle;
		this.burnDuration = burnDuration;
	}
}
