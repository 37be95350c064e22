package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Easter egg's blast: first six EntityPickleHam2Primed are thrown out from 1.5 above the centre
 * (each sets off an ExplosionPickleHam2 where it lands), then the blast and the pumpkins and melons
 * of ExplosionPickleHam3.
 */
public class ExplosionPickleHam extends ExplosionPickleHam3
{
    public ExplosionPickleHam(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    public void doExplosionB(boolean spawnParticles)
    {
        if (!this.worldObj.field_72995_K)
        {
            for (int i = 0; i < 6; ++i)
            {
                EntityPickleHam2Primed entitytntprimed = new EntityPickleHam2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 1.5F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
                this.worldObj.func_72838_d(entitytntprimed);
                this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
            }
        }

        super.doExplosionB(spawnParticles);
    }
}
