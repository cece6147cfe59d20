/*
 * Draws the fuel reactor screen on the client over a ContainerFuelReactor built for the same tile:
 * background, burn gauge, work arrow and both tanks' fluid, then the title and the inventory
 * label. The gauges read tile fields that the container fills from server updates. drawFluid binds
 * the block icon sheet, tints it with the fluid's colour, tiles it with drawRepeated and then
 * rebinds the background.
 */
package fc.block.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fc.block.TEFuelReactor;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidTank;

import org.lwjgl.opengl.GL11;

/**
 * Forge strips this class from a dedicated server, so only client code may refer to it.
 */
@SideOnly(Side.CLIENT)
public class GuiFuelReactor extends GuiContainer{
	public static final ResourceLocation location = new ResourceLocation("fcu", "textures/gui/gui1.png");
	TEFuelReactor tile;
	
	public GuiFuelReactor(EntityPlayer player, TileEntity tile){
		super(new ContainerFuelReactor(player, tile));
		this.tile = (TEFuelReactor)tile;
	}
	
	@Override
	protected void func_146976_a(float zLevel, int mouseX, int mouseY){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(location);
        
        // Centres the panel; for example, a screen 427 wide and a panel 176 wide give u 125.
        int u = (this.field_146294_l - this.field_146999_f) / 2;
        int v = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(u, v, 0, 0, this.field_146999_f, this.field_147000_g);
    
        if (tile.isBurning()){
    		// Burn gauge height out of 16 px. For example, burnTime 50 of currentBurnTime 200
    		// gives 4 px.
    		int progress = (int)(tile.burnTime * 16D / tile.currentBurnTime);
			// Source and destination both shift by progress so the gauge fills from its bottom
			// edge; 4 px draws at v + 53 from texture row 13.
			func_73729_b(u + 106, v + 41 + 16 - progress, 177, 17 - progress, 16, progress);
		}
		
		if (tile.isWorking()){
            // The returned value is used directly as the arrow's width in pixels.
            int progress = tile.getWorkingProgress(52);
            this.func_73729_b(u + 70, v + 23, 177, 19, progress, 16);
        }
        
        if(tile.getInputTank().getFluidAmount() > 0)
        	this.drawFluid(u + 52, v + 23, tile.getInputTank(), 16, 16);
        if(tile.getOutputTank().getFluidAmount() > 0)
        	this.drawFluid(u + 124, v + 23, tile.getOutputTank(), 16, 16);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
    {
        // A custom name is shown as it is; otherwise the name is treated as a translation key.
        String name = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b());
        // Centred: half the panel width minus half the text width.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }
	
	protected void drawFluid(int x, int y, IFluidTank tank, int width, int height) 
	{
		FluidTankInfo info = tank.getInfo();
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
				float red = ((color >> 16) & 0xFF) / 255.0F;
				float green = ((color >> 8) & 0xFF) / 255.0F;
				float blue = (color & 0xFF) / 255.0F;
				GL11.glColor4f(red, green, blue, 1.0f);
				// Fluid height is amount × height / capacity, anchored to the bottom; 500 of 1000
				// with height 16 gives 8 px starting at y + 8.
				drawRepeated(fluidIcon, x, y + height - (double)(info.fluid.amount * height) / info.capacity, width, ((double)(info.fluid.amount * height) / info.capacity), this.field_73735_i);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Rebinds the background because the icon sheet replaced it.
				this.field_146297_k.field_71446_o.func_110577_a(location);
			}
		}
	}
	
	protected void drawRepeated(IIcon icon, double x, double y, double width, double height, double z) 
	{
		// Texture span of one pixel of a 16 px icon.
		double iconWidthStep = ((double)icon.func_94212_f() - icon.func_94209_e()) / 16.0d;
		double iconHeightStep = ((double)icon.func_94210_h() - icon.func_94206_g()) / 16.0d;
		Tessellator tessellator = Tessellator.field_78398_a;
		
		tessellator.func_78382_b();
		
		for (double cy = y; cy < y + height; cy += 16){
			// The last row and column are clipped to what remains, so 8 px of height gives one
			// quad with half the icon's V range.
			double quadHeight = Math.min(16, height + y - cy);
			double maxY = cy + quadHeight;
			double maxV = icon.func_94206_g() + iconHeightStep * quadHeight;
			for (double cx = x; cx < x + width; cx += 16){
				double quadWidth = Math.min(16, width + x - cx);
				double maxX = cx + quadWidth;
				double maxU = icon.func_94209_e() + iconWidthStep * quadWidth;
				// Vertices go bottom-left, bottom-right, top-right, top-left.
				tessellator.func_78374_a(cx, maxY, z, icon.func_94209_e(), maxV);
				tessellator.func_78374_a(maxX, maxY, z, maxU, maxV);
				tessellator.func_78374_a(maxX, cy, z, maxU, icon.func_94206_g());
				tessellator.func_78374_a(cx, cy, z, icon.func_94209_e(), icon.func_94206_g());
			}
		}
		tessellator.func_78381_a();
	}
}
