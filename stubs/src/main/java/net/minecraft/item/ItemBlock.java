// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }

	public Block func_179223_d() { return field_150939_a; }

	/** Places the block in the clicked cell if it can be replaced, else in the cell beside the clicked face. */
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_149688_o().isReplaceable()) pos = pos.func_177972_a(side);
		if (stack.field_77994_a == 0 || !player.func_175151_a(pos, side, stack) || !field_150939_a.func_176198_a(world, pos, side)) return false;
		IBlockState state = field_150939_a.func_176203_a(stack.func_77960_j());
		if (world.func_180501_a(pos, state, 3)) --stack.field_77994_a;
		return true;
	}
}
