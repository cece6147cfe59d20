// Stand-in for Minecraft 1.7.10: a network connection.
package net.minecraft.network;

public class NetworkManager {
}
