/*
 * Reactor block whose new tile is a TERFFuelReactor; its light level and front texture follow the
 * tile's isWorking state, and activating it opens GUI 2 of "fcu".
 */
package fc.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRFFuelReactor extends BlockFuelReactor {
  public BlockRFFuelReactor(String name) {
    super(name);
  }

  /**
   * Light is 14 while a TEFuelReactor tile reports working and 0 when it does not; for any other
   * tile the parent decides.
   */
  public int getLightValue(IBlockAccess world, int x, int y, int z) {
    if (world.func_147438_o(x, y, z) instanceof TEFuelReactor)
      return ((TEFuelReactor) world.func_147438_o(x, y, z)).isWorking() ? 14 : 0;
    return super.getLightValue(world, x, y, z);
  }

  public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
    int facing = world.func_72805_g(x, y, z);
    // The side whose number equals the func_72805_g value is the front; without a TERFFuelReactor
    // tile it shows the normal front icon.
    if (side == facing)
      if (world.func_147438_o(x, y, z) instanceof TERFFuelReactor)
        return ((TERFFuelReactor) world.func_147438_o(x, y, z)).isWorking() ? this.front_burnIcon : this.front_normalIcon;
      else
        return this.front_normalIcon;
    return side == 0 ? this.bottomIcon : (side == 1 ? this.topIcon : super.field_149761_L);
  }

  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xPos, float yPos, float zPos) {
    // When field_72995_K is set, the call returns true before any GUI is opened.
    if (world.field_72995_K)
      return true;
    if (world.func_147438_o(x, y, z) instanceof TERFFuelReactor) {
      player.openGui("fcu", 2, world, x, y, z);
      return true;
    }
    return false;
  }

  public TileEntity func_149915_a(World world, int meta) {
    return new TERFFuelReactor();
  }
}
