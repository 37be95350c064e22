// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Flies by its motion with gravity; on reaching a block with a collision box, or a living entity
 * other than its thrower, it calls func_70184_a there, then moves on as in the game.
 */
public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		field_70177_z = thrower.field_70177_z;
		field_70125_A = thrower.field_70125_A;
		func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		// Unlike the game, the start is not shifted 0.16 sideways and the heading gets no random
		// spread.
		double yaw = field_70177_z / 180.0D * Math.PI, pitch = field_70125_A / 180.0D * Math.PI;
		double v = func_70182_d();
		field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * v;
		field_70179_y = Math.cos(yaw) * Math.cos(pitch) * v;
		field_70181_x = -Math.sin(pitch) * v;
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	protected void func_70088_a() {}

	protected void func_70037_a(NBTTagCompound tag) {}

	protected void func_70014_b(NBTTagCompound tag) {}

	protected float func_70182_d() { return 1.5F; }

	protected float func_70185_h() { return 0.03F; }

	public EntityLivingBase func_85052_h() { return thrower; }

	public void func_70071_h_() {
		super.func_70071_h_();
		double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		// The path is sampled in steps of at most 0.1 blocks, where the game ray-traces blocks and
		// sweeps entities along the whole path.
		int steps = Math.max(1, (int)Math.ceil(length / 0.1D));
		for (int i = 1; i <= steps; i++) {
			double f = (double)i / steps;
			double x = field_70169_q + field_70159_w * f, y = field_70167_r + field_70181_x * f, z = field_70166_s + field_70179_y * f;
			MovingObjectPosition hit = hitAt(x, y, z);
			if (hit != null) {
				double back = (double)(i - 1) / steps;
				func_70107_b(field_70169_q + field_70159_w * back, field_70167_r + field_70181_x * back, field_70166_s + field_70179_y * back);
				func_70184_a(hit);
				break;
			}
		}
		func_70107_b(field_70169_q + field_70159_w, field_70167_r + field_70181_x, field_70166_s + field_70179_y);
		// Drag is always 0.99 here, while the game uses 0.8 in water.
		field_70159_w *= 0.99D;
		field_70181_x *= 0.99D;
		field_70179_y *= 0.99D;
		field_70181_x -= func_70185_h();
	}

	private MovingObjectPosition hitAt(double x, double y, double z) {
		AxisAlignedBB box = new AxisAlignedBB(x - field_70130_N / 2, y, z - field_70130_N / 2, x + field_70130_N / 2, y + field_70131_O, z + field_70130_N / 2);
		for (Object o : field_70170_p.func_72839_b(this, box)) {
			Entity e = (Entity)o;
			if (e instanceof EntityLivingBase && e.func_70067_L() && (e != thrower || field_70173_aa > 5)) return new MovingObjectPosition(e);
		}
		BlockPos pos = new BlockPos(x, y, z);
		AxisAlignedBB block = field_70170_p.func_180495_p(pos).func_177230_c().func_180640_a(field_70170_p, pos, field_70170_p.func_180495_p(pos));
		return block != null && block.func_72326_a(box) ? new MovingObjectPosition(pos) : null;
	}
}
