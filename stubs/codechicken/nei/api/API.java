// Stand-in for NEI's API: the recipe and usage handlers.
package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;
import cpw.mods.fml.common.FMLLog;

import java.util.ArrayList;
import java.util.List;

public class API {
	/**
	 * NEI keeps handlers in its recipe screens, not in these public lists.
	 */
	public static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<TemplateRecipeHandler>(), usageHandlers = new ArrayList<TemplateRecipeHandler>();

	public static void registerRecipeHandler(TemplateRecipeHandler handler) {
		recipeHandlers.add(handler);
		FMLLog.info("Registered NEI recipe handler %s", handler.getClass().getName());
	}

	public static void registerUsageHandler(TemplateRecipeHandler handler) {
		usageHandlers.add(handler);
		FMLLog.info("Registered NEI usage handler %s", handler.getClass().getName());
	}
}
