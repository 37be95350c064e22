/*
 * Flies as an EntityThrowable and leaves two trail particles on each update. When func_70184_a
 * gets a hit, it deals zero damage to any hit entity and shows a burst of particles. Then, only
 * where field_72995_K is false, it spawns six EntityEruptingTNTPrimed at its own position, each
 * with one of fuse1 to fuse6 set, and calls func_70106_y on itself. Each spawned entity reads a
 * different flag in its update, so the six jump and become ready to explode in staggered two-tick
 * slots of their countdown.
 */
package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityEruptingDynamite extends EntityThrowable
{
    public EntityEruptingDynamite(World par1World)
    {
        super(par1World);
    }

    public EntityEruptingDynamite(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
    }

    public EntityEruptingDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            byte damage = 0;

            // The hit entity still gets a func_70097_a call with a DamageSource built from this
            // entity and func_85052_h(), but the amount passed is zero.
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
        }

        // Eight passes, each adding one SMOKE_NORMAL at the position and one FLAME 0.3 higher, all
        // with zero velocity arguments; the loop is outside the side check, so it runs whatever
        // field_72995_K holds.
        for (int i = 0; i < 8; ++i)
        {
                        	field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D, new int[0]);
                        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        }

        if (!this.field_70170_p.field_72995_K)
        {
            // The coordinates are cast to float before the constructor widens them back to double,
            // so spawned positions carry only float precision. Only this first entity gets the
            // "random.fuse" sound.
            EntityEruptingTNTPrimed etntprimed1 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed1);
            this.field_70170_p.func_72956_a(etntprimed1, "random.fuse", 10.0F, 1.0F);
            // Each flag is set right after func_72838_d and is read in EntityEruptingTNTPrimed's
            // update: fuse1 gives the jump window from 480 to 478, and fuse6 the one from 470 to
            // 468.
            etntprimed1.fuse1 = true;
            
        	EntityEruptingTNTPrimed etntprimed2 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed2);
            etntprimed2.fuse2 = true;
        	
        	EntityEruptingTNTPrimed etntprimed3 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed3);
            etntprimed3.fuse3 = true;
            
        	EntityEruptingTNTPrimed etntprimed4 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed4);            
            etntprimed4.fuse4 = true;
            
        	EntityEruptingTNTPrimed etntprimed5 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed5);
            etntprimed5.fuse5 = true;
        	
        	EntityEruptingTNTPrimed etntprimed6 = new EntityEruptingTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(etntprimed6);
            etntprimed6.fuse6 = true;
            
            // Removal is inside the same check, so where field_72995_K is true this instance is
            // not removed here.
            this.func_70106_y();
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	
        // Runs the EntityThrowable update first, then adds the two trail particles 0.3 above the
        // position, on either side.
        super.func_70071_h_();
                    	field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
                    	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0D, 0D, 0D, new int[0]);

    }
}
