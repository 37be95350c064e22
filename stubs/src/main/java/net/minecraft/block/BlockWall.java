// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWall extends Block {
	public BlockWall(Material material) { super(material); }
}
