/*
 * Makes the market crate a DMPBlockStackable decoration that registers itself with
 * DMPItemMarketCrate as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemMarketCrate;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockMarketCrate extends DMPBlockStackable
{
	public DMPBlockMarketCrate(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemMarketCrate.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
