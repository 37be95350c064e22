/*
 * Makes the market stand a facing decoration block that registers itself with DMPItemMarketStand
 * as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemMarketStand;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockMarketStand extends DMPBlockDirectional
{
	public DMPBlockMarketStand(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemMarketStand.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
