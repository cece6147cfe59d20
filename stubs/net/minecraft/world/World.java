// Stand-in for Minecraft 1.7.10: a world of blocks, metadata and ticking tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public WorldProvider field_73011_w = new WorldProvider();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
	/** How many times a block was marked for an update. */
	public int updates;

	public World(boolean remote) {
		field_72995_K = remote;
	}

	/**
	 * Stores only the metadata and tile entity, ignoring block and flags; Minecraft also stores
	 * the block and notifies neighbours.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		List<Integer> at = Arrays.asList(x, y, z);
		metas.put(at, meta);
		tiles.remove(at);
		if (block instanceof ITileEntityProvider) {
			TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, meta);
			te.func_145834_a(this);
			te.field_145851_c = x;
			te.field_145848_d = y;
			te.field_145849_e = z;
			tiles.put(at, te);
		}
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(Arrays.asList(x, y, z));
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	/**
	 * Flags ignored; Minecraft notifies as they ask.
	 */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metas.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public void func_147471_g(int x, int y, int z) {
		updates++;
	}

	public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {
		updates++;
	}

	/** One tick of every tile entity. */
	public void func_72939_s() {
		for (TileEntity te : new ArrayList<TileEntity>(tiles.values()))
			te.func_145845_h();
	}
}
