/*
 * A projectile on EntityThrowable that counts fuse down from AlnoVia.TimerDynamitefuse after each
 * parent update; once it runs out it calls func_70106_y and, when field_72995_K is false,
 * func_72876_a with AlnoVia.Dynamitex5size. On impact it applies zero damage to any hit entity and
 * calls func_70016_h with zeros instead of exploding.
 */
package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTimerDynamite extends EntityThrowable
{
    public int fuse;

    public EntityTimerDynamite(World world)
    {
        super(world);
        this.fuse = AlnoVia.TimerDynamitefuse;
    }

    public EntityTimerDynamite(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.fuse = AlnoVia.TimerDynamitefuse;
    }
    
    public EntityTimerDynamite(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.fuse = AlnoVia.TimerDynamitefuse;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
        if (hit.field_72308_g != null)
        {
            byte b0 = 0;

            // b0 is 0, so func_70097_a receives an amount of 0.0 with a DamageSource from
            // func_76356_a naming this entity and func_85052_h.
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), (float)b0);
        }


        for (int i = 0; i < 8; ++i)
        {
        }

        this.func_70016_h(0, 0.0D, 0.0D);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The old value is compared: a fuse of 1 spawns one REDSTONE particle 0.3 above
        // field_70163_u, then fires on the next tick.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
            	float f = AlnoVia.Dynamitex5size;
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
            }
        }
        else {
        	 this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
}
