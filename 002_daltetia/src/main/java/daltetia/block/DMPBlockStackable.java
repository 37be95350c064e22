/*
 * A decoration block that keeps a facing and also records where it sits in a vertical column of
 * blocks of the same kind, as a POSITION value from 0 to 3. The constructor sets the default state
 * to facing north at position 0. The state container declares both FACING and POSITION, and the
 * state-update method reads the blocks directly above and below to choose the value.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

public class DMPBlockStackable extends DMPBlockDirectional
{
    /**
     * Four values are needed to tell apart the cases alone, bottom, top and middle.
     */
    public static final PropertyInteger POSITION = PropertyInteger.func_177719_a("position", 0, 3);

    public DMPBlockStackable(DMPDecoration decoration)
    {
        super(decoration);

        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(POSITION, Integer.valueOf(0)));
    }

    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {FACING, POSITION});
    }

    // POSITION: 0 = alone, 1 = bottom of a stack, 2 = top of a stack, 3 = middle of a stack
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        Block blockAbove = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        Block blockBelow = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

        IBlockState newState = super.func_176221_a(state, worldIn, pos);

        // A neighbour counts only when it is this same block object, so a different stackable
        // decoration placed next to it does not join the column. In a column of three, the lowest
        // gets 1, the middle 3 and the top 2.
        if (blockBelow == this)
        {
            if (blockAbove == this)
            {
                newState = state.func_177226_a(POSITION, 3);
            }
            else
            {
                newState = state.func_177226_a(POSITION, 2);
            }
        }
        else if (blockAbove == this)
        {
            newState = state.func_177226_a(POSITION, 1);
        }
        else
        {
            newState = state.func_177226_a(POSITION, 0);
        }

        return newState;
    }
}
