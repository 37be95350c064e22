// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockNetherrack extends Block {
	public BlockNetherrack() {
		super(Material.field_151576_e);
		func_149711_c(0.4F);
	}
}
