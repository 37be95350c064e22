/*
 * Drives a large falling charge: each update pulls it down with strong gravity, and once
 * field_70122_E is set it runs an ExplosionChicxulub of AlnoVia.Chicxulubsize at its position
 * and calls func_70106_y. Separately, fuse counts down on every update, spawning two
 * huge-explosion particles per tick until it runs out. The five-argument constructor places it and
 * records the placer for func_94083_c. Only fuse goes through the tag compound.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityChicxulubPrimed extends Entity {

	/** How long the fuse is */
	public int fuse = AlnoVia.MeteorTNTfuse;
	private EntityLivingBase tntPlacedBy;

	public EntityChicxulubPrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(8.0F, 8.0F);
		this.field_70143_R = this.field_70131_O / 8.0F;
	}

	public EntityChicxulubPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		this(world);
		this.func_70107_b(x, y, z);
		float f = (float) (Math.random() * Math.PI * 2.0D);
		// A 0.02 sideways push along the random angle f; the update multiplies it by 0 after the
		// first move, so it acts on one move only.
		this.field_70159_w = -((float) Math.sin((double) f)) * 0.02F;
		this.field_70181_x = 0;
		this.field_70179_y = -((float) Math.cos((double) f)) * 0.02F;
		this.fuse = AlnoVia.MeteorTNTfuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Gravity of 0.17 is applied before the move and 0.98 drag after it: from rest, the first
		// move falls 0.17 and the second about 0.337.
		this.field_70181_x -= 0.17D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0;

		if (this.field_70122_E) {
			this.field_70159_w *= 0;
			this.field_70179_y *= 0;
			this.field_70181_x *= -1.5D;

			float size = AlnoVia.Chicxulubsize;
			// The explosion gets a null source entity, and this branch does not return, so the
			// fuse check below still runs in the same tick.
			if (!this.field_70170_p.field_72995_K) {
				ExplosionChicxulub explosion = new ExplosionChicxulub(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
				explosion.doExplosionA();
				explosion.doExplosionB(true);
			}
			this.func_70106_y();
		}

		// This compares the old value: a fuse of 3 gives three particle ticks and ends on the
		// fourth, without exploding.
		if (this.fuse-- <= 0) {
			this.func_70106_y();
		}
		else {
			double x = 4 * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D)) * Math.random()) + 0.5D;
			double y = 4 * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D)) * Math.random()) + 0.5D;
			double z = 4 * (-(float) Math.cos((float) (Math.random() * Math.PI * 2.0D)) * Math.random()) + 0.5D;

			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z, 0.0D, 0.0D, 0.0D, new int[0]);

			this.func_70015_d(15);
		}
	}

	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("Fuse", this.fuse);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		this.fuse = tag.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
