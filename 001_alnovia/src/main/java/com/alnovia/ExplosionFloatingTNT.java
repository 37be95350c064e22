package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of the floating charges: the shared blast as it is, set off wherever the rising charge
 * has got to, in the air or under a ceiling.
 */
public class ExplosionFloatingTNT extends ExplosionBase
{
    public ExplosionFloatingTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
