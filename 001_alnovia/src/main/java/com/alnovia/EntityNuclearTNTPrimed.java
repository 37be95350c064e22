/*
 * Models a primed charge that drifts, falls and bounces each tick, counts down its fuse, and then
 * sets off an ExplosionNuclearTNT and an ExplosionParticleNuclear, both of size
 * AlnoVia.NuclearTNTsize, at its own position. The five-argument constructor sets the start point,
 * a small random sideways push and the placer. After that, func_70071_h_ drives motion, fuse and
 * particles, and calls explode once the fuse is spent.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityNuclearTNTPrimed extends Entity
{
	/** How long the fuse is */
	public int fuse = AlnoVia.NuclearTNTfuse;
	/**
	 * Set only by the five-argument constructor, so it stays null for an entity built from just a
	 * World; it is not written to the compound either.
	 */
	private EntityLivingBase tntPlacedBy;

	public EntityNuclearTNTPrimed(World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityNuclearTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// f is a random angle in [0, 2π), so the sine and cosine terms give a sideways speed of
		// magnitude 0.02 in a random direction, alongside 0.2 upward.
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (-((float)Math.sin(f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-((float)Math.cos(f)) * 0.02F);
		this.fuse = AlnoVia.NuclearTNTfuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	protected void func_70088_a(){}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
	 * prevent them from trampling crops
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each call lowers field_70181_x by 0.04, passes the three values to func_70091_d, then
		// scales all three by 0.98: from the initial 0.2 that is 0.16 passed and 0.1568 kept.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// While field_70122_E is set, the sideways values keep 70% and field_70181_x flips at half
		// size, so -0.1 becomes 0.05.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// Post-decrement compares the old value: a fuse of 2 shows particles on two calls and
		// detonates on the third, and a negative fuse read from the compound detonates on the next
		// call.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			this.explode();
		}
		else
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 1.0D, 5.0D, 0.0D, new int[0]);
		}
	}

	private void explode()
	{
		float f = AlnoVia.NuclearTNTsize;

		// Only the block-affecting ExplosionNuclearTNT is gated on field_72995_K being false; the
		// particle explosion below runs in either case.
		if (!this.field_70170_p.field_72995_K) 
		{
			ExplosionNuclearTNT nuke = new ExplosionNuclearTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
			nuke.doExplosionA();
			nuke.doExplosionB(true);
		}

		ExplosionParticleNuclear ntnt = new ExplosionParticleNuclear(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
		ntnt.doExplosionA();
		ntnt.doExplosionB(true);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Fuse", this.fuse);
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
		this.fuse = compound.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}

	/**
	 * returns null or the entityliving it was placed or ignited by
	 */
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}
}
