package daltetia.item;

import daltetia.block.DMPBlockWallLantern;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item for DMPBlockWallLantern. It hangs only on a side face of a block that is solid there, and
 * faces back toward that block.
 */
public class DMPItemWallLantern extends DMPItemDecoration
{
	private DMPBlockWallLantern decorationBlock;

	public DMPItemWallLantern(Block block)
	{
		super(block);
		decorationBlock = (DMPBlockWallLantern) block;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (side == EnumFacing.UP || side == EnumFacing.DOWN) return false;
		// The block drops when the face it hangs from is not solid, so that face is checked first.
		if (!worldIn.isSideSolid(pos, side)) return false;

		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget) && playerIn.func_175151_a(posTarget, side, stack))
		{
			// The block faces back toward the block it was attached to
			return this.place(stack, worldIn, posTarget, decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, side.func_176734_d()));
		}
		else return false;
	}
}
