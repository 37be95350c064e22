package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The snow dynamite's blast: the blast of Snow TNT, a snow layer on every open cell it leaves that
 * stands on a full block.
 */
public class ExplosionSnowDynamite extends ExplosionSnowTNT
{
    public ExplosionSnowDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
