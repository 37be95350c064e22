package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Uranium ore set off by a blast or by the miner: it falls and bounces like TNT and, when the fuse
 * runs out, blasts through the world's own func_72876_a at the size it was given.
 */
public class EntityUraniumPrimed extends EntityPrimedBase
{
    /** The blast size; the positioned constructor is given it */
    private float size = AlnoVia.Uraniumsize;

    public EntityUraniumPrimed(World world)
    {
        super(world);
    }

    public EntityUraniumPrimed(World world, double x, double y, double z, EntityLivingBase placer, float size)
    {
        super(world, x, y, z, placer);
        this.size = size;
    }

    protected void explode()
    {
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.size, true);
    }
}
