package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * One segment of the Drilling TNT's column: only the rays within about 25 degrees of straight down
 * are cast, so it bores a narrow shaft under its centre.
 */
public class ExplosionDrillingTNT extends ExplosionBase
{
	public ExplosionDrillingTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}

	protected boolean castsRay(double dirX, double dirY, double dirZ)
	{
		return dirY <= -0.9D;
	}
}
