/*
 * Makes the fireplace wood rack a facing decoration block that registers itself with
 * DMPItemFireplaceWoodRack as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemFireplaceWoodRack;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockFireplaceWoodRack extends DMPBlockDirectional
{
	public DMPBlockFireplaceWoodRack(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemFireplaceWoodRack.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
