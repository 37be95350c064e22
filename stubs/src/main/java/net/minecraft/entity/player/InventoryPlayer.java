// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

	public int func_70302_i_() { return field_70462_a.length; }

	public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }

	public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }

	public boolean func_70300_a(EntityPlayer player) { return true; }
}
