package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The blast of a Spiral TNT charge when it hits a wall or its fuse ends: the plain blast with the
 * Spiral TNT smoothness, hurting the entities in reach by SpiralTNTdamage. It spawns no charges.
 */
public class ExplosionSpiralTNT extends ExplosionBase
{
	public ExplosionSpiralTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.smoothness = AlnoVia.SpiralTNTsmoothness;
	}

	protected void hitEntity(Entity entity, double impact)
	{
		entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (float)((int)((impact * impact + impact) / (2.0D / AlnoVia.SpiralTNTdamage) * 8.0D * (double)this.explosionSize + 1.0D)));
	}
}
