/*
 * Makes the mantle a facing decoration block that registers itself with DMPItemMantle as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemMantle;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockMantle extends DMPBlockDirectional
{
	public DMPBlockMantle(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemMantle.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
