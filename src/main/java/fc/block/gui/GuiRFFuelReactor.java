/*
 * Draws the RF fuel reactor screen on the client over a ContainerRFFuelReactor for the same tile:
 * background, an energy gauge, the work arrow and both tanks, then the title, the inventory label
 * and a stored/max RF readout. Stored energy on the client is the value the container rebuilds
 * from two 16-bit halves. Fluid drawing binds the icon sheet, tints and tiles the fluid icon, then
 * restores the background texture.
 */
package fc.block.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fc.block.TERFFuelReactor;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidTank;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiRFFuelReactor extends GuiContainer{
	public static final ResourceLocation location = new ResourceLocation("fcu", "textures/gui/gui2.png");
	TERFFuelReactor tile;
	
	public GuiRFFuelReactor(EntityPlayer player, TileEntity tile){
		super(new ContainerRFFuelReactor(player, tile));
		this.tile = (TERFFuelReactor)tile;
	}
	
	@Override
	protected void func_146976_a(float zLevel, int mouseX, int mouseY){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(location);
        
        // u and v are the panel's top-left corner on screen; every drawing offset below is
        // relative to them.
        int u = (this.field_146294_l - this.field_146999_f) / 2;
        int v = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(u, v, 0, 0, this.field_146999_f, this.field_147000_g);
    
        if (tile.getEnergyStored() > 0){
    		// Gauge height is 12 × stored / max energy px; for example, 1600000 of 3200000 gives
    		// 6. It is drawn only while any energy is stored.
    		int progress = (int)(12 * (double)tile.getEnergyStored() / tile.getMaxEnergyStored(ForgeDirection.UNKNOWN));
			// The gauge fills upward: progress 6 draws at v + 49 from texture row 9.
			func_73729_b(u + 108, v + 43 + 12 - progress, 179, 15 - progress, 12, progress);
		}
		
		if (tile.isWorking()){
            // getWorkingProgress is given 52, and its result is used as the arrow width.
            int progress = tile.getWorkingProgress(52);
            this.func_73729_b(u + 70, v + 23, 177, 19, progress, 16);
        }
        
        // An empty tank is skipped before drawFluid, which also checks for a null fluid and a zero
        // amount.
        if(tile.getInputTank().getFluidAmount() > 0)
        	this.drawFluid(u + 52, v + 23, tile.getInputTank(), 16, 16);
        if(tile.getOutputTank().getFluidAmount() > 0)
        	this.drawFluid(u + 124, v + 23, tile.getOutputTank(), 16, 16);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
    {
        String name = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b());
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
        // Stored and maximum energy are printed unformatted, for example 1600000/3200000RF,
        // left-aligned at x 77.
        this.field_146289_q.func_78276_b(tile.getEnergyStored() + "/" + tile.getMaxEnergyStored(ForgeDirection.UNKNOWN) + "RF", 77, 62, 4210752);
    }
	
	protected void drawFluid(int x, int y, IFluidTank tank, int width, int height) 
	{
		FluidTankInfo info = tank.getInfo();
		// A tank with no fluid draws nothing and leaves the background texture bound.
		if(info.fluid == null)
			return;
		
		if (info.fluid.amount > 0)
		{
			IIcon fluidIcon = info.fluid.getFluid().getIcon();
			if (fluidIcon != null)
			{
				// bind the icon sheet (the texture that contains the fluid icons)
				this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);

				// set colour of fluid, then draw it
				int color = info.fluid.getFluid().getColor(info.fluid);
				// The colour is read as 0xRRGGBB; 0xFF8000 gives red 1.0, green about 0.5 and blue
				// 0.
				float red = ((color >> 16) & 0xFF) / 255.0F;
				float green = ((color >> 8) & 0xFF) / 255.0F;
				float blue = (color & 0xFF) / 255.0F;
				GL11.glColor4f(red, green, blue, 1.0f);
				// The fluid's top edge is y + height − fill; a full tank fills all 16 px, and a
				// quarter-full one fills 4 px from y + 12.
				drawRepeated(fluidIcon, x, y + height - (double)(info.fluid.amount * height) / info.capacity, width, ((double)(info.fluid.amount * height) / info.capacity), this.field_73735_i);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				this.field_146297_k.field_71446_o.func_110577_a(location);
			}
		}
	}
	
	protected void drawRepeated(IIcon icon, double x, double y, double width, double height, double z) 
	{
		// U and V change per pixel, so a clipped quad takes a matching share of the icon rather
		// than a squeezed copy.
		double iconWidthStep = ((double)icon.func_94212_f() - icon.func_94209_e()) / 16.0d;
		double iconHeightStep = ((double)icon.func_94210_h() - icon.func_94206_g()) / 16.0d;
		Tessellator tessellator = Tessellator.field_78398_a;
		
		tessellator.func_78382_b();
		
		// Rows and columns step by 16 px; a 20 px width would give a 16 px quad and a 4 px one.
		for (double cy = y; cy < y + height; cy += 16){
			double quadHeight = Math.min(16, height + y - cy);
			double maxY = cy + quadHeight;
			double maxV = icon.func_94206_g() + iconHeightStep * quadHeight;
			for (double cx = x; cx < x + width; cx += 16){
				double quadWidth = Math.min(16, width + x - cx);
				double maxX = cx + quadWidth;
				double maxU = icon.func_94209_e() + iconWidthStep * quadWidth;
				tessellator.func_78374_a(cx, maxY, z, icon.func_94209_e(), maxV);
				tessellator.func_78374_a(maxX, maxY, z, maxU, maxV);
				tessellator.func_78374_a(maxX, cy, z, maxU, icon.func_94206_g());
				tessellator.func_78374_a(cx, cy, z, icon.func_94209_e(), icon.func_94206_g());
			}
		}
		// Quads started after func_78382_b are submitted together by func_78381_a.
		tessellator.func_78381_a();
	}
}
