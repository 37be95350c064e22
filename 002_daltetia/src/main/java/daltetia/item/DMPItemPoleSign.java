/*
 * Places a DMPBlockPoleSign on the horizontal side of a clicked block, with FACING set from the
 * clicked face rather than from the player's yaw. UP and DOWN clicks are refused.
 * DMPBlockPoleSign.canBlockStay must accept the target before the func_175623_d and func_175151_a
 * checks run. Success writes the state, plays a sound and uses one item.
 */
package daltetia.item;

import daltetia.block.DMPBlockPoleSign;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class DMPItemPoleSign extends ItemBlock
{
    private DMPBlockPoleSign decorationBlock;

	public DMPItemPoleSign(Block block)
	{
		super(block);
		this.func_77655_b(block.func_149739_a().substring(5));
        // A block that is not a DMPBlockPoleSign makes this cast throw ClassCastException.
        decorationBlock = (DMPBlockPoleSign) block;
	}

	@Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) 
    {
		if(side == EnumFacing.UP || side == EnumFacing.DOWN) return false;
		// This is checked before any world test, so a refusal here skips the checks below.
		if(!DMPBlockPoleSign.canBlockStay(worldIn, pos.func_177972_a(side), side.func_176734_d())) return false;
		
    	BlockPos posTarget = null;

    	// Only the four horizontal faces remain after the early return, and each of them sets
    	// posTarget.
    	if (side == EnumFacing.NORTH) posTarget = pos.func_177978_c();
    	else if (side == EnumFacing.SOUTH) posTarget = pos.func_177968_d();
    	else if (side == EnumFacing.WEST) posTarget = pos.func_177976_e();
    	else if (side == EnumFacing.EAST) posTarget = pos.func_177974_f();
    	
        if(posTarget != null && worldIn.func_175623_d(posTarget))
        {
            if (playerIn.func_175151_a(posTarget, side, stack))
            {
            	// The sign faces back toward the block it was attached to
            	IBlockState newState = decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, side.func_176734_d());
            	worldIn.func_180501_a(posTarget, newState , 3);

                worldIn.func_72908_a((double)((float)posTarget.func_177958_n() + 0.5F), (double)((float)posTarget.func_177956_o() + 0.5F), (double)((float)posTarget.func_177952_p() + 0.5F), field_150939_a.field_149762_H.func_150496_b(), (field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F, field_150939_a.field_149762_H.func_150494_d() * 0.8F);
                --stack.field_77994_a;

                return true;
            }
            else return false;
        }
        else return false;
    }
}
