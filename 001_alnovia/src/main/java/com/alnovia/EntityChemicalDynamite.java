/*
 * A thrown projectile that emits red dust on each update. When it hits, it makes a zero-amount
 * damage call on any struck entity, throws out particles, and blows up. On the side where
 * field_72995_K is false, the impact runs an ExplosionChemicalDynamite of strength
 * AlnoVia.ChemicalDynamitesize through createExplosion and newExplosion, then removes the
 * projectile. An ExplosionParticleChemical of the same strength follows on both sides.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityChemicalDynamite extends EntityThrowable
{

	public ExplosionChemicalDynamite createExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire)
	{
		// Both flags come from causesFire. The impact path passes true, so the block list is kept
		// there.
		return newExplosion(exploder, x, y, z, strength, causesFire, causesFire);
	}

	public ExplosionChemicalDynamite newExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain)
	{
		ExplosionChemicalDynamite explosion = new ExplosionChemicalDynamite(this.field_70170_p, exploder, x, y, z, strength);
		explosion.isSmoking = damagesTerrain;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		if (!damagesTerrain)
		{
			explosion.affectedBlockPositions.clear();
		}



		return explosion;
	}

	public EntityChemicalDynamite(final World world)
	{
		super(world);
	}

	public EntityChemicalDynamite(final World world, final EntityLivingBase entity)
	{
		super(world, entity);
	}

	public EntityChemicalDynamite(final World world, final double x, final double y, final double z)
	{
		super(world, x, y, z);
	}
	
	@Override
	protected void func_70184_a(final MovingObjectPosition movingObject)
	{
		
		if (movingObject.field_72308_g != null)
		{
			// The byte 0 is widened for the call. The hit is reported with this projectile and
			// func_85052_h() as the source, but with an amount of zero.
			byte damage = 0;
			movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
		}

		
		// Eight rounds of two calls give sixteen red-dust particles at the impact point, on both
		// sides.
		for (int i = 0; i < 8; i++)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.2, 0.5, 0.2, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5, 2, 2, new int[0]);
			
		}
		float f = AlnoVia.ChemicalDynamitesize;
		
		// Terrain explosion and removal run on the server only. The particle explosion below runs
		// on both sides with no exploder.
		if (!this.field_70170_p.field_72995_K)
		{
			createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
			this.func_70106_y();
		}
		// The particle explosion gets a null exploder and the same strength f as the terrain
		// explosion. It runs even after func_70106_y on the server.
		ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		
	}

	@Override
	public void func_70071_h_()
	{
		// super runs first so the inherited projectile behaviour is kept. The two dust particles,
		// 0.3 above the entity, are then added on every call.
		super.func_70071_h_();
		this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 1, 5, 0, new int[0]);
		this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 0.5, 2, 2, new int[0]);
		
	}


}
