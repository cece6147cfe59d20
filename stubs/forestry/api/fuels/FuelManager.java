// Stand-in for Forestry's fuel API: the engines' fuels.
package forestry.api.fuels;

import java.util.HashMap;

import net.minecraftforge.fluids.Fluid;

public class FuelManager {
	public static final HashMap<Object, EngineCopperFuel> copperEngineFuel = new HashMap<Object, EngineCopperFuel>();
	public static final HashMap<Fluid, EngineBronzeFuel> bronzeEngineFuel = new HashMap<Fluid, EngineBronzeFuel>();
}
