/*
 * Defines a 4.9-sized entity that drops straight down: each func_70071_h_ call subtracts 0.17 from
 * field_70181_x, moves, then zeroes field_70159_w and field_70179_y and damps field_70181_x by
 * 0.98. When field_70122_E is set, the instance with field_72995_K false runs an
 * ExplosionMeteorTNT of AlnoVia.MeteorTNTsize and removes itself. Running out of fuse removes
 * the entity without any explosion.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMeteorTNTPrimed extends Entity {
	public int fuse = AlnoVia.MeteorTNTfuse;
	private EntityLivingBase tntPlacedBy;

	public EntityMeteorTNTPrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(4.900000F, 4.9F);
		this.field_70143_R = this.field_70131_O / 8.0F;
	}

	public EntityMeteorTNTPrimed(World world, double d, double d1,
			double d2, EntityLivingBase entityliving) {
		this(world);
		this.func_70107_b(d, d1, d2);
		float f = (float) (Math.random() * 3.141592653589793D * 2.0D);
		// This random drift is used by the first func_70091_d call only, since func_70071_h_
		// zeroes both values right after moving.
		this.field_70159_w = -((float) Math.sin(f)) * 0.02F;
		this.field_70181_x = 0D;
		this.field_70179_y = -((float) Math.cos(f)) * 0.02F;
		this.fuse = AlnoVia.MeteorTNTfuse;
		this.field_70169_q = d;
		this.field_70167_r = d1;
		this.field_70166_s = d2;
		this.tntPlacedBy = entityliving;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// From rest, the first move is by -0.17, which is damped to -0.1666; the next call then
		// moves by -0.3366, so the fall speeds up quickly.
		this.field_70181_x -= 0.17D;
		func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0D;
		if (this.field_70122_E) {
			this.field_70159_w *= 0D;
			this.field_70179_y *= 0D;
			this.field_70181_x *= -1.5D;
			if (!this.field_70170_p.field_72995_K) {
				float f = AlnoVia.MeteorTNTsize;
				ExplosionMeteorTNT explosion = new ExplosionMeteorTNT(this.field_70170_p,
						(Entity)null, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, f);
				
				explosion.doExplosionA();
				explosion.doExplosionB(true);
				
				func_70106_y();
			}
		}	  
		// The check uses the value before the decrement, so fuse N removes the entity on call N+1.
		if (this.fuse-- <= 0) {
			func_70106_y();
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74768_a("Fuse", this.fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
