package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The ender dynamite's blast: the blast of Ender TNT, every living thing in reach sent to a random
 * spot at its own height.
 */
public class ExplosionEnderTNT2 extends ExplosionEnderTNT
{
    public ExplosionEnderTNT2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
