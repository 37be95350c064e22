package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of Heaven's Gate: besides the push of any blast, every entity in reach is lifted
 * skyward by its impact.
 */
public class ExplosionHeavensGate extends ExplosionBase
{
    public ExplosionHeavensGate(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    protected void hitEntity(Entity entity, double impact)
    {
        entity.field_70181_x += impact;
    }
}
