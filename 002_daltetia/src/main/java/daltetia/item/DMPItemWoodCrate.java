package daltetia.item;

import daltetia.block.DMPBlockWoodCrate;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Item for DMPBlockWoodCrate. It can be placed from any face, and the player's yaw sets the facing,
 * so the crate's left and right are the placing player's.
 */
public class DMPItemWoodCrate extends DMPItemDecoration
{
	private DMPBlockWoodCrate decorationBlock;

	public DMPItemWoodCrate(Block block)
	{
		super(block);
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
				return this.place(stack, worldIn, posTarget, decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, enumFacing));
			}
			else return false;
		}
		else return false;
	}
}
