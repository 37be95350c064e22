package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed TNTx20 that falls and bounces like TNT and, when the fuse runs out, blasts through
 * ExplosionTNTx20 sized by AlnoVia.TNTx20size.
 */
public class EntityTNTx20Primed extends EntityPrimedBase
{
    public EntityTNTx20Primed(World world)
    {
        super(world);
    }

    public EntityTNTx20Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        new ExplosionTNTx20(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, AlnoVia.TNTx20size).explodeAndSend(AlnoVia.TNTx20size);
    }
}
