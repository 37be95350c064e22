package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The Ghost TNT blast passes through the world like a ghost: it casts no ray, so it breaks no
 * block, but it hurts and pushes the entities in reach as a blast of its size would.
 */
public class ExplosionGhostTNT extends ExplosionBase
{
	public ExplosionGhostTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}

	protected boolean castsRay(double dirX, double dirY, double dirZ)
	{
		return false;
	}

	protected void hitEntity(Entity entity, double impact)
	{
		entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * (double)this.explosionSize + 1.0D)));
	}
}
