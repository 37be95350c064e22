/*
 * Models a primed charge that is launched hard in a random direction and detonates either when it
 * lands or when its fuse runs out, whichever comes first. The fuse starts at
 * AlnoVia.SandFirework2fuse, and the blast size comes from AlnoVia.EasterEggsize. Each call to
 * func_70071_h_ applies gravity, moves and damps the charge, and then checks for landing before it
 * checks the fuse. While the fuse is still burning, it shows a ring of redstone particles.
 * Detonation always calls func_70106_y first and then explode, which runs ExplosionPickleHam2 and
 * ExplosionParticleHam.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPickleHam2Primed extends Entity
{
	/** How long the fuse is */
	public int fuse = AlnoVia.SandFirework2fuse;
	/**
	 * Filled only by the five-argument constructor and not saved to the compound; func_94083_c
	 * returns it as stored.
	 */
	private EntityLivingBase tntPlacedBy;

	public EntityPickleHam2Primed(World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityPickleHam2Primed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// The launch is much stronger than the other primed charges here: sideways magnitude 0.75
		// in a random direction and about 1.0 upward.
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (-((float)Math.sin(f)) * 0.75F);
		this.field_70181_x = 1.0000000029802323D;
		this.field_70179_y = (-((float)Math.cos(f)) * 0.75F);
		this.fuse = AlnoVia.SandFirework2fuse;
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
		// Gravity step here is 0.06: starting at 1.0, the first call passes 0.94 to func_70091_d
		// and keeps 0.9212, and the second passes 0.8612 and keeps 0.843976.
		this.field_70181_x -= 0.05999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// Landing zeroes the first and third values, flips field_70181_x and detonates at once. It
		// then returns, so the fuse check below does not run in this same tick.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.0D;
			this.field_70179_y *= 0.0D;
			this.field_70181_x *= -0.5D;
			this.func_70106_y();
			this.explode();
			return;
		}

		// Reached only while field_70122_E is false; a fuse of N detonates on call N+1 if the
		// charge has not landed first, since the old value is compared before the decrement.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			this.explode();
		}
		else
		{
			// Nine redstone particles: one centred at 1.0 above, four at ±0.4 diagonals at the
			// same height, and four at ±0.5 along each axis at 0.9.
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D, this.field_70163_u + 1.0D, this.field_70161_v + 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D, this.field_70163_u + 1.0D, this.field_70161_v + 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D, this.field_70163_u + 1.0D, this.field_70161_v - 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D, this.field_70163_u + 1.0D, this.field_70161_v - 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.5D, this.field_70163_u + 0.9D, this.field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.5D, this.field_70163_u + 0.9D, this.field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.9D, this.field_70161_v + 0.5D, 4.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.9D, this.field_70161_v - 0.5D, 4.0D, 0.5D, 0.0D, new int[0]);
		}
	}

	private void explode()
	{
		float f = AlnoVia.EasterEggsize;

		// Only ExplosionPickleHam2 waits for field_72995_K to be false. ExplosionParticleHam runs
		// either way, and both use AlnoVia.EasterEggsize.
		if (!this.field_70170_p.field_72995_K) 
		{
			ExplosionPickleHam2 explosion = new ExplosionPickleHam2(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}

		// Passes null as the exploder entity, as the ExplosionPickleHam2 above does.
		ExplosionParticleHam ham = new ExplosionParticleHam(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
		ham.doExplosionA();
		ham.doExplosionB(true);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		// Only the fuse is written; a charge read back resumes its countdown from this value, and
		// its landing check still applies.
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
