/*
 * A horizontal support pole that runs along its facing axis and depends on the block it points
 * into. When a neighbour changes, it drops itself if that block is gone or the face turned toward
 * the pole is not solid. It reports no solid sides. Its collision and selection boxes are a low,
 * narrow bar whose direction follows the facing.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemSupportPole;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockSupportPole extends DMPBlockDirectional
{
    public DMPBlockSupportPole(DMPDecoration decoration)
    {
        super(decoration);

        GameRegistry.registerBlock(this, DMPItemSupportPole.class, this.decoration.unlocalizedName);
        registerOreDictName(this.decoration.unlocalizedName);
    }

    public boolean isSideSolid(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return false;
    }

    // Drops the pole when the block it is attached to is gone or no longer solid
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
    {
        // The supporting block is the neighbour in the facing direction, and the face that must be
        // solid is the one pointing back at the pole.
        EnumFacing facing = (EnumFacing)state.func_177229_b(FACING);

        // For example, a pole facing north checks the block to its north and requires that block's
        // south face to be solid.
        if (worldIn.func_175623_d(pos.func_177972_a(facing)) || !worldIn.isSideSolid(pos.func_177972_a(facing), facing.func_176734_d()))
        {
            // The drop runs while the pole is still in place, and only then is the position
            // cleared.
            this.func_176226_b(worldIn, pos, state, 1);
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);
        // With 1/16 per pixel, the bar is 0.375 to 0.625 wide across its axis and 3.5/16 = 0.21875
        // high from the bottom of the block.
        float pixel = 1.0F/16.0F;

        // East and west poles run the full length of x and are narrow on z.
        if (facing == EnumFacing.EAST || facing == EnumFacing.WEST)
        {
            return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), (double)pos.func_177952_p() + 6.0F*pixel, pos.func_177958_n() + 1.0F, (double)pos.func_177956_o() + 3.5F*pixel, pos.func_177952_p() + 1.0F - 6.0F*pixel);
        }
        else
        {
            // Any facing other than east or west runs the full length of z and is narrow on x.
            return new AxisAlignedBB((double)pos.func_177958_n() + 6.0F*pixel, pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1.0F - 6.0F*pixel, pos.func_177956_o() + 3.5F*pixel, pos.func_177952_p() + 1.0F);
        }
    }

    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
        // This method gets no state argument, so the facing is read from the world at this
        // position.
        IBlockState state = worldIn.func_180495_p(pos);
        EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);
        float pixel = 1.0F/16.0F;

        if (facing == EnumFacing.EAST || facing == EnumFacing.WEST)
        {
            func_149676_a(0.0F, 0.0F, 0.0F + 6.0F*pixel, 1.0F, 0.0F + 3.5F*pixel, 1.0F - 6.0F*pixel);
        }
        else
        {
            func_149676_a(0.0F + 6.0F*pixel, 0.0F, 0.0F, 1.0F - 6.0F*pixel, 0.0F + 3.5F*pixel, 1.0F);
        }
    }
}
