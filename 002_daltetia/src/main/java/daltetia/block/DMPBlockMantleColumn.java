/*
 * Makes the mantle column a DMPBlockStackable decoration that registers itself with
 * DMPItemMantleColumn as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemMantleColumn;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockMantleColumn extends DMPBlockStackable
{
	public DMPBlockMantleColumn(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemMantleColumn.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
