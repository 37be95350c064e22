/*
 * Places a DMPBlockShopSign beside or below the clicked block; a click on the UP face is refused.
 * After func_175623_d passes on the target, the cell above it must be solid on its DOWN side or
 * hold a DMPBlockSupportPole, and the player must pass func_175151_a. FACING is copied from the
 * support pole when there is one, otherwise it is taken from the player's yaw.
 */
package daltetia.item;

import daltetia.block.DMPBlockShopSign;
import daltetia.block.DMPBlockSupportPole;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class DMPItemShopSign extends ItemBlock
{
    private DMPBlockShopSign decorationBlock;

	public DMPItemShopSign(Block block)
	{
		super(block);
		this.func_77655_b(block.func_149739_a().substring(5));
        // Any block type other than DMPBlockShopSign throws ClassCastException at this cast.
        decorationBlock = (DMPBlockShopSign) block;
	}

	@Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) 
    {
    	BlockPos posTarget = null;
    	if (side == EnumFacing.UP) return false;
    	else if (side == EnumFacing.DOWN) posTarget = pos.func_177977_b();
    	else if (side == EnumFacing.NORTH) posTarget = pos.func_177978_c();
    	else if (side == EnumFacing.SOUTH) posTarget = pos.func_177968_d();
    	else if (side == EnumFacing.WEST) posTarget = pos.func_177976_e();
    	else if (side == EnumFacing.EAST) posTarget = pos.func_177974_f();
    	

        if(posTarget != null && worldIn.func_175623_d(posTarget))
        {
    		// The sign hangs from a solid block or a support pole above it
    		IBlockState iblockAbove = worldIn.func_180495_p(posTarget.func_177984_a());
    		// Placement is refused only when both conditions fail: a solid underside above is
    		// enough without a pole, and a pole is enough even if it is not solid.
    		if(!worldIn.isSideSolid(posTarget.func_177984_a(), EnumFacing.DOWN) && !(iblockAbove.func_177230_c() instanceof DMPBlockSupportPole)) return false;

            if (playerIn.func_175151_a(posTarget, side, stack))
            {
                // Player yaw rounded to one of the four horizontal directions
                int direction = MathHelper.func_76128_c((playerIn.field_70177_z * 4F / 360F) + 0.5D) & 3;
                // Example: yaw 90 gives 1.0+0.5 = 1.5, floor 1, so direction is 1; this value is
                // used only when no support pole is above.
                EnumFacing enumFacing = EnumFacing.func_176731_b(direction);
            	IBlockState newState;
            	// Copying the pole's FACING keeps a sign hung under a pole aligned with it,
            	// wherever the player is looking.
            	if(iblockAbove.func_177230_c() instanceof DMPBlockSupportPole) newState = decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, iblockAbove.func_177229_b(DMPBlockSupportPole.FACING));
            	else newState = decorationBlock.func_176223_P().func_177226_a(decorationBlock.FACING, enumFacing);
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
