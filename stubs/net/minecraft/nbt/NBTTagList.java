// Stand-in for Minecraft 1.7.10: an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag) {
		list.add(tag);
	}

	public int func_74745_c() {
		return list.size();
	}

	/**
	 * Out-of-range throws; Minecraft returns empty.
	 */
	public NBTTagCompound func_150305_b(int i) {
		return (NBTTagCompound) list.get(i);
	}
}
