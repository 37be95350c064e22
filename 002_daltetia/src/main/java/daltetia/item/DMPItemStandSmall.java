/*
 * Item for a small stand that goes on the air block beside whichever face is clicked, in the
 * block's default state with no facing chosen, through the shared place routine of
 * DMPItemDecoration.
 */
package daltetia.item;

import daltetia.block.DMPBlockStandSmall;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item for DMPBlockStandSmall. It can be placed from any face; the stand has no facing.
 */
public class DMPItemStandSmall extends DMPItemDecoration
{
	private DMPBlockStandSmall decorationBlock;

	public DMPItemStandSmall(Block block)
	{
		super(block);
		// The cast throws ClassCastException for any other block, so this item must be built with
		// a DMPBlockStandSmall.
		decorationBlock = (DMPBlockStandSmall) block;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget) && playerIn.func_175151_a(posTarget, side, stack))
		{
			return this.place(stack, worldIn, posTarget, decorationBlock.func_176223_P());
		}
		else return false;
	}
}
