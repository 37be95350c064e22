package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The Chemical Melt blast, fired again on every tick its charge rests on the ground: it dissolves
 * the blocks it reaches, so none of them drops, and it casts only the rays that point down, which
 * keeps each blast cheap and melts a hole downward.
 */
public class ExplosionChemicalMelt extends ExplosionBase
{
	public ExplosionChemicalMelt(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.DropsBlocks = false;
	}

	protected boolean castsRay(double dirX, double dirY, double dirZ)
	{
		return dirY < 0.0D;
	}
}
