package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed charge of The Revolution: falls and bounces like TNT, then sets off one
 * ExplosionTheRevolution of SpiralTNTsize at its own position when the fuse ends, only where
 * field_72995_K is false. It is that blast's exploder, so the 24 charges it spawns are credited to
 * this entity's placer.
 */
public class EntityTheRevolutionPrimed extends EntityPrimedBase
{
	public EntityTheRevolutionPrimed(World world)
	{
		super(world);
	}

	public EntityTheRevolutionPrimed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		super(world, x, y, z, placer);
	}

	protected int fuseLength()
	{
		return AlnoVia.SpiralTNTfuse;
	}

	protected void explode()
	{
		float size = AlnoVia.SpiralTNTsize;
		ExplosionTheRevolution explosion = new ExplosionTheRevolution(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		ExplosionBase.sendExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, explosion.affectedBlockPositions, explosion.func_77277_b());
	}
}
