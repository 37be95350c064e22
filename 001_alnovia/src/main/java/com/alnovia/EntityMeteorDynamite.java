/*
 * Runs a thrown projectile that leaves a LAVA particle behind each tick and, when it hits, is
 * replaced by an EntityMeteorDynamitePrimed spawned high above the hit point.
 */
package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityMeteorDynamite extends EntityThrowable {
    public EntityMeteorDynamite(World par1World) {
        super(par1World);
    }
    public EntityMeteorDynamite(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }
    public EntityMeteorDynamite(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
        if (par1MovingObjectPosition.field_72308_g != null) {
            // A hit entity, when there is one, gets a func_70097_a call of amount 0 with a
            // DamageSource built from this projectile and func_85052_h().
            byte damage = 0;
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
        }
        for (int i = 0; i < 8; i++) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
        // Only where field_72995_K is false, the primed entity is placed 256.0 + 0.5 above the hit
        // height, with func_85052_h() as its placer. Its coordinates pass through float, so they
        // keep only float precision. It is passed to func_72838_d, the game.tnt.primed sound is
        // played with two 1000.0 values, and this projectile calls func_70106_y.
        if (!this.field_70170_p.field_72995_K) {
            EntityMeteorDynamitePrimed entity = new EntityMeteorDynamitePrimed(this.field_70170_p, (double)((float)this.field_70165_t), (double)((float)this.field_70163_u+256.0F+0.5F), (double)((float)this.field_70161_v), this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            this.field_70170_p.func_72956_a(entity, "game.tnt.primed", 1000.0F, 1000.0F);
        	this.func_70106_y();
        }
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u+0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
    }
}
