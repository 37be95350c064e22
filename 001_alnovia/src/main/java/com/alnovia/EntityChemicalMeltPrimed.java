/*
 * A primed charge launched with a random, strong push that can detonate many times. explode() runs
 * when field_70122_E is set, when field_70132_H is set, and when the fuse runs out. Each explode()
 * runs an ExplosionChemicalMelt of strength AlnoVia.ChemicalMeltsize through createExplosion and
 * newExplosion, only where field_72995_K is false. On either side it may also add a chemical
 * particle burst. The fuse is saved and restored under "Fuse", like the other primed charges.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityChemicalMeltPrimed extends Entity

{

	public ExplosionChemicalMelt createExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire)
	{
		return newExplosion(exploder, x, y, z, strength, causesFire, causesFire);
	}

	public ExplosionChemicalMelt newExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain)
	{
		ExplosionChemicalMelt explosion = new ExplosionChemicalMelt(this.field_70170_p, exploder, x, y, z, strength);
		explosion.isSmoking = damagesTerrain;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		if (!damagesTerrain)
		{
			explosion.affectedBlockPositions.clear();
		}



		return explosion;
	}

	public int fuse = AlnoVia.ChemicalMeltfuse;
	private EntityLivingBase tntPlacedBy;

	public EntityChemicalMeltPrimed(final World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityChemicalMeltPrimed(final World world, final double x, final double y, final double z, final EntityLivingBase entity)
	{
		this(world);
		this.func_70107_b(x, y, z);
		final float angle = (float) (Math.random() * Math.PI * 2.0D);
		// The angle sets a random direction, and the extra Math.random() scales it to a size in
		// [0, 1). field_70181_x is the sum of two values in [0, 0.5), so it lies in [0, 1).
		// Math.abs leaves these non-negative values as they are.
		this.field_70159_w = -((float) Math.sin(angle)) * 1.0F * Math.random();
		this.field_70181_x = Math.abs(0.5D * Math.random()) + Math.abs(Math.random() * 0.5D);
		this.field_70179_y = -((float) Math.cos(angle)) * 1.0F * Math.random();
		this.fuse =  AlnoVia.ChemicalMeltfuse; 
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = entity;

	}

	@Override
	protected void func_70088_a()
	{

	}


	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}


	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// 0.11 is taken off field_70181_x each call. From 0.6, one call gives (0.6 - 0.11) × 0.98
		// ≈ 0.48.
		this.field_70181_x -= 0.10999999910593034D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;

			// This runs on every call that finds field_70122_E set, not just once. A charge
			// resting on the ground explodes on each call until the fuse ends.
			explode();

		}
		// This is checked apart from the branch above. A call with both flags set and the fuse at
		// 0 runs explode() three times.
		if (this.field_70132_H)
		{

			explode();
		}

		if (this.fuse-- <= 0)
		{
			// The fuse branch still explodes after func_70106_y in the same call. The last call is
			// the one that sees 0.
			this.func_70106_y();

			explode();

		}
		else
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 1, 5, 0, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2, this.field_70163_u + 0.5D, this.field_70161_v, 0.5, 2, 2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 0.5D, this.field_70161_v, 0.5, 2, 2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v + 0.2, 0.2, 0.5, 0.2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v - 0.2, 0.2, 0.5, 0.2, new int[0]);
		}

	}

	private void explode()
	{
		final float f = AlnoVia.ChemicalMeltsize;
		// The side check sits inside explode(), so all three callers share it.
		if (!this.field_70170_p.field_72995_K)
		{
			createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
		}
		// Particle burst only on roughly one explosion in fifty
		if (this.field_70146_Z.nextInt(50) == 0)
		{
			// The burst uses a null exploder and runs on both sides. Each side draws its own
			// random number, so one side may show it while the other does not.
			final ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
			
		}

	}

	@Override
	protected void func_70014_b(final NBTTagCompound nbt)
	{
		nbt.func_74768_a("Fuse", this.fuse);
	}

	@Override
	protected void func_70037_a(final NBTTagCompound nbt)
	{
		this.fuse = nbt.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}


	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}


}
