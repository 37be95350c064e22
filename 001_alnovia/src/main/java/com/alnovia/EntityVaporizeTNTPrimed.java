package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed Vaporize TNT that falls and bounces like TNT and, when the fuse runs out, blasts through
 * ExplosionTNTx5 at TNT's size, 4; the blocks it breaks vanish and drop nothing.
 */
public class EntityVaporizeTNTPrimed extends EntityPrimedBase
{
    public EntityVaporizeTNTPrimed(World world)
    {
        super(world);
    }

    public EntityVaporizeTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        ExplosionTNTx5 explosion = new ExplosionTNTx5(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F);
        explosion.DropsBlocks = false;
        explosion.explodeAndSend(4.0F);
    }
}
