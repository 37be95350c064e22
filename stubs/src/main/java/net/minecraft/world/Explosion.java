// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.world;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;

/**
 * The game's own blast, kept plain: a sphere of the given radius. A block in it breaks unless its
 * resistance stops a blast of that size; entities within twice the radius are hurt and pushed.
 */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final List affected;
	public boolean isFlaming;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, List affectedBlockPositions) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.affected = affectedBlockPositions;
	}

	public void func_77278_a() {
		Set<BlockPos> set = new HashSet<BlockPos>();
		int r = (int)Math.ceil(size);
		BlockPos centre = new BlockPos(x, y, z);
		for (int i = -r; i <= r; i++)
			for (int j = -r; j <= r; j++)
				for (int k = -r; k <= r; k++) {
					BlockPos pos = centre.func_177982_a(i, j, k);
					if (Math.sqrt(i * i + j * j + k * k) > size) continue;
					IBlockState state = world.func_180495_p(pos);
					Block block = state.func_177230_c();
					if (block.func_149688_o() == Material.field_151579_a) continue;
					float resistance = exploder != null ? exploder.func_180428_a(this, world, pos, state) : block.getExplosionResistance(world, pos, null, this);
					if ((resistance + 0.3F) * 0.3F < size && (exploder == null || exploder.func_174816_a(this, world, pos, state, size))) set.add(pos);
				}
		affected.addAll(set);
		double reach = size * 2.0D;
		Vec3 vec = new Vec3(x, y, z);
		for (Object o : world.func_72839_b(exploder, new net.minecraft.util.AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1))) {
			Entity e = (Entity)o;
			double d = e.func_70011_f(x, y, z) / reach;
			if (d > 1.0D) continue;
			double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
			double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (len == 0.0D) continue;
			double impact = (1.0D - d) * world.func_72842_a(vec, e.func_174813_aQ());
			e.func_70097_a(DamageSource.func_94539_a(this), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D)));
			// The full impact pushes here; Minecraft first lowers it by the entity's blast
			// protection and records each player's push.
			e.field_70159_w += dx / len * impact;
			e.field_70181_x += dy / len * impact;
			e.field_70179_y += dz / len * impact;
		}
	}

	/**
	 * The flag is ignored here; Minecraft uses it and the size to spawn explosion particles.
	 */
	public void func_77279_a(boolean spawnParticles) {
		world.func_72908_a(x, y, z, "random.explode", 4.0F, 1.0F);
		for (Object o : affected) {
			BlockPos pos = (BlockPos)o;
			Block block = world.func_180495_p(pos).func_177230_c();
			if (block.func_149688_o() == Material.field_151579_a) continue;
			if (block.func_149659_a(this)) block.func_180653_a(world, pos, world.func_180495_p(pos), 1.0F / size, 0);
			block.onBlockExploded(world, pos, this);
		}
		if (isFlaming) {
			for (Object o : affected) {
				BlockPos pos = (BlockPos)o;
				if (world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_177230_c().func_149730_j() && world.field_73012_v.nextInt(3) == 0) {
					world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
				}
			}
		}
	}

	/**
	 * A primed TNT exploder gives null here; Minecraft gives whoever lit it.
	 */
	public EntityLivingBase func_94613_c() { return exploder instanceof EntityLivingBase ? (EntityLivingBase)exploder : null; }
}
