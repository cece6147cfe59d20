package fc;

import cpw.mods.fml.common.Loader;

import fc.block.TEFuelReactor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Loads the mod as the host does, then acts as the game: places reactors and ticks the world.
 */
public class Host {
	public static File folder() throws Exception {
		return Files.createTempDirectory("fcu").toFile();
	}

	/** The launcher on the config folder, with the given mod classes loaded before the mod and its NEI config. */
	public static void start(File config, String... mods) throws Exception {
		List<String> args = new ArrayList<String>(Arrays.asList(mods));
		args.add(0, config.getPath());
		args.addAll(Arrays.asList("fc.FuelCurrent", "fc.compact.NEIFCuConfig"));
		Loader.main(args.toArray(new String[0]));
	}

	public static TEFuelReactor place(World world, Block block, int facing) {
		world.func_147465_d(0, 64, 0, block, facing, 3);
		return (TEFuelReactor) world.func_147438_o(0, 64, 0);
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}
}
