/*
 * A primed charge that drifts and bounces like a dropped block, puffs red dust while its fuse
 * counts down, and then removes itself and explodes once. explode() runs an ExplosionChemicalTNT
 * of strength AlnoVia.ChemicalTNTsize through createExplosion and newExplosion, only on the side
 * where field_72995_K is false. The fuse is the only value kept in NBT, under "Fuse".
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityChemicalTNTPrimed extends Entity

{

	public ExplosionChemicalTNT createExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire)
	{
		// The terrain flag mirrors causesFire. explode() passes true, so the affected block list
		// is never cleared on this path.
		return newExplosion(exploder, x, y, z, strength, causesFire, causesFire);
	}

	public ExplosionChemicalTNT newExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain)
	{
		ExplosionChemicalTNT explosion = new ExplosionChemicalTNT(this.field_70170_p, exploder, x, y, z, strength);
		explosion.isSmoking = damagesTerrain;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		if (!damagesTerrain)
		{
			explosion.affectedBlockPositions.clear();
		}



		return explosion;
	}

	public int fuse = AlnoVia.ChemicalTNTfuse;
	private EntityLivingBase tntPlacedBy;

	public EntityChemicalTNTPrimed(final World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityChemicalTNTPrimed(final World world, final double x, final double y, final double z, final EntityLivingBase entity)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// The horizontal push has a random direction and a fixed size of 0.02, and field_70181_x
		// starts at 0.2.
		final float angle = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float) Math.sin(angle)) * 0.02F;
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = -((float) Math.cos(angle)) * 0.02F;
		this.fuse =  AlnoVia.ChemicalTNTfuse; 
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
		// Each call takes 0.04 off field_70181_x, moves, then scales all three by 0.98. Starting
		// at 0.2, the next value is about 0.157.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// Touching ground keeps 0.7 of the two horizontal components and turns field_70181_x into
		// minus half of itself, giving a damped bounce.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}	

		// Because of the post-decrement, a fuse of 3 detonates on the fourth call, after the
		// checks at 3, 2, 1 and 0.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();

			explode();

		}
		else
		{
			// Five red-dust puffs appear one block above the entity on each call before
			// detonation. One is central and four are offset by 0.2 along the first and third
			// coordinates.
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 1, 5, 0, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2, this.field_70163_u + 1D, this.field_70161_v, 0.5, 2, 2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1D, this.field_70161_v, 0.5, 2, 2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v + 0.2, 0.2, 0.5, 0.2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v - 0.2, 0.2, 0.5, 0.2, new int[0]);
		}

	}

	private void explode()
	{
		final float f = AlnoVia.ChemicalTNTsize;
		// Only the side where field_72995_K is false runs the explosion. The other side just
		// removes the charge.
		if (!this.field_70170_p.field_72995_K)
		{
			createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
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


	/**
	 * This returns the entity given to the five-argument constructor, or null after the
	 * one-argument constructor.
	 */
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}


}
