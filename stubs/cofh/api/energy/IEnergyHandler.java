// Stand-in for CoFH's RF energy API: a block that takes and gives energy by face.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyHandler {
	boolean canConnectEnergy(ForgeDirection from);

	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);
}
