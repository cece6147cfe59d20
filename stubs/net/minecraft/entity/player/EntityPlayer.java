// Stand-in for Minecraft 1.7.10: a player, who opens a mod's screens through its GUI handler.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	public EntityPlayer(World world) {
	}

	/** On a server world the container becomes the open one; on a client world the screen is shown. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (world.field_72995_K) {
			GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z);
			if (screen != null) screen.func_146280_a(Minecraft.func_71410_x(), 427, 240);
			Minecraft.func_71410_x().field_71462_r = screen;
			return;
		}
		Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (container == null) return;
		field_71070_bA = container;
		if (this instanceof ICrafting) container.func_75132_a((ICrafting) this);
	}
}
