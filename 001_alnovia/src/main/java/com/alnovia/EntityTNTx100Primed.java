package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed TNTx100 that falls and bounces like TNT and, when the fuse runs out, blasts through
 * ExplosionTNTx100 at TNT's size, 4.
 */
public class EntityTNTx100Primed extends EntityPrimedBase
{
    public EntityTNTx100Primed(World world)
    {
        super(world);
    }

    public EntityTNTx100Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        new ExplosionTNTx100(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F).explodeAndSend(4.0F);
    }
}
