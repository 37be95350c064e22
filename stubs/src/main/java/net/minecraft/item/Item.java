// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Item {
	private static final Map<String, Item> byName = new LinkedHashMap<String, Item>();
	private static final Map<Block, Item> byBlock = new HashMap<Block, Item>();
	protected static Random field_77697_d = new Random();
	protected int field_77777_bU = 64;
	private int maxDamage;
	private CreativeTabs tab;
	private String registryName;

	public static Item func_150898_a(Block block) { return byBlock.get(block); }

	public static Item getItemByName(String name) { return byName.get(name); }

	public static Map<String, Item> registry() { return byName; }

	/** Called by the registries: gives the item its name, and a block item its block. */
	public void register(String name) {
		registryName = name;
		byName.put(name, this);
		if (this instanceof ItemBlock) byBlock.put(((ItemBlock)this).field_150939_a, this);
	}

	public String getRegistryName() { return registryName; }

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() { return tab; }

	/**
	 * The name is ignored in this stub, whereas the game stores it as the unlocalized name.
	 */
	public Item func_77655_b(String name) { return this; }

	public Item func_77625_d(int max) {
		field_77777_bU = max;
		return this;
	}

	public Item func_77656_e(int max) {
		maxDamage = max;
		return this;
	}

	public int func_77612_l() { return maxDamage; }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
