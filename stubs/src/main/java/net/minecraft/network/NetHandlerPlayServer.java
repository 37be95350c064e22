// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.network;

/** The player's connection; with no client here, packets are dropped. */
public class NetHandlerPlayServer {
	public void func_147359_a(Packet packet) {}
}
