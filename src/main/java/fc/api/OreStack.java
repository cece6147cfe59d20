package fc.api;

/**
 * An ore name with a count, so a reaction can take several items of any entry under that name.
 */
public class OreStack {
	public final String ore;
	public final int size;

	public OreStack(String ore, int size) {
		this.ore = ore;
		this.size = size;
	}
}
