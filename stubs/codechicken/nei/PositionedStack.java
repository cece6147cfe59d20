// Stand-in for NEI: a stack, or a cycle of stacks, at a place on a recipe page.
package codechicken.nei;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {
	public final ItemStack[] items;
	public ItemStack item;
	public final int relx, rely;

	/** A stack or a list of them. */
	@SuppressWarnings("unchecked")
	public PositionedStack(Object object, int x, int y) {
		items = object instanceof ItemStack ? new ItemStack[] { (ItemStack) object } : ((List<ItemStack>) object).toArray(new ItemStack[0]);
		item = items[0];
		relx = x;
		rely = y;
	}

	public void setPermutationToRender(int index) {
		item = items[index];
	}
}
