package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The fire dynamite's blast: the shared blast with its flaming pass, fire on one open cell in three
 * that stands on a full block.
 */
public class ExplosionFireDynamite extends ExplosionBase
{
    public ExplosionFireDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }
}
