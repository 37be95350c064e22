// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.WorldInfo;

/**
 * The server-side world over flat ground: bedrock at y 0, stone 1 to 59, dirt 60 to 62, grass at 63,
 * air above. Only the blocks that differ from that ground are stored.
 */
public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final Set<BlockPos> randomTicking = new LinkedHashSet<BlockPos>();
	private final Set<BlockPos> lights = new LinkedHashSet<BlockPos>();
	/** Every block change as {pos, old state, new state}, for whoever watches the world. */
	public final List<Object[]> changes = new ArrayList<Object[]>();
	/** Every entity spawned, for whoever watches the world. */
	public final List<Entity> spawned = new ArrayList<Entity>();
	private final WorldInfo info = new WorldInfo();
	private BlockPos spawn = new BlockPos(0, 64, 0);
	private long time;

	public IBlockState ground(int y) {
		Block b = y < 0 || y > 63 ? Blocks.field_150350_a : y == 0 ? Blocks.field_150357_h : y < 60 ? Blocks.stone : y < 63 ? Blocks.field_150346_d : Blocks.field_150349_c;
		return b.func_176223_P();
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState s = blocks.get(pos);
		return s != null ? s : ground(pos.func_177956_o());
	}

	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/** Sets a block; with flag 1 the six neighbours are told. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		if (state == ground(pos.func_177956_o())) blocks.remove(pos);
		else blocks.put(pos, state);
		changes.add(new Object[] {pos, old, state});
		Block block = state.func_177230_c(), oldBlock = old.func_177230_c();
		if (block.func_149653_t()) randomTicking.add(pos);
		else randomTicking.remove(pos);
		if (block.getLightValue() > 0) lights.add(pos);
		else lights.remove(pos);
		if (oldBlock != block) {
			oldBlock.func_180663_b(this, pos, old);
			tileEntities.remove(pos);
			if (block instanceof ITileEntityProvider) func_175690_a(pos, ((ITileEntityProvider)block).func_149915_a(this, block.func_176201_c(state)));
			block.func_176213_c(this, pos, state);
		}
		// Flag 2, which makes Minecraft send the change to clients, has no effect here.
		if ((flags & 1) != 0) {
			for (EnumFacing f : EnumFacing.values()) {
				BlockPos p = pos.func_177972_a(f);
				IBlockState s = func_180495_p(p);
				s.func_177230_c().func_176204_a(this, p, s, block);
			}
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	public void func_175690_a(BlockPos pos, TileEntity te) {
		if (te == null) return;
		te.func_174878_a(pos);
		te.field_145850_b = this;
		tileEntities.put(pos, te);
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side) {
		return func_180495_p(pos).func_177230_c().isSideSolid(this, pos, side);
	}

	/** Powered when a redstone block is next to it. */
	public boolean func_175640_z(BlockPos pos) {
		for (EnumFacing f : EnumFacing.values()) {
			if (func_180495_p(pos.func_177972_a(f)).func_177230_c() == Blocks.redstone_block) return true;
		}
		return false;
	}

	/** Block light: the brightest source, less one per block of distance. */
	public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
		// Sky light is always full here; Minecraft lowers it under cover.
		if (type == EnumSkyBlock.SKY) return 15;
		int light = 0;
		for (BlockPos p : lights) {
			int d = Math.abs(p.func_177958_n() - pos.func_177958_n()) + Math.abs(p.func_177956_o() - pos.func_177956_o()) + Math.abs(p.func_177952_p() - pos.func_177952_p());
			light = Math.max(light, func_180495_p(p).func_177230_c().getLightValue() - d);
		}
		return light;
	}

	public BlockPos func_175694_M() { return spawn; }

	public void func_175652_B(BlockPos pos) { spawn = pos; }

	public long func_72820_D() { return time; }

	public void func_72877_b(long time) { this.time = time; }

	public WorldInfo func_72912_H() { return info; }

	/**
	 * Particles, and the two sound methods below, do nothing here.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) {}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {}

	/**
	 * Always succeeds here; Minecraft can refuse, for example where the chunk is not loaded.
	 */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		spawned.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer)entity);
		return true;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Entity e : field_72996_f) {
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) list.add(e);
		}
		return list;
	}

	/** The collision boxes of the blocks in a box. */
	public List<AxisAlignedBB> func_147461_a(AxisAlignedBB box, Entity entity) {
		// Only blocks are gathered here; Minecraft also adds the collision boxes of nearby
		// entities.
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (int x = (int)Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = (int)Math.floor(box.field_72338_b) - 1; y < box.field_72337_e; y++)
				for (int z = (int)Math.floor(box.field_72339_c); z < box.field_72334_f; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState s = func_180495_p(pos);
					s.func_177230_c().func_180638_a(this, pos, s, box, list, entity);
				}
		return list;
	}

	/** The share of lines from points of the box to the centre that no opaque block cuts. */
	public float func_72842_a(Vec3 vec, AxisAlignedBB box) {
		// Samples 27 points here; Minecraft samples a finer grid set by the box size.
		int open = 0, all = 0;
		for (int i = 0; i <= 2; i++)
			for (int j = 0; j <= 2; j++)
				for (int k = 0; k <= 2; k++) {
					double x = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * i / 2.0D;
					double y = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * j / 2.0D;
					double z = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * k / 2.0D;
					all++;
					if (clear(x, y, z, vec)) open++;
				}
		return (float)open / all;
	}

	private boolean clear(double x, double y, double z, Vec3 to) {
		double dx = to.field_72450_a - x, dy = to.field_72448_b - y, dz = to.field_72449_c - z;
		int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.3D);
		for (int s = 1; s < steps; s++) {
			double f = (double)s / steps;
			if (func_180495_p(new BlockPos(x + dx * f, y + dy * f, z + dz * f)).func_177230_c().func_149662_c()) return false;
		}
		return true;
	}

	/**
	 * The smoking flag is ignored here, so blocks always break; in Minecraft a false value leaves
	 * blocks whole.
	 */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, new ArrayList());
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/** One tick: random block ticks, then every entity; the dead are removed, also when an error cuts the tick short. */
	public void tick() {
		time++;
		try {
			for (BlockPos pos : new ArrayList<BlockPos>(randomTicking)) {
				IBlockState s = func_180495_p(pos);
				// Each random-ticking block has a 1 in 64 chance per tick here; Minecraft picks
				// three random positions per chunk section.
				if (field_73012_v.nextInt(64) == 0) s.func_177230_c().func_180650_b(this, pos, s, field_73012_v);
			}
			for (int i = 0; i < field_72996_f.size(); i++) {
				Entity e = field_72996_f.get(i);
				if (!e.field_70128_L) {
					e.field_70173_aa++;
					e.func_70071_h_();
				}
			}
		} finally {
			field_72996_f.removeIf(e -> e.field_70128_L);
			field_73010_i.removeIf(e -> e.field_70128_L);
		}
	}
}
