// Stand-in for Minecraft 1.7.10: a player on the server, keeping what it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();
	/** Each progress bar update sent: id and value, as the client reads it from the packet's 16 bits. */
	public final List<int[]> progressBars = new ArrayList<int[]>();

	public EntityPlayerMP(World world) {
		super(world);
	}

	@Override
	public void func_71112_a(Container container, int id, int value) {
		progressBars.add(new int[] { id, (short) value });
	}
}
