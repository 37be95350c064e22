// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;
	public final int entityId = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E, field_70132_H, field_70124_G;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70143_R;
	public boolean field_70156_m;
	public int field_70173_aa;
	protected Random field_70146_Z = new Random();
	private AxisAlignedBB boundingBox;
	private int fire;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0D;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/**
	 * Angles are kept as given, while the game wraps yaw and pitch modulo 360 and copies them to
	 * the previous rotation.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	public void func_70106_y() { field_70128_L = true; }

	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** Moves by the given amounts, stopping at the collision boxes of blocks, then touches the blocks around. */
	public void func_70091_d(double dx, double dy, double dz) {
		// There is no step-up, sneaking edge check or cobweb slowdown here, all of which the game
		// applies.
		AxisAlignedBB box = boundingBox;
		List<AxisAlignedBB> boxes = field_70170_p.func_147461_a(box.func_72321_a(dx, dy, dz), this);
		double x = dx, y = dy, z = dz;
		for (AxisAlignedBB b : boxes) y = b.clip(box, 1, y);
		box = box.func_72317_d(0, y, 0);
		for (AxisAlignedBB b : boxes) x = b.clip(box, 0, x);
		box = box.func_72317_d(x, 0, 0);
		for (AxisAlignedBB b : boxes) z = b.clip(box, 2, z);
		box = box.func_72317_d(0, 0, z);
		boundingBox = box;
		field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
		field_70163_u = box.field_72338_b;
		field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
		field_70132_H = x != dx || z != dz;
		field_70124_G = y != dy;
		field_70122_E = y != dy && dy < 0.0D;
		if (x != dx) field_70159_w = 0.0D;
		if (z != dz) field_70179_y = 0.0D;
		if (y != dy) field_70181_x = 0.0D;
		if (field_70122_E) field_70143_R = 0.0F;
		else if (y < 0.0D) field_70143_R -= y;
		touchBlocks();
	}

	/** Every block whose box this entity's box touches is told so. */
	protected void touchBlocks() {
		// The box is grown by 0.001, so blocks it merely rests on are touched too; the game
		// shrinks the box by 0.001 instead.
		AxisAlignedBB b = boundingBox.func_72314_b(0.001D, 0.001D, 0.001D);
		List<BlockPos> touched = new ArrayList<BlockPos>();
		for (int x = (int)Math.floor(b.field_72340_a); x < b.field_72336_d; x++)
			for (int y = (int)Math.floor(b.field_72338_b); y < b.field_72337_e; y++)
				for (int z = (int)Math.floor(b.field_72339_c); z < b.field_72334_f; z++)
					touched.add(new BlockPos(x, y, z));
		for (BlockPos pos : touched) {
			if (field_70128_L) return;
			IBlockState state = field_70170_p.func_180495_p(pos);
			state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
		}
	}

	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70163_u < -64.0D) func_70106_y();
		if (fire > 0) {
			if (fire % 20 == 0) func_70097_a(DamageSource.onFire, 1.0F);
			--fire;
		}
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

	public float func_70047_e() { return field_70131_O * 0.85F; }

	public boolean func_174816_a(Explosion explosion, World world, BlockPos pos, IBlockState state, float strength) { return true; }

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
		return state.func_177230_c().getExplosionResistance(world, pos, this, explosion);
	}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

	public boolean func_70027_ad() { return fire > 0; }

	/**
	 * This is a fixed 1.0, where the game reads the light at the entity's position.
	 */
	public float func_70013_c(float partialTicks) { return 1.0F; }

	public boolean func_70067_L() { return false; }

	protected boolean func_70041_e_() { return true; }

	/**
	 * Position and motion go in six separate double tags here; the game writes Pos and Motion as
	 * lists and also saves rotation, air and more.
	 */
	public void func_70109_d(NBTTagCompound tag) {
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		tag.func_74780_a("MotionX", field_70159_w);
		tag.func_74780_a("MotionY", field_70181_x);
		tag.func_74780_a("MotionZ", field_70179_y);
		tag.func_74777_a("Fire", (short)fire);
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) {
		func_70107_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"));
		func_70016_h(tag.func_74769_h("MotionX"), tag.func_74769_h("MotionY"), tag.func_74769_h("MotionZ"));
		fire = tag.func_74765_d("Fire");
		func_70037_a(tag);
	}
}
