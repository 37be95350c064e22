package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The ender dynamite's blast: the shared blast, and every entity in its reach is sent to a random
 * spot at its own height, up to the reach away on each axis.
 */
public class ExplosionEnderTNT2 extends ExplosionBase
{
    public ExplosionEnderTNT2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * Called while explosionSize holds the reach, twice the radius.
     */
    protected void hitEntity(Entity entity, double impact)
    {
        double x = entity.field_70165_t + (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
        double z = entity.field_70161_v + (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
        entity.func_70107_b(x, entity.field_70163_u, z);
    }
}
