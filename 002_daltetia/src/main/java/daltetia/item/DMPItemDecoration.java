package daltetia.item;

import daltetia.block.DMPBlockDirectional;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * What the decoration items built on it share: their name, the placing once the item has chosen
 * where and how the block goes, and the side-face rule of the support pole and the wall lantern.
 */
public class DMPItemDecoration extends ItemBlock
{
	public DMPItemDecoration(Block block)
	{
		super(block);
		this.func_77655_b(block.func_149739_a().substring(5));
	}

	/**
	 * Sets the block, plays its placing sound and uses one item.
	 */
	protected boolean place(ItemStack stack, World worldIn, BlockPos posTarget, IBlockState newState)
	{
		worldIn.func_180501_a(posTarget, newState, 3);

		worldIn.func_72908_a((double)((float)posTarget.func_177958_n() + 0.5F), (double)((float)posTarget.func_177956_o() + 0.5F), (double)((float)posTarget.func_177952_p() + 0.5F), field_150939_a.field_149762_H.func_150496_b(), (field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F, field_150939_a.field_149762_H.func_150494_d() * 0.8F);
		// One item is used only after the block is set.
		--stack.field_77994_a;

		return true;
	}

	/**
	 * Places the block on a side face of a block that is solid there, facing back toward that block.
	 */
	protected boolean placeOnSide(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side)
	{
		if (side == EnumFacing.UP || side == EnumFacing.DOWN) return false;
		// The block drops when the face it hangs from is not solid, so that face is checked first.
		if (!worldIn.isSideSolid(pos, side)) return false;

		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget) && playerIn.func_175151_a(posTarget, side, stack))
		{
			// The block faces back toward the block it was attached to
			return this.place(stack, worldIn, posTarget, field_150939_a.func_176223_P().func_177226_a(DMPBlockDirectional.FACING, side.func_176734_d()));
		}
		else return false;
	}
}
