package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The hellfire dynamite's blast: the blast of Hellfire TNT, fire on every open cell it leaves that
 * stands on a full block.
 */
public class ExplosionHellFireTNT2 extends ExplosionHellFireTNT
{
    public ExplosionHellFireTNT2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
