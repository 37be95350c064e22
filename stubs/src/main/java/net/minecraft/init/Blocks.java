// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/** The game's blocks the mods name, and the stone and redstone block of the flat world and the console; with their numbers. */
public class Blocks {
	public static final Block field_150350_a = b(0, "air", new Block(Material.field_151579_a), 0F);
	public static final Block stone = b(1, "stone", new Block(Material.field_151576_e), 30F);
	public static final Block field_150349_c = b(2, "grass", new Block(Material.field_151577_b), 3F);
	public static final Block field_150346_d = b(3, "dirt", new Block(Material.ground), 2.5F);
	public static final Block field_150347_e = b(4, "cobblestone", new Block(Material.field_151576_e), 30F);
	public static final Block field_150344_f = b(5, "planks", new Block(Material.field_151575_d), 15F);
	public static final Block field_150357_h = b(7, "bedrock", new Block(Material.field_151576_e), 18000000F);
	public static final Block field_150358_i = b(8, "flowing_water", new Block(Material.water), 500F);
	public static final Block field_150355_j = b(9, "water", new Block(Material.water), 500F);
	public static final Block field_150356_k = b(10, "flowing_lava", new Block(Material.lava), 500F).func_149715_a(1.0F);
	/**
	 * Sand gets Material.ground here, while the game's sand has sand material.
	 */
	public static final Block field_150354_m = b(12, "sand", new Block(Material.ground), 2.5F);
	public static final Block field_150364_r = b(17, "log", new Block(Material.field_151575_d), 10F);
	public static final Block field_150362_t = b(18, "leaves", new Block(Material.leaves), 1F);
	public static final Block field_150359_w = b(20, "glass", new BlockGlass(Material.glass), 1.5F);
	public static final Block field_150324_C = b(26, "bed", new Block(Material.field_151575_d), 1F);
	public static final Block field_150321_G = b(30, "web", new Block(Material.plants), 20F);
	public static final Block field_150329_H = b(31, "tallgrass", new Block(Material.plants), 0F);
	public static final Block field_150330_I = b(32, "deadbush", new Block(Material.plants), 0F);
	public static final Block field_150327_N = b(37, "yellow_flower", new Block(Material.plants), 0F);
	public static final Block field_150328_O = b(38, "red_flower", new Block(Material.plants), 0F);
	public static final Block field_150338_P = b(39, "brown_mushroom", new Block(Material.plants), 0F);
	public static final Block field_150337_Q = b(40, "red_mushroom", new Block(Material.plants), 0F);
	public static final Block field_150333_U = b(44, "stone_slab", new Block(Material.field_151576_e), 30F);
	public static final Block field_150336_V = b(45, "brick_block", new Block(Material.field_151576_e), 30F);
	public static final Block field_150335_W = b(46, "tnt", new Block(Material.field_151590_u), 0F);
	public static final Block field_150343_Z = b(49, "obsidian", new Block(Material.field_151576_e), 6000F);
	public static final Block field_150478_aa = b(50, "torch", new Block(Material.thin), 0F).func_149715_a(0.9375F);
	public static final Block field_150480_ab = b(51, "fire", new Block(Material.fire), 0F).func_149715_a(1.0F);
	public static final Block field_150486_ae = b(54, "chest", new Block(Material.field_151575_d), 12.5F);
	public static final Block field_150462_ai = b(58, "crafting_table", new Block(Material.field_151575_d), 12.5F);
	public static final Block field_150460_al = b(61, "furnace", new Block(Material.field_151576_e), 17.5F);
	public static final Block field_180413_ao = b(64, "wooden_door", new Block(Material.field_151575_d), 15F);
	public static final Block field_150431_aC = b(78, "snow_layer", new Block(Material.field_151597_y), 0.5F);
	public static final Block field_150432_aD = b(79, "ice", new Block(Material.ice), 2.5F);
	public static final Block field_180407_aO = b(85, "fence", new BlockFence(Material.field_151575_d), 15F);
	/**
	 * Pumpkin and melon use field_151575_d here, where the game gives them gourd material.
	 */
	public static final Block field_150423_aK = b(86, "pumpkin", new Block(Material.field_151575_d), 5F);
	public static final Block field_150426_aN = b(89, "glowstone", new BlockGlowstone(Material.glass), 1.5F).func_149715_a(1.0F);
	/**
	 * The game's portal also gives light level 0.75, which is not set here.
	 */
	public static final Block field_150427_aO = b(90, "portal", new Block(Material.portal), 0F);
	public static final Block field_150417_aV = b(98, "stonebrick", new Block(Material.field_151576_e), 30F);
	public static final Block field_150440_ba = b(103, "melon_block", new Block(Material.field_151575_d), 5F);
	public static final Block field_150376_bx = b(126, "wooden_slab", new Block(Material.field_151575_d), 15F);
	public static final Block field_150463_bK = b(139, "cobblestone_wall", new BlockWall(Material.field_151576_e), 30F);
	public static final Block redstone_block = b(152, "redstone_block", new Block(Material.field_151576_e), 30F);
	public static final Block field_150361_u = b(161, "leaves2", new Block(Material.leaves), 1F);
	public static final Block field_150363_s = b(162, "log2", new Block(Material.field_151575_d), 10F);
	public static final Block field_150404_cg = b(171, "carpet", new Block(Material.thin), 0.5F);
	public static final Block field_150403_cj = b(174, "packed_ice", new Block(Material.ice), 2.5F);
	public static final Block field_180408_aP = b(188, "spruce_fence", new BlockFence(Material.field_151575_d), 15F);
	public static final Block field_180404_aQ = b(189, "birch_fence", new BlockFence(Material.field_151575_d), 15F);
	public static final Block field_180403_aR = b(190, "jungle_fence", new BlockFence(Material.field_151575_d), 15F);
	public static final Block field_180406_aS = b(191, "dark_oak_fence", new BlockFence(Material.field_151575_d), 15F);
	public static final Block field_180405_aT = b(192, "acacia_fence", new BlockFence(Material.field_151575_d), 15F);
	public static final Block field_180414_ap = b(193, "spruce_door", new Block(Material.field_151575_d), 15F);
	public static final Block field_180412_aq = b(194, "birch_door", new Block(Material.field_151575_d), 15F);
	public static final Block field_180411_ar = b(195, "jungle_door", new Block(Material.field_151575_d), 15F);
	public static final Block field_180410_as = b(196, "acacia_door", new Block(Material.field_151575_d), 15F);
	public static final Block field_180409_at = b(197, "dark_oak_door", new Block(Material.field_151575_d), 15F);

	/**
	 * Every entry is a plain Block apart from glass, fences, glowstone and the wall, so sand does
	 * not fall, TNT does not prime, fire does not spread and liquids do not flow as with the
	 * game's own classes.
	 */
	private static Block b(int id, String name, Block block, float resistance) {
		block.func_149752_b(resistance / 3.0F);
		block.register("minecraft:" + name, id);
		// Each block gets an ItemBlock, even fire, portal, flowing liquids, bed and doors, which
		// have no block item in the game.
		new ItemBlock(block).register("minecraft:" + name);
		return block;
	}
}
