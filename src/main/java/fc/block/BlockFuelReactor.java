/*
 * Checks the fuel reactor block's behaviour against its TEFuelReactor tile. The icons it shows and
 * the light it gives depend on whether that tile is working. Placement stores the facing side in
 * metadata, and the icon lookup compares against that value to find the front. A click on the
 * server opens screen id 1, while the client only reports the click as handled. The icons loaded
 * by func_149651_a must be loaded before func_149673_e can return them.
 */
package fc.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFuelReactor extends BlockFCu implements ITileEntityProvider {
	/**
	 * These stay null until func_149651_a runs, so a face lookup made earlier returns null.
	 */
	protected IIcon front_normalIcon, front_burnIcon, topIcon, bottomIcon;

	public BlockFuelReactor(String name) {
		super(name, Material.field_151576_e);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		// Each name is the block's texture name plus a suffix; ScreenTest expects, for example,
		// "fcu:fuel_reactor_side". The inherited field serves every side that is neither front,
		// top nor bottom.
		field_149761_L = reg.func_94245_a(func_149641_N() + "_side");
		front_normalIcon = reg.func_94245_a(func_149641_N() + "_front");
		front_burnIcon = reg.func_94245_a(func_149641_N() + "_front_on");
		topIcon = reg.func_94245_a(func_149641_N() + "_top");
		bottomIcon = reg.func_94245_a(func_149641_N() + "_bottom");
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// Gives 14 while the tile works and 0 while it is idle; any other tile falls back to the
		// inherited value.
		if (world.func_147438_o(x, y, z) instanceof TEFuelReactor)
			return ((TEFuelReactor) world.func_147438_o(x, y, z)).isWorking() ? 14 : 0;
		return super.getLightValue(world, x, y, z);
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// Metadata holds the side the front faces.
		if (side == world.func_72805_g(x, y, z))
			return world.func_147438_o(x, y, z) instanceof TEFuelReactor && ((TEFuelReactor) world.func_147438_o(x, y, z)).isWorking()
					? front_burnIcon : front_normalIcon;
		// The front test comes first, so with metadata 5, side 5 gets a front icon, sides 0 and 1
		// get bottom and top, and sides 2 to 4 get the side icon.
		return side == 0 ? bottomIcon : side == 1 ? topIcon : field_149761_L;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xPos, float yPos, float zPos) {
		// The client side reports the click as handled; only the server opens the screen.
		if (world.field_72995_K) return true;
		// Any other tile gives false, so the click is not taken as handled.
		if (world.func_147438_o(x, y, z) instanceof TEFuelReactor) {
			player.openGui("fcu", 1, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// The front faces back toward the player: looking south, west, north or east gives the
		// front north 2, east 5, south 3 or west 4.
		int look = (int) Math.floor(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Yaw 90 gives 90*4/360 + 0.5 = 1.5, floor 1, so metadata 5, as ScreenTest expects. Yaw
		// -90 gives floor(-0.5) = -1, and &3 turns that into 3, so metadata 4. Flag 2 sends the
		// change to clients.
		world.func_72921_c(x, y, z, new int[] { 2, 5, 3, 4 }[look], 2);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Every tile made here is a plain TEFuelReactor, whatever the metadata.
		return new TEFuelReactor();
	}
}
