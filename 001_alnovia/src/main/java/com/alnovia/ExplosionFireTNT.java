package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of the Fire TNT: the shared blast with its flaming pass on, so fire is left on the
 * ground it opens.
 */
public class ExplosionFireTNT extends ExplosionBase
{
    public ExplosionFireTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }
}
