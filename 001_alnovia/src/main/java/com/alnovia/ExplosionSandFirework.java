package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The burst of a Sand Firework: on the server it first flings twenty EntitySandFireworkPrimed2 from
 * its centre, each of which blasts where it lands; then the plain blast.
 */
public class ExplosionSandFirework extends ExplosionBase
{
    public ExplosionSandFirework(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    public void doExplosionB(boolean spawnParticles)
    {
        if (!this.worldObj.field_72995_K)
        {
            for (int i = 0; i < 20; ++i)
            {
                this.worldObj.func_72838_d(new EntitySandFireworkPrimed2(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, (EntityLivingBase)null));
            }
        }

        super.doExplosionB(spawnParticles);
    }
}
