// Stand-in for Minecraft 1.7.10: a block type.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	protected IIcon field_149761_L;
	protected String field_149768_d;
	private String field_149770_b;

	/**
	 * The material is ignored.
	 */
	public Block(Material material) {
	}

	public Block func_149663_c(String name) {
		field_149770_b = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + field_149770_b;
	}

	public Block func_149658_d(String texture) {
		field_149768_d = texture;
		return this;
	}

	protected String func_149641_N() {
		return field_149768_d;
	}

	/**
	 * The tab is ignored.
	 */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a(func_149641_N());
	}

	/**
	 * Returns the one registered icon, where Minecraft's version asks the side and metadata form.
	 */
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return field_149761_L;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xPos, float yPos, float zPos) {
		return false;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return 0;
	}
}
