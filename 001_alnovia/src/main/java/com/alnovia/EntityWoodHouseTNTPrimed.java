package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed Wood House TNT: falls and bounces like TNT, then sets off one ExplosionWoodHouseTNT of
 * HouseTNTsize at its own position when the fuse ends, only where field_72995_K is false.
 */
public class EntityWoodHouseTNTPrimed extends EntityPrimedBase
{
	public EntityWoodHouseTNTPrimed(World world)
	{
		super(world);
	}

	public EntityWoodHouseTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		super(world, x, y, z, placer);
	}

	protected int fuseLength()
	{
		return AlnoVia.HouseTNTfuse;
	}

	protected void explode()
	{
		float size = AlnoVia.HouseTNTsize;
		ExplosionWoodHouseTNT explosion = new ExplosionWoodHouseTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		ExplosionBase.sendExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, explosion.affectedBlockPositions, explosion.func_77277_b());
	}
}
