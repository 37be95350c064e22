/*
 * Makes the fireplace screen a facing decoration block that registers itself with
 * DMPItemFireplaceScreen as its item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemFireplaceScreen;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockFireplaceScreen extends DMPBlockDirectional
{
	public DMPBlockFireplaceScreen(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemFireplaceScreen.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
