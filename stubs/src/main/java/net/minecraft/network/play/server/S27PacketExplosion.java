// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.network.play.server;

import java.util.List;
import net.minecraft.network.Packet;
import net.minecraft.util.Vec3;

public class S27PacketExplosion implements Packet {
	public S27PacketExplosion(double x, double y, double z, float size, List blocks, Vec3 knockback) {}
}
