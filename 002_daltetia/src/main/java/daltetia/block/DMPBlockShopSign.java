/*
 * Builds a directional decoration block that registers itself with DMPItemShopSign as its item
 * under the decoration's unlocalized name, then passes that name to registerOreDictName.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemShopSign;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockShopSign extends DMPBlockDirectional
{
	public DMPBlockShopSign(DMPDecoration decoration)
	{
		super(decoration);

		GameRegistry.registerBlock(this, DMPItemShopSign.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}
}
