// Stand-in for Minecraft 1.7.10: a server player's connection, keeping the packets sent on it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
	public final List<Packet> sent = new ArrayList<Packet>();

	public void func_147359_a(Packet packet) {
		sent.add(packet);
	}
}
