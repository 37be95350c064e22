// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
