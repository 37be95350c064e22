// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.state;

import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
	Block func_177230_c();

	IBlockState func_177226_a(IProperty property, Comparable value);

	Comparable func_177229_b(IProperty property);

	Map func_177228_b();
}
