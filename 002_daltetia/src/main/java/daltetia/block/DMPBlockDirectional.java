/*
 * Gives a decoration block one horizontal FACING property and converts it to and from metadata.
 * func_180661_e declares FACING as the only property, and the two metadata methods round-trip
 * through EnumFacing's func_176736_b and func_176731_b.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * A decoration block that faces one of the four horizontal directions. Only FACING is kept in
 * metadata.
 */
public class DMPBlockDirectional extends DMPBlockBase
{
	/**
	 * Accepts only values in EnumFacing.Plane.HORIZONTAL.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public DMPBlockDirectional(DMPDecoration decoration)
	{
		super(decoration);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {FACING});
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Metadata holds only the facing, no other bits.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}
}
