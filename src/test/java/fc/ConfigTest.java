/*
 * Writes a partial config into a fresh temporary folder, asks for the "ingotSteel" ore list and
 * then starts the mod on that folder. The test then checks crafting grids through the StartTest
 * helpers, smelting, the first inputs of the reactions, and the file the mod wrote back. The
 * config must exist before Host.start, because it is read during launch.
 */
package fc;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import fc.api.ReactionRecipes;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod started on a config file a user edited: three flags off their defaults, Steel Smelting left out, and the
 * "ingotSteel" ore name asked for but empty.
 */
public class ConfigTest {
	/**
	 * Kept static so the test can read back what the mod wrote into the file during start.
	 */
	static File cfg;

	@BeforeClass
	public static void start() throws Exception {
		File config = Host.folder();
		cfg = new File(config, "fcu.cfg");
		// Each section header is followed by its single key. There is no Steel Smelting section,
		// so the mod has to add it.
		Files.write(cfg.toPath(), Arrays.asList("[Redstone Smelting]", "Smelting=false", "[Harder Fuel Reactor Recipe]", "Crafting=true",
				"[RF Fuel Reactor]", "Crafting=false"));
		// Called only for its side effect; the returned list is thrown away.
		OreDictionary.getOres("ingotSteel");
		Host.start(config);
	}

	@Test
	public void editedFlagsChangeWhatIsRegistered() throws Exception {
		// The assertSame checks that the grid cell holds the ore dictionary's own list object for
		// the name, not a copy of its entries.
		Object[] tube = StartTest.grid(FCuGameInit.heatingPlate);
		assertSame(OreDictionary.getOres("ingotCopper"), tube[0]);
		// With the harder recipe on, the reactor's grid starts with the double steel plate ore
		// list.
		Object[] reactor = StartTest.grid(Item.func_150898_a(FCuGameInit.fuel_reactor));
		assertSame(OreDictionary.getOres("plateDoubleSteel"), reactor[0]);
		assertSame(Item.func_150898_a(Blocks.field_150343_Z), StartTest.cell(reactor, 3));
		assertSame(FCuGameInit.heatingPlate, StartTest.cell(reactor, 4));
		assertSame(Item.func_150898_a(Blocks.field_150385_bj), StartTest.cell(reactor, 6));
		// With RF reactor crafting off, no recipe makes the RF reactor, so grid gives null.
		assertNull(StartTest.grid(Item.func_150898_a(FCuGameInit.rf_fuel_reactor)));

		assertNull(GameRegistry.getSmeltingResult(new ItemStack(Items.field_151137_ax)));
		// Redstone smelting off means no reaction's first input matches either item, in addition
		// to there being no furnace result.
		for (ReactionRecipes r : ReactionRecipes.getRecipes())
			assertFalse(FuelCurrent.matchEqual(r.is[0], new ItemStack(Items.field_151137_ax), false)
					|| FuelCurrent.matchEqual(r.is[0], new ItemStack(Blocks.field_150451_bX), false));

		// The added section has its default value true and its comment, and the user's
		// Crafting=true is kept; lines are joined with "\n".
		String written = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		assertTrue(written.contains("[Steel Smelting]\n# Enable steel making recipe with iron if this value is true.\nSmelting=true"));
		assertTrue(written.contains("[Harder Fuel Reactor Recipe]\n# Enable harder recipe to make reactor if this value is true.\nCrafting=true"));
	}
}
