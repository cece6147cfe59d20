// Stand-in for Minecraft 1.7.10: an NBT compound; an absent key reads as 0, "" or an empty tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new HashMap<String, Object>();

	@SuppressWarnings("unchecked")
	private <T> T get(String key, T absent) {
		Object value = map.get(key);
		// Other number types read as the default; Minecraft converts between them.
		return absent.getClass().isInstance(value) ? (T) value : absent;
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	public void func_74782_a(String key, NBTBase tag) {
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte value) {
		map.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		map.put(key, value);
	}

	public byte func_74771_c(String key) {
		return get(key, (byte) 0);
	}

	public int func_74762_e(String key) {
		return get(key, 0);
	}

	public String func_74779_i(String key) {
		return get(key, "");
	}

	public NBTTagCompound func_74775_l(String key) {
		return get(key, new NBTTagCompound());
	}

	/**
	 * Type ignored; Minecraft returns an empty list for other element types.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		return get(key, new NBTTagList());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}
}
