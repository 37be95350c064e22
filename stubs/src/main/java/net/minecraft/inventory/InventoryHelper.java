// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
	/** Drops each stack of the inventory as an item in the middle of the block. */
	public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null) Block.func_180635_a(world, pos, stack);
		}
	}
}
