// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
	private static final Map<String, Block> byName = new HashMap<String, Block>();
	private static int nextId = 256;

	public static final SoundType soundTypeStone = new SoundType("stone", 1.0F, 1.0F);

	protected final BlockState field_176227_L;
	private IBlockState defaultState;
	private final Material material;
	public SoundType field_149762_H = soundTypeStone;
	protected boolean field_149783_u;
	/** Whether the block has a tile entity; this stand-in makes one for any ITileEntityProvider instead. */
	protected boolean field_149758_A;
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
	private CreativeTabs tab;
	private String unlocalizedName = "null";
	private String registryName;
	private boolean tickRandomly;
	private int lightValue;
	private float resistance;

	public Block(Material material) {
		this.material = material;
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
	}

	/** The block of an id; air for an id nothing holds, as in the game. */
	public static Block func_149729_e(int id) { return byId.getOrDefault(id, net.minecraft.init.Blocks.field_150350_a); }

	public static Block getBlockByName(String name) { return byName.get(name); }

	/** Called by the registries: gives the block its name and its number. */
	public void register(String name, int id) {
		registryName = name;
		byId.put(id < 0 ? nextId++ : id, this);
		byName.put(name, this);
	}

	public String getRegistryName() { return registryName; }

	protected BlockState func_180661_e() { return new BlockState(this, new IProperty[0]); }

	public IBlockState func_176223_P() { return defaultState; }

	protected void func_180632_j(IBlockState state) { defaultState = state; }

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_149708_J() { return tab; }

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() { return "tile." + unlocalizedName; }

	public Block func_149675_a(boolean ticks) {
		tickRandomly = ticks;
		return this;
	}

	public boolean func_149653_t() { return tickRandomly; }

	public Block func_149715_a(float light) {
		lightValue = (int)(15.0F * light);
		return this;
	}

	public int getLightValue() { return lightValue; }

	/**
	 * The game also stores this value as the block's hardness; this stub keeps only the raised
	 * resistance.
	 */
	public Block func_149711_c(float hardness) {
		resistance = Math.max(resistance, hardness * 5.0F);
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	protected void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
		field_149759_B = x1;
		field_149760_C = y1;
		field_149754_D = z1;
		field_149755_E = x2;
		field_149756_F = y2;
		field_149757_G = z2;
	}

	public Material func_149688_o() { return material; }

	public boolean func_149662_c() { return material.isOpaque(); }

	public boolean func_149686_d() { return true; }

	public boolean func_149730_j() { return func_149662_c(); }

	public int func_149645_b() { return 3; }

	public EnumWorldBlockLayer func_180664_k() { return EnumWorldBlockLayer.SOLID; }

	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_149662_c() && func_149686_d(); }

	public boolean isLeaves(IBlockAccess world, BlockPos pos) { return material == Material.leaves; }

	public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) { return resistance / 5.0F; }

	public boolean func_149659_a(Explosion explosion) { return true; }

	/** Forge: the block is removed by a blast, then told so. */
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		world.func_175698_g(pos);
		func_180652_a(world, pos, explosion);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}

	/**
	 * The game's base method ignores meta and returns the default state; this stub keeps a nonzero
	 * meta in a hidden meta property when the block declares no properties.
	 */
	public IBlockState func_176203_a(int meta) {
		return meta == 0 || !func_176223_P().func_177228_b().isEmpty() ? func_176223_P() : func_176223_P().func_177226_a(META, meta);
	}

	/**
	 * The game's base method throws IllegalArgumentException for a state with properties unless a
	 * subclass overrides it; this stub returns the meta value, or 0.
	 */
	public int func_176201_c(IBlockState state) {
		return state.func_177228_b().containsKey(META) ? (Integer)state.func_177229_b(META) : 0;
	}

	/** Metadata of the game's own blocks, which this stand-in gives no properties of their own. */
	private static final IProperty META = net.minecraft.block.properties.PropertyInteger.func_177719_a("meta", 0, 15);

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public boolean func_176196_c(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c().func_149688_o().isReplaceable();
	}

	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

	/** Called on the old block when another replaces it. */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighbor) {}

	public void func_176206_d(World world, BlockPos pos, IBlockState state) {}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

	public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand) {}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_180654_a(IBlockAccess world, BlockPos pos) {}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
		// The game's base method returns the bounds box whatever the material; this stub gives
		// none for materials that do not block movement.
		if (!material.blocksMovement()) return null;
		return new AxisAlignedBB(pos.func_177958_n() + field_149759_B, pos.func_177956_o() + field_149760_C, pos.func_177952_p() + field_149754_D, pos.func_177958_n() + field_149755_E, pos.func_177956_o() + field_149756_F, pos.func_177952_p() + field_149757_G);
	}

	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity entity) {
		AxisAlignedBB box = func_180640_a(world, pos, state);
		if (box != null && mask.func_72326_a(box)) list.add(box);
	}

	public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) {
		return !world.func_180495_p(pos).func_177230_c().func_149662_c();
	}

	/** Fire, liquids and portals drop nothing; other blocks one item. */
	public int func_149745_a(Random random) {
		return material == Material.fire || material == Material.water || material == Material.lava || material == Material.portal ? 0 : 1;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		// The game also counts the mined statistic, adds exhaustion, honours silk touch and takes
		// fortune from the tool; this stub drops with fortune 0.
		func_176226_b(world, pos, state, 0);
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) return;
		int n = func_149745_a(world.field_73012_v);
		for (int i = 0; i < n; i++) {
			if (world.field_73012_v.nextFloat() <= chance) {
				Item item = func_180660_a(state, world.field_73012_v, fortune);
				if (item != null) func_180635_a(world, pos, new ItemStack(item, 1));
			}
		}
	}

	/** Drops a stack as an item entity in the middle of the block. */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// The game spreads the item by a random offset within the block and drops nothing when the
		// doTileDrops rule is off; this stub does neither.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public static class SoundType {
		private final String name;
		private final float volume, pitch;

		public SoundType(String name, float volume, float pitch) {
			this.name = name;
			this.volume = volume;
			this.pitch = pitch;
		}

		public String func_150496_b() { return "dig." + name; }

		public float func_150497_c() { return volume; }

		public float func_150494_d() { return pitch; }
	}
}
