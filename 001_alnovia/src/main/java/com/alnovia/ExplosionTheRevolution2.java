package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The blast of each of the 24 charges The Revolution spawns: the plain blast with the Spiral TNT
 * smoothness, hurting the entities in reach by SpiralTNTdamage. Unlike ExplosionTheRevolution it
 * spawns no charges, since each charge that calls it is one of those.
 */
public class ExplosionTheRevolution2 extends ExplosionBase
{
	public ExplosionTheRevolution2(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.smoothness = AlnoVia.SpiralTNTsmoothness;
	}

	/**
	 * The damage of ExplosionTheRevolution, with the radius doubled as it is here.
	 */
	protected void hitEntity(Entity entity, double impact)
	{
		entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (float)((int)((impact * impact + impact) / (2.0D / AlnoVia.SpiralTNTdamage) * 8.0D * (double)this.explosionSize + 1.0D)));
	}
}
