package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of each of the 24 charges The Revolution spawns: the Spiral TNT blast, the plain blast
 * with the Spiral TNT smoothness, hurting the entities in reach by SpiralTNTdamage. Unlike
 * ExplosionTheRevolution it spawns no charges, since each charge that calls it is one of those.
 */
public class ExplosionTheRevolution2 extends ExplosionSpiralTNT
{
	public ExplosionTheRevolution2(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}
}
