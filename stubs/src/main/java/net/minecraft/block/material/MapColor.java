// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151672_u = new MapColor();
	public static final MapColor field_151655_K = new MapColor();
}
