package daltetia.item;

import daltetia.block.DMPBlockStandSmall;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item for DMPBlockStandSmall. It can be placed from any face; the stand has no facing.
 */
public class DMPItemStandSmall extends ItemBlock
{
	private DMPBlockStandSmall decorationBlock;

	public DMPItemStandSmall(Block block)
	{
		super(block);
		this.func_77655_b(block.func_149739_a().substring(5));
		decorationBlock = (DMPBlockStandSmall) block;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget) && playerIn.func_175151_a(posTarget, side, stack))
		{
			worldIn.func_180501_a(posTarget, decorationBlock.func_176223_P(), 3);

			worldIn.func_72908_a((double)((float)posTarget.func_177958_n() + 0.5F), (double)((float)posTarget.func_177956_o() + 0.5F), (double)((float)posTarget.func_177952_p() + 0.5F), field_150939_a.field_149762_H.func_150496_b(), (field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F, field_150939_a.field_149762_H.func_150494_d() * 0.8F);
			// One item is used only after the block is set.
			--stack.field_77994_a;

			return true;
		}
		else return false;
	}
}
