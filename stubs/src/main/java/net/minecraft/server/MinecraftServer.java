// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

/** The server of one world, reachable from anywhere as in the game. */
public class MinecraftServer {
	private static MinecraftServer server;
	public WorldServer[] field_71305_c;

	public MinecraftServer(WorldServer world) {
		field_71305_c = new WorldServer[] {world};
		server = this;
	}

	public static MinecraftServer func_71276_C() { return server; }
}
