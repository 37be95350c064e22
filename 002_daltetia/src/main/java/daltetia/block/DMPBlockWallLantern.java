/*
 * Wall lantern block whose tile entity serves as its container and whose bounds form a slim slab
 * against one side of its space. The constructor registers the block with its item class, the tile
 * entity class and an ore-dictionary name. Activation opens GUI 8 for the clicked position, and
 * neighbour changes are passed on to the tile entity. Client display ticks spawn one flame
 * particle. The collision box and the block bounds are both computed from FACING with the same
 * pixel measures, so a change to one must be mirrored in the other.
 */
package daltetia.block;

import daltetia.DalteTia;
import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemWallLantern;
import daltetia.tileentity.DMPTileEntityWallLantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The wall lantern block.
 */
public class DMPBlockWallLantern extends DMPBlockStorage implements ITileEntityProvider
{
	public DMPBlockWallLantern(DMPDecoration info)
	{
		super(info);
		this.func_149675_a(true);
		this.func_149715_a(1.0F);
		this.field_149783_u = true;
		
		// Register block, tile entity and oreDictionary name.
		GameRegistry.registerBlock(this, DMPItemWallLantern.class, this.decoration.unlocalizedName);
		// Registration runs inside the constructor, so building the block also registers it, and
		// the tile entity class uses the decoration's unlocalized name as its key, the same key as
		// the block.
		GameRegistry.registerTileEntity(DMPTileEntityWallLantern.class, this.decoration.unlocalizedName);
		this.registerOreDictName(this.decoration.unlocalizedName);
	}
	
