// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int damage;

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Block block, int size) { this(Item.func_150898_a(block), size); }

	public Item func_77973_b() { return item; }

	public int func_77960_j() { return damage; }

	/** Wears the stack; past its maximum damage one item of it breaks. Creative players wear nothing. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unbreaking enchantments are not applied, and the stack size is not clamped at zero as it
		// is in the game.
		if (item.func_77612_l() <= 0 || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d) return;
		damage += amount;
		if (damage > item.func_77612_l()) {
			--field_77994_a;
			damage = 0;
		}
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74778_a("id", item.getRegistryName());
		tag.func_74774_a("Count", (byte)field_77994_a);
		tag.func_74777_a("Damage", (short)damage);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.getItemByName(tag.func_74779_i("id"));
		return item == null ? null : new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
	}

	@Override
	public String toString() { return field_77994_a + " " + item.getRegistryName() + (damage != 0 ? " (damage " + damage + ")" : ""); }
}
