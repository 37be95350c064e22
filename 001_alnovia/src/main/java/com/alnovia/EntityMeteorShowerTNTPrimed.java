/*
 * Defines a 0.98-by-0.98 entity. In func_70071_h_ it lowers field_70181_x, moves by the three
 * motion fields and damps them. Once fuse has counted down, it removes itself and runs an
 * ExplosionMeteorShowerTNT of AlnoVia.MeteorShowerTNTsize at its position. func_70014_b and
 * func_70037_a carry fuse through NBT.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMeteorShowerTNTPrimed extends Entity {
	/**
	 * Starts at 0 and the constructor leaves it at 0, so unless func_70037_a loads another value,
	 * the first func_70071_h_ call already passes the fuse check and explodes.
	 */
	public int fuse = 0;
	private EntityLivingBase tntPlacedBy;

	public EntityMeteorShowerTNTPrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityMeteorShowerTNTPrimed(World world, double d, double d1,
			double d2, EntityLivingBase entityliving) {
		this(world);
		this.func_70107_b(d, d1, d2);
		// A random angle in [0, 2π) is turned by sin and cos into a push of size 0.02 spread over
		// field_70159_w and field_70179_y.
		float f = (float) (Math.random() * 3.141592653589793D * 2.0D);
		this.field_70159_w = -((float) Math.sin(f)) * 0.02F;
		this.field_70181_x = 0.200000002980232238D;
		this.field_70179_y = -((float) Math.cos(f)) * 0.02F;
		this.fuse = 0;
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

		this.field_70181_x -= 0.03999999910593033D;
		func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The test sees the value before the decrement, so fuse 0 fires at once and fuse 3 fires
		// on the fourth call.
		if (this.fuse-- <= 0) {
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				explode();
			}
		}
	}

	private void explode() {
		
		float f = AlnoVia.MeteorShowerTNTsize;
		ExplosionMeteorShowerTNT explosion = new ExplosionMeteorShowerTNT(this.field_70170_p,
				(Entity)null, this.field_70165_t, this.field_70163_u,
				this.field_70161_v, f);
		
		explosion.doExplosionA();
		explosion.doExplosionB(true);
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
