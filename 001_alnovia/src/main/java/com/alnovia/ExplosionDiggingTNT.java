package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The Digging TNT blast: only the rays that point down are cast, so it digs a pit under the charge
 * and leaves what stands beside and above it.
 */
public class ExplosionDiggingTNT extends ExplosionBase
{
	public ExplosionDiggingTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}

	protected boolean castsRay(double dirX, double dirY, double dirZ)
	{
		return dirY < 0.0D;
	}
}
