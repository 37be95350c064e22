package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The fire dynamite's blast: the blast of Fire TNT, fire on one open cell in three that stands on a
 * full block.
 */
public class ExplosionFireDynamite extends ExplosionFireTNT
{
    public ExplosionFireDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
