// Stand-in for Minecraft Forge 1.7.10: the fluids by name, water and lava first.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.init.Blocks;

public class FluidRegistry {
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j), LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l);

	static {
		WATER.icon = new TextureAtlasSprite("water_still");
		LAVA.icon = new TextureAtlasSprite("lava_still");
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/** False when the name is taken. */
	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) return false;
		// Forge also gives each new fluid a numeric ID and posts a register event; this stub only
		// stores it by name.
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static boolean isFluidRegistered(String name) {
		return fluids.containsKey(name);
	}

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}
}
