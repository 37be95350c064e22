package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The last blast of Gravity TNT, at the charge itself rather than above it: the same downward blast
 * as the pulses, at the bottom of the shaft they dug.
 */
public class ExplosionGravityTNT2 extends ExplosionGravityTNT
{
    public ExplosionGravityTNT2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
