package daltetia.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item for DMPBlockSupportPole. It sticks out of a side face of a block that is solid there, and
 * faces back toward that block.
 */
public class DMPItemSupportPole extends DMPItemDecoration
{
	public DMPItemSupportPole(Block block)
	{
		super(block);
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return this.placeOnSide(stack, playerIn, worldIn, pos, side);
	}
}
