package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The pulses of Gravity TNT, on both sides: the rays only go downward, so each pulse digs under the
 * sinking charge and the charge falls into the hole.
 */
public class ExplosionGravityTNT extends ExplosionBase
{
    public ExplosionGravityTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    protected boolean castsRay(double dirX, double dirY, double dirZ)
    {
        return dirY < 0.0D;
    }
}
