// Stand-in for Minecraft 1.7.10: the server or client side of an open screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public void func_75132_a(ICrafting crafter) {
		field_75149_d.add(crafter);
	}

	public void func_75142_b() {
	}

	public void func_75137_b(int id, int value) {
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int id) {
		return null;
	}

	/**
	 * Tops up equal stacks in slots from to to-1 first, then puts the rest in the first empty one;
	 * shrinks the stack and returns true when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int k = 0; k < to - from && stack.field_77994_a > 0; k++) {
				Slot slot = field_75151_b.get(reverse ? to - 1 - k : from + k);
				ItemStack held = slot.func_75211_c();
				if (pass == 0 && stack.func_77969_a(held) && ItemStack.func_77970_a(held, stack)) {
					int add = Math.min(stack.field_77994_a, stack.func_77976_d() - held.field_77994_a);
					if (add <= 0) continue;
					held.field_77994_a += add;
					stack.field_77994_a -= add;
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && held == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		return moved;
	}
}
