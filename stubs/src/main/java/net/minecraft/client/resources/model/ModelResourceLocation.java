// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public ModelResourceLocation(String path, String variant) { super(path + "#" + variant); }
}
