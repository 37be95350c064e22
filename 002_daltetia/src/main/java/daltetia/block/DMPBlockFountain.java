/*
 * Makes the fountain a facing decoration block that registers itself with DMPItemFountain as its
 * item.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemFountain;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockFountain extends DMPBlockDirectional
{
	public DMPBlockFountain(DMPDecoration decoration)
	{
		super(decoration);

		// Registration must come first, as registerOreDictName requires.
		GameRegistry.registerBlock(this, DMPItemFountain.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
