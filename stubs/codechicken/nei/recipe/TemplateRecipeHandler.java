// Stand-in for NEI: a recipe handler that lists cached recipes for a lookup.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
	public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
	public LinkedList<RecipeTransferRect> transferRects = new LinkedList<RecipeTransferRect>();
	public int cycleticks;

	public TemplateRecipeHandler() {
		loadTransferRects();
	}

	public void loadTransferRects() {
	}

	/** As NEI looks up: a new handler of this kind, loaded with the recipes that make the results. */
	public TemplateRecipeHandler getRecipeHandler(String outputId, Object... results) {
		TemplateRecipeHandler handler = newInstance();
		handler.loadCraftingRecipes(outputId, results);
		return handler;
	}

	/** As NEI looks up: a new handler of this kind, loaded with the recipes that use the ingredients. */
	public TemplateRecipeHandler getUsageHandler(String inputId, Object... ingredients) {
		TemplateRecipeHandler handler = newInstance();
		handler.loadUsageRecipes(inputId, ingredients);
		return handler;
	}

	private TemplateRecipeHandler newInstance() {
		try {
			return getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void loadCraftingRecipes(String outputId, Object... results) {
		if ("item".equals(outputId)) loadCraftingRecipes((ItemStack) results[0]);
	}

	public void loadCraftingRecipes(ItemStack result) {
	}

	public void loadUsageRecipes(String inputId, Object... ingredients) {
		if ("item".equals(inputId)) loadUsageRecipes((ItemStack) ingredients[0]);
	}

	public void loadUsageRecipes(ItemStack ingredient) {
	}

	public void onUpdate() {
		cycleticks++;
	}

	public void drawExtras(int recipe) {
	}

	public int recipiesPerPage() {
		return 2;
	}

	public abstract String getRecipeName();

	public abstract String getGuiTexture();

	public List<Class<? extends GuiContainer>> getRecipeTransferRectGuis() {
		return null;
	}

	public abstract class CachedRecipe {
		public abstract PositionedStack getResult();

		public List<PositionedStack> getIngredients() {
			return new ArrayList<PositionedStack>();
		}

		public List<PositionedStack> getOtherStacks() {
			return new ArrayList<PositionedStack>();
		}

		/** Each stack shows its permutation for the cycle, shifted by its place. */
		public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
			for (int i = 0; i < ingredients.size(); i++)
				ingredients.get(i).setPermutationToRender((cycle + i) % ingredients.get(i).items.length);
			return ingredients;
		}
	}

	public static class RecipeTransferRect {
		public final Rectangle rect;
		public final String outputId;
		public final Object[] results;

		public RecipeTransferRect(Rectangle rect, String outputId, Object... results) {
			this.rect = rect;
			this.outputId = outputId;
			this.results = results;
		}
	}
}
