package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blasts Mankind's Mark sets off in its last ticks before it builds its house: the shared blast
 * with no flaming pass, which only clears the ground, leaving air.
 */
public class ExplosionMankindsMarkAir extends ExplosionBase
{
    public ExplosionMankindsMarkAir(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.smoothness = AlnoVia.HouseTNTsmoothness;
    }
}
