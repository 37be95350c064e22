// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public class ResourceLocation {
	private final String path;

	public ResourceLocation(String path) { this.path = path; }

	@Override
	public String toString() { return path; }
}
