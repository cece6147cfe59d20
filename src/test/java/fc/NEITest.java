/*
 * Starts the mod, registers a bare item under "dustTest" and adds one heated reaction that uses
 * that ore name, with a fluid on each side. It then queries NEI's first recipe handler and first
 * usage handler. The helpers turn the handlers' cached recipes into "stack x,y" strings, so
 * layouts compare as text. The added reaction must exist before any lookup, which is why it is
 * added in @BeforeClass.
 */
package fc;

import static org.junit.Assert.*;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import fc.api.OreStack;
import fc.api.ReactionRecipes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/** NEI's lookups through the registered handlers, with a reaction another mod adds. */
public class NEITest {
	/**
	 * The item has no unlocalized name set, which is why its stack prints as "item.null" on the
	 * page.
	 */
	static Item dust = new Item();

	@BeforeClass
	public static void start() throws Exception {
		Host.start(Host.folder());
		OreDictionary.registerOre("dustTest", dust);
		// The page assertions show how the arguments are used: the first fluid and the item array
		// are outputs, 100 is the tick count, and the three later objects and the last fluid are
		// inputs.
		ReactionRecipes.addRecipe(new ReactionRecipes(new FluidStack(FluidRegistry.WATER, 500), new ItemStack[] { new ItemStack(Items.field_151122_aG),
				new ItemStack(Items.field_151121_aF, 2) }, 100, Items.field_151145_ak, new OreStack("dustTest", 2), Items.field_151102_aT,
				new FluidStack(FluidRegistry.LAVA, 1000)).setNeedHeating());
	}

	/**
	 * Keeps the list order, so the string shows slot order too, for example "1xitem.book@0
	 * 119,12".
	 */
	static String at(List<PositionedStack> stacks) {
		List<String> found = new ArrayList<String>();
		for (PositionedStack s : stacks)
			found.add(s.item + " " + s.relx + "," + s.rely);
		return found.toString();
	}

	/**
	 * Gives one entry per cached recipe, so two recipes that make the same item show up twice.
	 */
	static String results(TemplateRecipeHandler handler) {
		List<PositionedStack> stacks = new ArrayList<PositionedStack>();
		for (TemplateRecipeHandler.CachedRecipe r : handler.arecipes)
			stacks.add(r.getResult());
		return at(stacks);
	}

	TemplateRecipeHandler recipes(Object... results) {
		// A String first argument looks up the "fcu reaction" id, which lists every reaction;
		// anything else looks up by "item".
		return API.recipeHandlers.get(0).getRecipeHandler(results[0] instanceof String ? "fcu reaction" : "item", results);
	}

	String usage(Object ingredient) {
		return results(API.usageHandlers.get(0).getUsageHandler("item", ingredient));
	}

	@Test
	public void lookupsByOutputAndUsage() {
		// Two recipes make coke, one giving 1 and one giving 9; both put it in the output slot at
		// 119,12.
		assertEquals("[1xitem.fcu.coke@0 119,12, 9xitem.fcu.coke@0 119,12]", results(recipes(new ItemStack(FCuGameInit.coke))));
		assertEquals("[1xitem.book@0 119,12]", results(recipes(new ItemStack(Items.field_151131_as))));
		// This item is only an input of the added reaction, so no recipe makes it.
		assertEquals("[]", results(recipes(new ItemStack(Items.field_151145_ak))));
		// Lists every registered reaction, the added one included.
		assertEquals(8, recipes("fcu reaction").arecipes.size());

		assertEquals("[1xitem.fcu.coke@0 119,12]", usage(new ItemStack(Items.field_151044_h)));
		assertEquals("[1xitem.blazePowder@0 119,12, 1xitem.book@0 119,12]", usage(new ItemStack(Items.field_151129_at)));
		// Found through the ore name: the reaction takes an OreStack of "dustTest", and dust is
		// registered under that name.
		assertEquals("[1xitem.book@0 119,12]", usage(new ItemStack(dust)));
	}

	@Test
	public void pageLaysOutInputsOutputsAndExtras() {
		TemplateRecipeHandler handler = recipes(new ItemStack(Items.field_151122_aG));
		TemplateRecipeHandler.CachedRecipe page = handler.arecipes.get(0);
		// Item inputs fill columns at x 11 and 29, 18 apart, and the fluid input sits at 47,48.
		// The ore input is shown with the OreStack's count of 2.
		assertEquals("[1xitem.flint@0 11,12, 2xitem.null@0 11,30, 1xitem.sugar@0 29,12, 1000xtile.lava@0 47,48]", at(page.getIngredients()));
		assertEquals("[1xitem.book@0 119,12]", at(Arrays.asList(page.getResult())));
		// The dictionary's own entry still has count 1 after the page shows 2.
		assertEquals(1, OreDictionary.getOres("dustTest").get(0).field_77994_a);
		// Extra outputs go below the main result in the output column, at y 30 and 48.
		assertEquals("[2xitem.paper@0 119,30, 500xtile.water@0 119,48]", at(page.getOtherStacks()));

		// The font renderer records each draw call as text, x and y, which ScreenTest.text joins.
		List<Object[]> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		handler.drawExtras(0);
		// The tick count is drawn at 10,73, and the heating note appears only because the reaction
		// was marked as needing heating.
		assertEquals("Tick : 100 10 73", ScreenTest.text(drawn.get(0)));
		assertEquals("Require Heating. 10 83", ScreenTest.text(drawn.get(1)));
	}
}
