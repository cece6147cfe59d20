// Stand-in for NEI's API: a mod's NEI setup, found and run by NEI.
package codechicken.nei.api;

public interface IConfigureNEI {
	void loadConfig();

	String getName();

	String getVersion();
}
