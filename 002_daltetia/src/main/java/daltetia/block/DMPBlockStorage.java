package daltetia.block;

import daltetia.common.DMPDecoration;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.World;

/**
 * A decoration block with an inventory in its tile entity.
 */
public abstract class DMPBlockStorage extends DMPBlockDirectional
{
	public DMPBlockStorage(DMPDecoration decoration)
	{
		super(decoration);
		this.field_149758_A = true;
	}

	protected abstract ILockableContainer getLockableContainer(World worldIn, BlockPos pos);

	/**
	 * Blocked when the block above is solid on its underside.
	 */
	protected boolean isBlocked(World worldIn, BlockPos pos)
	{
		return worldIn.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN);
	}

	protected boolean canBlockStay(World worldIn, BlockPos pos)
	{
		return true;
	}

	/**
	 * Drops the block when it can no longer stay.
	 */
	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
	{
		if (!this.canBlockStay(worldIn, pos))
		{
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Drops the inventory before the block and its tile entity go.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntity te = worldIn.func_175625_s(pos);

		if (te instanceof IInventory)
		{
			InventoryHelper.func_180175_a(worldIn, pos, (IInventory)te);
		}

		super.func_180663_b(worldIn, pos, state);
	}
}
