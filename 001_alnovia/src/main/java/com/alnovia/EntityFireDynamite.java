/*
 * Flies as an EntityThrowable, and func_70071_h_ adds one FLAME particle 0.3 above the position on
 * each update. In func_70184_a a hit entity takes zero damage and eight FLAME particles appear on
 * either side. Then the explosion and the removal happen together, only where field_72995_K is
 * false.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown stick that runs an ExplosionFireDynamite of AlnoVia.FireDynamitesize where it lands.
 */
public class EntityFireDynamite extends EntityThrowable
{
    public EntityFireDynamite(World par1World)
    {
        super(par1World);
    }

    public EntityFireDynamite(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
    }

    public EntityFireDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            // The func_70097_a call still goes through for any hit entity, with a DamageSource
            // from this entity and func_85052_h(), but with zero damage.
            byte damage = 0;

            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
        }

        for (int i = 0; i < 8; ++i)
        {
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        }

        	
			// The size is read from AlnoVia.FireDynamitesize on every hit, before the side check.
			float size = AlnoVia.FireDynamitesize;                

			
			// The explosion runs only on a false field_72995_K, as does the func_70106_y call
			// below.
			if (!this.field_70170_p.field_72995_K)
			{
				// Null is passed as the explosion's entity, as EntityEnderTNTPrimed does, while
				// EntityEruptingTNTPrimed passes itself.
				ExplosionFireDynamite explosion = new ExplosionFireDynamite(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
			  	explosion.doExplosionA();
			  	explosion.doExplosionB(true);
			}
		  	
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    	
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	
        super.func_70071_h_();

        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t , this.field_70163_u + 0.3D , this.field_70161_v , 0D, 0D, 0D, new int[0]);

    }
}
