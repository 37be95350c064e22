/*
 * Crate block whose tile entity is its container, and whose CONNECTED value and bounds depend on
 * the two neighbours on either side of its FACING. getConnectedState sorts the left and right
 * neighbours into three kinds: the Blocks.field_150350_a block, another wood crate, or anything
 * else. It packs the pair into a code from 0 to 8. func_176221_a writes that code into CONNECTED,
 * and func_180654_a recomputes it to widen the bounds by four pixels on one or both sides.
 * Activation opens GUI 5 only when a crate tile entity is found. The collision path refreshes the
 * bounds first because they are held on the block object.
 */
package daltetia.block;

import daltetia.DalteTia;
import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemWoodCrate;
import daltetia.tileentity.DMPTileEntityWoodCrate;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** 
 * Class for the wood crate block
 *
 */
public class DMPBlockWoodCrate extends DMPBlockStorage implements ITileEntityProvider
{
	/**
	 * The range 0 to 8 covers every code getConnectedState can return, and 0 is also the
	 * constructor default.
	 */
	public static final PropertyInteger CONNECTED = PropertyInteger.func_177719_a("connected", 0, 8);
	
	public DMPBlockWoodCrate(DMPDecoration decoration)
	{
		super(decoration);
		// The default state sets CONNECTED to 0 and FACING to NORTH, so both properties must be
		// listed in the container built by func_180661_e.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(CONNECTED, Integer.valueOf(0)).func_177226_a(FACING, EnumFacing.NORTH));
		
		// Register block, tile entity and oreDictionary name.
		GameRegistry.registerBlock(this, DMPItemWoodCrate.class, this.decoration.unlocalizedName);
		GameRegistry.registerTileEntity(DMPTileEntityWoodCrate.class, this.decoration.unlocalizedName);
		this.registerOreDictName(this.decoration.unlocalizedName);
	}
	
	/**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
	@Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new DMPTileEntityWoodCrate();
    }
	
	@Override
	protected ILockableContainer getLockableContainer(World worldIn, BlockPos pos)
    {
        TileEntity tileEntity = worldIn.func_175625_s(pos);

        // A missing tile entity or one of another type gives null, which makes func_180639_a skip
        // opening the GUI. Unlike the lantern, no isBlocked check is made here.
        if (!(tileEntity instanceof DMPTileEntityWoodCrate)) {
             return null;
        }

        return (DMPTileEntityWoodCrate)tileEntity;
    }

	@Override
	protected BlockState func_180661_e()
	{
		// Both properties used by the default state and by func_176221_a are listed here.
		return new BlockState(this, new IProperty[] {CONNECTED, FACING});
	}
	
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// CONNECTED is recomputed from the current neighbours each time this method is called,
		// whatever value the incoming state carried.
		int connectedState = this.getConnectedState(worldIn, pos, state);
		return state.func_177226_a(CONNECTED, Integer.valueOf(connectedState));
    }
	
	/**
     * Notifies the block of a neighbour change and refreshes its tile entity.
     */
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
    {
        super.func_176204_a(worldIn, pos, state, neighborBlock);

        TileEntity te = worldIn.func_175625_s(pos);

        // Only a crate tile entity is told about the change, and a missing or different tile
        // entity is ignored.
        if (te instanceof DMPTileEntityWoodCrate) {
            te.func_145836_u(); // mark and notify
        }        
    }
    
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	// Work happens only when field_72995_K is false, and GUI 5 opens only if
    	// getLockableContainer returned a container. True is returned in every case, including
    	// when nothing opened.
    	if(!worldIn.field_72995_K) {
            ILockableContainer container = this.getLockableContainer(worldIn, pos);

            if (container != null) {
                playerIn.openGui(DalteTia.instance, 5, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }

        return true;
    }
    
    @SideOnly(Side.CLIENT)
	@Override
    public EnumWorldBlockLayer func_180664_k(){
		return EnumWorldBlockLayer.CUTOUT;
	}
    
    public int func_149645_b()
    {
    	return 3;
    }

	/**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the mask.) Params: World, X, Y, Z, mask, list, colliding entity
     */
    public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity)
    {
    	// The bounds are stored on the block object rather than per position, so they are first
    	// recomputed for this position. Without that, super would build collision boxes from
    	// whichever crate last set them.
    	this.func_180654_a(worldIn, pos);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
    }
    
    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
        
