package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The burst of a burning rock thrown by the volcano: the shared blast, then fire on one open cell in
 * three that stands on a full block.
 */
public class ExplosionPompeiiRock extends ExplosionBase
{
    public ExplosionPompeiiRock(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }
}
