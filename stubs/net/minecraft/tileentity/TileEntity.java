// Stand-in for Minecraft 1.7.10: a block's tile entity, saved under the id it is registered with.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<?>> idToClass = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> classToId = new HashMap<Class<?>, String>();
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	public static void func_145826_a(Class<? extends TileEntity> c, String id) {
		idToClass.put(id, c);
		classToId.put(c, id);
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		String id = classToId.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	/** Null when the saved id is not registered. */
	public static TileEntity func_145827_c(NBTTagCompound nbt) {
		Class<?> c = idToClass.get(nbt.func_74779_i("id"));
		if (c == null) return null;
		try {
			TileEntity te = (TileEntity) c.newInstance();
			te.func_145839_a(nbt);
			return te;
		} catch (ReflectiveOperationException e) {
			// Fails by throwing here; Minecraft logs the error and returns null.
			throw new RuntimeException(e);
		}
	}

	public void func_145845_h() {
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		field_145850_b = world;
	}

	public int func_145832_p() {
		// Reads the world each call; Minecraft caches the value after the first read.
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Empty here; Minecraft marks the chunk changed.
	 */
	public void func_70296_d() {
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}
}