        // Bounds start as the full block. Only the horizontal extent across the facing changes, by
        // four pixels (0.25) on a side.
        float pixel = 0.0625F;
        float minX = 0.0F;
        float maxX = 1.0F;
        float minZ = 0.0F;
        float maxZ = 1.0F;
        int connectedState = this.getConnectedState(worldIn, pos, state);
    	// For example, a NORTH crate with Blocks.field_150350_a on both sides gets code 0 and x
    	// bounds -0.25 to 1.25. With a crate on its left and field_150350_a on its right, it gets
    	// code 1 and x bounds 0 to 1.25. Codes 3, 6, 7 and 8 match no branch and keep the full 0
    	// to 1 width.
    	switch ((EnumFacing)state.func_177229_b(FACING))
	    {
    	// The point of this is to expand the blocks so the gap between them is filled in
	        case NORTH:
	            if (connectedState == 0)
	            {
	                minX -= 4.0F * pixel;
	                maxX += 4.0F * pixel;
	            }
	            else if (connectedState == 1 || connectedState == 4)
	            {
	                maxX += 4.0F * pixel;
	            }
	            else if (connectedState == 2 || connectedState == 5)
	            {
	                minX -= 4.0F * pixel;
                }
	            break;
	        case SOUTH:
	            // For the same code, SOUTH moves the opposite X edge from NORTH, because
	            // getConnectedState swaps its left and right neighbours.
	            if (connectedState == 0)
	            {
	                minX -= 4.0F * pixel;
	                maxX += 4.0F * pixel;
	            }
	            else if (connectedState == 1 || connectedState == 4)
	            {
	                minX -= 4.0F * pixel;
	            }
	            else if (connectedState == 2 || connectedState == 5)
	            {
	                maxX += 4.0F * pixel;
	            }
	            break;
	        case WEST:
	            if (connectedState == 0)
	            {
	                minZ -= 4.0F * pixel;
	                maxZ += 4.0F * pixel;
	            }
	            else if (connectedState == 1 || connectedState == 4)
	            {
	                minZ -= 4.0F * pixel;
	            }
	            else if (connectedState == 2 || connectedState == 5)
	            {
	                maxZ += 4.0F * pixel;
	            }
	            break;
	        // EAST mirrors WEST on the Z edges, matching the swapped neighbour pair for these two
	        // facings in getConnectedState.
	        case EAST:
	            if (connectedState == 0)
	            {
	                minZ -= 4.0F * pixel;
	                maxZ += 4.0F * pixel;
	            }
	            else if (connectedState == 1 || connectedState == 4)
	            {
	                 maxZ += 4.0F * pixel;
	            }
	            else if (connectedState == 2 || connectedState == 5)
	            {
	                minZ -= 4.0F * pixel;
	            }
	            break;
	        default:
	            // Any other facing value returns before func_149676_a is called, so the bounds
	            // from the previous call stay in place.
	            return;
	    }
    	
    	
    	this.func_149676_a(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }
	
	private int getConnectedState(IBlockAccess worldIn, BlockPos pos, IBlockState state)
	{
		// Left and right are chosen from FACING. For NORTH they are the blocks at func_177976_e
		// and func_177974_f, and each opposite facing uses the same pair swapped.
		Block leftBlock, rightBlock;
		int connectedState = 0;
		switch ((EnumFacing)state.func_177229_b(FACING))
		{
			case NORTH:
	            // Check west
	            leftBlock = worldIn.func_180495_p(pos.func_177976_e()).func_177230_c();
	            // Check east
	            rightBlock = worldIn.func_180495_p(pos.func_177974_f()).func_177230_c();
	            break;
			case SOUTH:
	            leftBlock = worldIn.func_180495_p(pos.func_177974_f()).func_177230_c();
	            rightBlock = worldIn.func_180495_p(pos.func_177976_e()).func_177230_c();
	            break;
			case WEST:
	            leftBlock  = worldIn.func_180495_p(pos.func_177968_d()).func_177230_c();
	            rightBlock = worldIn.func_180495_p(pos.func_177978_c()).func_177230_c();
	            break;
			case EAST:
	            leftBlock  = worldIn.func_180495_p(pos.func_177978_c()).func_177230_c();
	            rightBlock = worldIn.func_180495_p(pos.func_177968_d()).func_177230_c();
	            break;
	        default:
	            // Facing values outside the four handled ones report 0, the same code as two
	            // field_150350_a neighbours.
	            return 0;
		}
		// The codes run left then right. Field_150350_a with field_150350_a gives 0, with a crate
		// 2, with any other block 5. A crate with field_150350_a gives 1, with a crate 3, with any
		// other block 8. Any other block with field_150350_a gives 4, with a crate 7, with any
		// other block 6. For example, a crate on the left and a fence on the right gives 8.
		if (leftBlock == Blocks.field_150350_a)
        {
            if (rightBlock == Blocks.field_150350_a)
            {
                connectedState = 0;
            }
            else if (rightBlock instanceof DMPBlockWoodCrate)
            {
                connectedState = 2;
            }
            else
            {
                connectedState = 5;
            }
        }
        else if (leftBlock instanceof DMPBlockWoodCrate)
        {
            if (rightBlock == Blocks.field_150350_a)
            {
                connectedState = 1;
            }
            else if (rightBlock instanceof DMPBlockWoodCrate)
            {
                connectedState = 3;
            }
            else
            {
                connectedState = 8;
            }
        }
        else
        {
            if (rightBlock == Blocks.field_150350_a)
            {
                connectedState = 4;
            }
            else if (rightBlock instanceof DMPBlockWoodCrate)
            {
                connectedState = 7;
            }
            else
            {
                connectedState = 6;
            }
        }
		
		return connectedState;
	}
	
	
}
