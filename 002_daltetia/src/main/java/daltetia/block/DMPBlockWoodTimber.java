/*
 * Timber beam block that runs along one of three axes picked by ORIENTATION, the only value
 * written to metadata. func_176221_a derives CONNECTED from the two neighbours along that axis. It
 * counts only timber blocks with the same orientation, so rows of beams can show as joined while
 * crossing beams stay apart. isSideSolid reports only the two end faces of the axis as solid. The
 * collision box and the block bounds are both a half-block-thick beam spanning the full block
 * along the axis. func_176198_a decides which neighbouring blocks a timber may be placed against.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemWoodTimber;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockGlowstone;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockWall;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * A block meant to look like wooden timber. It eliminates pillars and offers a way to create a timber frame from the same block.
 * The block can be oriented in three different directions and works togethers with fences or half-walls
 *
 */
public class DMPBlockWoodTimber extends DMPBlockBase
{
	/**
	 * The CONNECTED codes are: 0 joined on both sides, 1 only the first neighbour checked, 2 only
	 * the second, 3 neither. The constructor default is 3.
	 */
	public static final PropertyInteger CONNECTED = PropertyInteger.func_177719_a("connected", 0, 3);
	/**
	 * ORIENTATION values 0, 1 and 2 select the axes the code comments call left/right, up/down and
	 * north/south. The default is 1.
	 */
	public static final PropertyInteger ORIENTATION = PropertyInteger.func_177719_a("orientation", 0, 2);

	public DMPBlockWoodTimber(DMPDecoration decoration)
	{
		super(decoration);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(CONNECTED, 3).func_177226_a(ORIENTATION, 1));
		
