// Stand-in for Minecraft 1.7.10: the player's 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];

	/**
	 * Minecraft also counts the 4 armor slots here, giving 40.
	 */
	public int func_70302_i_() {
		return field_70462_a.length;
	}

	public ItemStack func_70301_a(int slot) {
		return field_70462_a[slot];
	}

	public ItemStack func_70298_a(int slot, int size) {
		ItemStack held = field_70462_a[slot];
		if (held == null || held.field_77994_a <= size) return func_70304_b(slot);
		ItemStack taken = held.func_77946_l();
		taken.field_77994_a = size;
		held.field_77994_a -= size;
		return taken;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack held = field_70462_a[slot];
		field_70462_a[slot] = null;
		return held;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	/**
	 * Always true; Minecraft refuses a dead or distant player.
	 */
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
