package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The nuclear charge's blast: the shared blast, then fire on one open cell in three that stands on
 * a full block.
 */
public class ExplosionNuclearTNT extends ExplosionBase
{
    public ExplosionNuclearTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }
}
