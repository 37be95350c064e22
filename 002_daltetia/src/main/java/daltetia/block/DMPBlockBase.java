package daltetia.block;

import daltetia.DalteTia;
import daltetia.common.DMPDecoration;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The base of every decoration block: a wooden block named after its decoration, in the mod's
 * creative tab. It adds no block state property of its own.
 */
public class DMPBlockBase extends Block
{
	protected DMPDecoration decoration;

	public DMPBlockBase(DMPDecoration decoration)
	{
		super(Material.field_151575_d);
		this.decoration = decoration;
		// Set before the subclass registers the block, whose item reads this name when it is made.
		this.func_149663_c(decoration.unlocalizedName);
		this.func_149647_a(DalteTia.tabDalteTia);
	}

	/**
	 * Registers this block under name in the oreDictionary; call it after the block is registered.
	 */
	protected void registerOreDictName(String name)
	{
		OreDictionary.registerOre(name, this);
	}
}