		// Register block and oreDictionary name.
		GameRegistry.registerBlock(this, DMPItemWoodTimber.class, this.decoration.unlocalizedName);
		this.registerOreDictName(this.decoration.unlocalizedName);
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { CONNECTED, ORIENTATION});
	}

	@Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
    	// Each orientation checks one pair of neighbours. A neighbour counts only if it is a
    	// DMPBlockWoodTimber with the same ORIENTATION, so a vertical beam next to a horizontal
    	// one stays at code 3 on that side.
    	int orientation = (Integer)state.func_177229_b(ORIENTATION);

		if (orientation == 0)// Left/Right
        {
            IBlockState blockLeft = worldIn.func_180495_p(pos.func_177976_e());
            IBlockState blockRight = worldIn.func_180495_p(pos.func_177974_f());

            // The null checks cover a neighbour lookup that gives no state. In that case
            // orientations 0 and 2 fall through to the final return of the unchanged state.
            if (blockLeft != null && blockRight != null)
            {
                if (blockLeft.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockLeft.func_177229_b(ORIENTATION) == orientation)
                {
                    if (blockRight.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockRight.func_177229_b(ORIENTATION) == orientation)
                    {
                        return state.func_177226_a(CONNECTED, 0);//ALL
                    }
                    else
                    {
                        return state.func_177226_a(CONNECTED, 1);//LEFT
                    }
                }
                else if (blockRight.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockRight.func_177229_b(ORIENTATION) == orientation)
                {
                    return state.func_177226_a(CONNECTED, 2);//RIGHT
                }
                else
                {
                    return state.func_177226_a(CONNECTED, 3);//NONE
                }
            }
        }
        else if (orientation == 1)// Up/down
        {
        	IBlockState blockUp = worldIn.func_180495_p(pos.func_177984_a());
        	IBlockState blockDown = worldIn.func_180495_p(pos.func_177977_b());

            if (blockUp != null && blockDown != null)
            {
                if (blockUp.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockUp.func_177229_b(ORIENTATION) == orientation)
                {
                    if (blockDown.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockDown.func_177229_b(ORIENTATION) == orientation)
                    {
                        return state.func_177226_a(CONNECTED, 0);//ALL
                    }
                    else
                    {
                        return state.func_177226_a(CONNECTED, 1);//LEFT
                    }
                }
                else if (blockDown.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockDown.func_177229_b(ORIENTATION) == orientation)
                {
                    // These two branches start from the default state instead of state. The
                    // default ORIENTATION is 1, so the result still carries the orientation this
                    // branch handles.
                    return this.func_176223_P().func_177226_a(CONNECTED, 2);//RIGHT
                }
                else
                {
                    return this.func_176223_P().func_177226_a(CONNECTED, 3);//NONE
                }
            }
            else
            {
                // With a missing neighbour state, this branch returns the state stored in the
                // world instead of the passed-in one.
                return worldIn.func_180495_p(pos);
            }
        }
        else if (orientation == 2)// North/south
        {
        	IBlockState blockLeft = worldIn.func_180495_p(pos.func_177978_c());
        	IBlockState blockRight = worldIn.func_180495_p(pos.func_177968_d());

            if (blockLeft != null && blockRight != null)
            {
                if (blockLeft.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockLeft.func_177229_b(ORIENTATION) == orientation)
                {
                    if (blockRight.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockRight.func_177229_b(ORIENTATION) == orientation)
                    {
                        return state.func_177226_a(CONNECTED, 0);//ALL
                    }
                    else
                    {
                        return state.func_177226_a(CONNECTED, 1);//LEFT
                    }
                }
                else if (blockRight.func_177230_c() instanceof DMPBlockWoodTimber && (Integer)blockRight.func_177229_b(ORIENTATION) == orientation)
                {
                    return state.func_177226_a(CONNECTED, 2);//RIGHT
                }
                else
                {
                    return state.func_177226_a(CONNECTED, 3);//NONE
                }
            }
        }
        else
        {
            return state;
        }
		return state;
    }
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Only ORIENTATION reaches metadata, so values run from 0 to 2. CONNECTED is not saved and
		// is rebuilt by func_176221_a.
		return (int)((Integer)state.func_177229_b(ORIENTATION));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata becomes ORIENTATION on top of the default state, so CONNECTED reads 3 until
		// func_176221_a recomputes it. Meta is expected to lie within 0 to 2.
		return this.func_176223_P().func_177226_a(ORIENTATION, Integer.valueOf(meta));
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// The neighbour examined is at pos moved by func_177972_a toward side.func_176734_d(). The
		// same position is passed to its isSideSolid below.
		Block block = worldIn.func_180495_p(pos.func_177972_a(side.func_176734_d())).func_177230_c();
		if (block == null)
		{
			return false;
		}
		else if (block instanceof BlockGlass || block instanceof BlockGlowstone || block instanceof BlockStainedGlass)
		{
			// Glass, glowstone and stained glass accept a timber on any side, before any solidity
			// test.
			return true;
		}
		else if ((block instanceof BlockWall || block instanceof BlockFence) && (side == EnumFacing.DOWN || side == EnumFacing.UP))
		{
			// Walls and fences accept a timber only when side is DOWN or UP. For other sides they
			// fall through to the solidity checks.
			return true;
		}
		else
		{
			// A solid face on the neighbour is enough. A timber neighbour, for instance, passes
			// here only when side lies on its own axis, per isSideSolid below.
			if (block.isSideSolid(worldIn, pos.func_177972_a(side.func_176734_d()), side))
			{
				return true;
			}
			else
			{
				// As a last resort, the neighbour's material decides through func_76220_a.
				if (block.func_149688_o().func_76220_a())
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
	}
	
	@Override
	public boolean isSideSolid(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        // Only the two faces at the ends of the beam's axis are solid: orientation 0 gives WEST
        // and EAST, 1 gives UP and DOWN, 2 gives NORTH and SOUTH.
        int orientation = (Integer)worldIn.func_180495_p(pos).func_177229_b(ORIENTATION);

        if (orientation == 0)
        {
            return side == EnumFacing.WEST || side == EnumFacing.EAST;
        }
        else if (orientation == 1)
        {
            return side == EnumFacing.UP || side == EnumFacing.DOWN;
        }
        else if (orientation == 2)
        {
            return side == EnumFacing.NORTH || side == EnumFacing.SOUTH;
        }
        else
        {
            return false;
        }
    }
	
	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// A radius of 4 pixels is 0.25 block, so the beam runs from 0.25 to 0.75 on the two axes
		// it does not follow and from 0 to 1 along its own axis. An orientation 1 beam at (5, 70,
		// 8) gets the box x 5.25 to 5.75, y 70 to 71, z 8.25 to 8.75.
		float pixel = 0.0625F;
		int radius = 4;
		int orientation = (Integer)state.func_177229_b(ORIENTATION);

		if (orientation == 0)
		{
			return new AxisAlignedBB((double)pos.func_177958_n() , (double)pos.func_177956_o() + radius * pixel, (double)pos.func_177952_p() + radius * pixel, (double)((float)pos.func_177958_n() + 1.0F), (double)((float)pos.func_177956_o() + 1.0F - radius * pixel), (double)((float)pos.func_177952_p() + 1.0F - radius * pixel));
		}
		else if (orientation == 1)
		{
			return new AxisAlignedBB((double)pos.func_177958_n() + radius * pixel, (double)pos.func_177956_o(), (double)pos.func_177952_p() + radius * pixel, (double)((float)pos.func_177958_n() + 1.0F - radius * pixel), (double)((float)pos.func_177956_o() + 1.0F), (double)((float)pos.func_177952_p() + 1.0F - radius * pixel));
		}
		else if (orientation == 2)
		{
			return new AxisAlignedBB((double)pos.func_177958_n() + radius * pixel, (double)pos.func_177956_o() + radius * pixel, (double)pos.func_177952_p(), (double)((float)pos.func_177958_n() + 1.0F - radius * pixel), (double)((float)pos.func_177956_o() + 1.0F - radius * pixel), (double)((float)pos.func_177952_p() + 1.0F));
		}
		else
		{
			// An orientation outside 0 to 2 yields no box.
			return null;
		}
	}
	
	/**
	 * Updates the blocks bounds based on its current state. Args: world, pos
	 */
	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
	{
		// This is the same beam as the collision box, given as fractions of the block. For an
		// orientation outside 0 to 2, func_149676_a is not called and the previous bounds stay.
		float pixel = 0.0625F;
		int radius = 4;
		int orientation = (Integer)worldIn.func_180495_p(pos).func_177229_b(ORIENTATION);

		if (orientation == 0)
		{
			this.func_149676_a(0.0F, 0.0F + radius * pixel, 0.0F + radius * pixel, 1.0F, 1.0F - radius * pixel, 1.0F - radius * pixel);
		}
		else if (orientation == 1)
		{
			this.func_149676_a(0.0F + radius * pixel, 0.0F, 0.0F + radius * pixel, 1.0F - radius * pixel, 1.0F, 1.0F - radius * pixel);
		}
		else if (orientation == 2)
		{
			this.func_149676_a(0.0F + radius * pixel, 0.0F + radius * pixel, 0.0F, 1.0F - radius * pixel, 1.0F - radius * pixel, 1.0F);
		}
	}
}
