package daltetia.item;

import daltetia.block.DMPBlockWoodTimber;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item for DMPBlockWoodTimber. It can be placed from any face the block accepts, and the beam runs
 * along the axis of the clicked face.
 */
public class DMPItemWoodTimber extends DMPItemDecoration
{
	private DMPBlockWoodTimber decorationBlock;

	public DMPItemWoodTimber(Block block)
	{
		super(block);
		decorationBlock = (DMPBlockWoodTimber) block;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos posTarget = pos.func_177972_a(side);

		if (worldIn.func_175623_d(posTarget) && decorationBlock.func_176198_a(worldIn, posTarget, side))
		{
			// ORIENTATION 0 = x (west/east faces), 1 = y (top and underside), 2 = z (north/south faces)
			int orientation = side.func_176740_k() == EnumFacing.Axis.X ? 0 : side.func_176740_k() == EnumFacing.Axis.Y ? 1 : 2;

			if (playerIn.func_175151_a(posTarget, side, stack))
			{
				return this.place(stack, worldIn, posTarget, decorationBlock.func_176223_P().func_177226_a(DMPBlockWoodTimber.ORIENTATION, orientation));
			}
			else return false;
		}
		else return false;
	}
}
