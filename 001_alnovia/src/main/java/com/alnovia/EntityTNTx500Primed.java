package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed TNTx500 that falls and bounces like TNT and, when the fuse runs out, blasts through
 * ExplosionTNTx100 at TNT's size grown by the cube root of 5: five times the hundred.
 */
public class EntityTNTx500Primed extends EntityPrimedBase
{
    public EntityTNTx500Primed(World world)
    {
        super(world);
    }

    public EntityTNTx500Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        float size = 4.0F * (float)Math.cbrt(5.0D);
        new ExplosionTNTx100(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size).explodeAndSend(size);
    }
}
