package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Uranium ore set off by a burning arrow: it falls and bounces like TNT and, when the fuse runs out,
 * blasts through the world's own func_72876_a sized by AlnoVia.Uraniumsize.
 */
public class EntityUranium2Primed extends EntityPrimedBase
{
    public EntityUranium2Primed(World world)
    {
        super(world);
    }

    public EntityUranium2Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        super(world, x, y, z, placer);
    }

    protected void explode()
    {
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, AlnoVia.Uraniumsize, true);
    }
}
