package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed TNTx5 that falls and bounces like TNT and, when the fuse runs out, blasts through
 * ExplosionTNTx5 at TNT's size, 4.
 */
public class EntityTNTx5Primed extends EntityPrimedBase
{
    public EntityTNTx5Primed(World world)
    {
        super(world);
    }

    public EntityTNTx5Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        new ExplosionTNTx5(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F).explodeAndSend(4.0F);
    }
}
