package daltetia.item;

import daltetia.block.DMPBlockWoodCrate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Item for DMPBlockWoodCrate. It can be placed from any face, and the player's yaw sets the facing,
 * so the crate's left and right are the placing player's.
 */
public class DMPItemWoodCrate extends ItemBlock
{
	private DMPBlockWoodCrate decorationBlock;

	public DMPItemWoodCrate(Block block)
	{
		super(block);
		this.func_77655_b(block.func_149739_a().substring(5));
		decorationBlock = (DMPBlockWoodCrate) block;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget))
		{
			// Player yaw rounded to one of the four horizontal directions
			int direction = MathHelper.func_76128_c((playerIn.field_70177_z * 4F / 360F) + 0.5D) & 3;
			EnumFacing enumFacing = EnumFacing.func_176731_b(direction);

			if (playerIn.func_175151_a(posTarget, side, stack))
			{
				IBlockState newState = decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, enumFacing);
				worldIn.func_180501_a(posTarget, newState, 3);

				worldIn.func_72908_a((double)((float)posTarget.func_177958_n() + 0.5F), (double)((float)posTarget.func_177956_o() + 0.5F), (double)((float)posTarget.func_177952_p() + 0.5F), field_150939_a.field_149762_H.func_150496_b(), (field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F, field_150939_a.field_149762_H.func_150494_d() * 0.8F);
				// One item is used only after the block is set.
				--stack.field_77994_a;

				return true;
			}
			else return false;
		}
		else return false;
	}
}
