package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemPoleSign;

import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockPoleSign extends DMPBlockDirectional
{
	public DMPBlockPoleSign(DMPDecoration decoration)
	{
		super(decoration);

		GameRegistry.registerBlock(this, DMPItemPoleSign.class, this.decoration.unlocalizedName);
		registerOreDictName(this.decoration.unlocalizedName);
	}

	/**
	 * A sign at pos facing the given way stays while the block it faces is solid on the side
	 * facing back toward it.
	 */
	public static boolean canBlockStay(World worldIn, BlockPos pos, EnumFacing facing)
	{
		return worldIn.isSideSolid(pos.func_177972_a(facing), facing.func_176734_d());
	}
}