	@Override
	protected ILockableContainer getLockableContainer(World parWorld, BlockPos parPos)
    {
        TileEntity tileEntity = parWorld.func_175625_s(parPos);

        // A missing tile entity or one of another type gives null. So does a position for which
        // the inherited isBlocked check reports true. Only otherwise is the lantern tile entity
        // returned as the container.
        if (!(tileEntity instanceof DMPTileEntityWallLantern)) {
             return null;
        }
        
        if (isBlocked(parWorld, parPos)) {
        	return null;
        }

        return (DMPTileEntityWallLantern)tileEntity;
    }

    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
	@Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // The metadata argument is ignored, and every lantern gets a fresh
        // DMPTileEntityWallLantern.
        return new DMPTileEntityWallLantern();
    }
	
	/**
     * Notifies the block of a neighbour change and refreshes its tile entity.
     */
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
    {
        super.func_176204_a(worldIn, pos, state, neighborBlock);

        TileEntity te = worldIn.func_175625_s(pos);

        // The type check skips a missing tile entity or one of another class, so only a lantern
        // tile entity is told about the change.
        if (te instanceof DMPTileEntityWallLantern) {
            te.func_145836_u(); // mark and notify
        }        
    }

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    @SideOnly(Side.CLIENT)
    public void func_180655_c(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // The flame sits at the horizontal centre of the block, 0.3 above its bottom, with zero
        // velocity. For a lantern at (10, 64, -3) it appears at (10.5, 64.3, -2.5).
        double d0 = pos.func_177958_n() + 0.5D;
        double d1 = pos.func_177956_o() + 0.3D;
        double d2 = pos.func_177952_p() + 0.5D;

        worldIn.func_175688_a(EnumParticleTypes.FLAME, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	// When field_72995_K is set, the call only returns true. Otherwise GUI id 8 is opened for
    	// this position, and true is returned either way.
    	if (worldIn.field_72995_K) {
    		return true;
    	} else {
    		playerIn.openGui(DalteTia.instance, 8, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    	}
    	return true;
    }
	
    /**
     * Whether this Block is solid on the given Side
     */
    public boolean isSideSolid(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        // Every face is reported as not solid, so the canBlockStay check of another lantern placed
        // against this one fails.
        return false;
    }
    
	protected boolean canBlockStay(World worldIn, BlockPos pos)
    {
        // The lantern may stay only while the neighbour reached by func_177972_a along its FACING
        // reports solid on the face given by that facing's func_176734_d.
        EnumFacing enumfacing = (EnumFacing)worldIn.func_180495_p(pos).func_177229_b(FACING);
        return worldIn.isSideSolid(pos.func_177972_a(enumfacing), enumfacing.func_176734_d());
    }
	
	/**
     * Returns the collision box for the lantern's facing.
     */
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // One pixel is 1/16 block. 4.5 pixels (0.28125) are trimmed from each side of the width,
        // and the box runs 11.5 pixels (0.71875) deep from one block edge chosen by facing. For
        // NORTH it spans x 0.28125 to 0.71875 and z 0 to 0.71875 relative to the block, which is 7
        // pixels wide and full height.
        float pixel = 0.0625F;
        float borderSize = 4.5F;
        float depth = 11.5F;
        EnumFacing facing = (EnumFacing)state.func_177229_b(FACING);

        switch (facing)
        {
            case NORTH:
                return new AxisAlignedBB((double)pos.func_177958_n() + borderSize * pixel, (double)pos.func_177956_o(), (double)pos.func_177952_p(), (double)pos.func_177958_n() + 1.0D - borderSize * pixel, (double)pos.func_177956_o() + 1.0D, (double)pos.func_177952_p() + depth * pixel);
            case SOUTH:
                return new AxisAlignedBB((double)pos.func_177958_n() + borderSize * pixel, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 1.0D - depth * pixel, (double)pos.func_177958_n() + 1.0D - borderSize * pixel, (double)pos.func_177956_o() + 1.0D, (double)pos.func_177952_p() + 1.0D);
            case EAST:
                return new AxisAlignedBB((double)pos.func_177958_n() + 1.0D - depth * pixel, (double)pos.func_177956_o(), (double)pos.func_177952_p() + borderSize * pixel, (double)pos.func_177958_n() + 1.0D, (double)pos.func_177956_o() + 1.0D, (double)pos.func_177952_p() + 1.0D - borderSize * pixel);
            case WEST:
                return new AxisAlignedBB((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p() + borderSize * pixel, (double)pos.func_177958_n() + depth * pixel, (double)pos.func_177956_o() + 1.0D, (double)pos.func_177952_p() + 1.0D - borderSize * pixel);
            // Any facing value other than the four listed gets a full one-block box.
            default:
                return new AxisAlignedBB((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), (double)((float)pos.func_177958_n() + 1.0F), (double)((float)pos.func_177956_o() + 1.0F), (double)((float)pos.func_177952_p() + 1.0F));
        }
    }
    
    /**
     * Updates the blocks bounds based on its current state. Args: world, pos
     */
    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
        // The measures are the same as in the collision box, given here as fractions of the block
        // to func_149676_a. They must stay in step with the collision box, or the two shapes
        // disagree.
        float pixel = 0.0625F;
        float borderSize = 4.5F;
        float depth = 11.5F;
        IBlockState state = worldIn.func_180495_p(pos);
        EnumFacing facing = (EnumFacing)state.func_177229_b(FACING);

        switch (facing)
        {
            case NORTH:
                this.func_149676_a(0.0F + borderSize * pixel, 0.0F, 0.0F, 1.0F - borderSize * pixel, 1.0F, 0.0F + depth * pixel);
                break;
            case SOUTH:
                this.func_149676_a(0.0F + borderSize * pixel, 0.0F, 1.0F - depth * pixel, 1.0F - borderSize * pixel, 1.0F, 1.0F);
                break;
            case EAST:
                this.func_149676_a(1.0F - depth * pixel, 0.0F, 0.0F + borderSize * pixel, 1.0F, 1.0F, 1.0F - borderSize * pixel);
                break;
            case WEST:
                this.func_149676_a(0.0F, 0.0F, 0.0F + borderSize * pixel, 0.0F + depth * pixel, 1.0F, 1.0F - borderSize * pixel);
                break;
            default:
                this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
