package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * One blast of the chain reaction, which its charge sets off many times at scattered points: the
 * shared blast, unchanged.
 */
public class ExplosionReactionTNT extends ExplosionBase
{
    public ExplosionReactionTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
