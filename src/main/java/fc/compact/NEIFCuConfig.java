/*
 * Plugs the fuel reactor reaction display into NEI by registering one ReactionRecipeHandler
 * instance for output lookups and a separate one for usage lookups.
 */
package fc.compact;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

public class NEIFCuConfig implements IConfigureNEI{
	@Override
	public String getName(){
		return "Fuel Current";
	}

	@Override
	public String getVersion(){
		return "1.00";
	}

	@Override
	public void loadConfig(){
		API.registerRecipeHandler(new ReactionRecipeHandler());
		API.registerUsageHandler(new ReactionRecipeHandler());
	}
}
