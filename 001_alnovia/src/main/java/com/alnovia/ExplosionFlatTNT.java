package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of the flat charges: no ray points downward, so it clears what stands at and above the
 * blast and leaves the ground below it flat.
 */
public class ExplosionFlatTNT extends ExplosionBase
{
    public ExplosionFlatTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    protected boolean castsRay(double dirX, double dirY, double dirZ)
    {
        return dirY >= 0.0D;
    }
}
