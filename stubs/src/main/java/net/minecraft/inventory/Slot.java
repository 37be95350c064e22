// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int index;

	public Slot(IInventory inventory, int index) {
		field_75224_c = inventory;
		this.index = index;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(index); }

	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(index, stack); }
}
