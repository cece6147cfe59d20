// Stand-in for Minecraft 1.7.10: an item type, with the numeric ids NBT needs.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {
	/** Every registered item; its index is the item's id. */
	public static final List<Item> REGISTRY = new ArrayList<Item>();
	static final Map<Block, Item> blocks = new HashMap<Block, Item>();
	protected int field_77777_bU = 64;
	protected String field_111218_cA;
	private String field_77774_bZ;

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + field_77774_bZ;
	}

	public Item func_111206_d(String texture) {
		field_111218_cA = texture;
		return this;
	}

	/**
	 * Ignores the tab; Minecraft stores it for getCreativeTab.
	 */
	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77625_d(int max) {
		field_77777_bU = max;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public static Item func_150898_a(Block block) {
		return blocks.get(block);
	}

	/**
	 * Ids follow registration order here, not Minecraft's fixed vanilla ids.
	 */
	public static int func_150891_b(Item item) {
		return REGISTRY.indexOf(item);
	}

	public static Item func_150899_d(int id) {
		return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
	}
}
