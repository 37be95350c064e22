package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The cube blast Hexahedron TNT sets off above itself halfway through its fuse: the same box as its
 * last five blasts.
 */
public class ExplosionHexahedron2 extends ExplosionHexahedron
{
    public ExplosionHexahedron2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
