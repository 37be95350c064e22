/*
 * Implements a thrown charge that arms on impact and then sets off a chain of scattered
 * explosions, ending with one at its own position. On a hit, func_70184_a applies a zero-amount
 * damage call to any entity struck, spawns marker particles, stops the entity and sets fuse to 40.
 * func_70071_h_ then counts fuse down each tick, holds the entity still once fuse is at or below
 * 40, and calls explode() at 39, 36 and every third value down to 3. Each blast, whether scattered
 * or final, runs an ExplosionReactionTNT through createExplosion and newExplosion only where
 * field_72995_K is false, plus an ExplosionParticleChemical on every side.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityReactionDynamite
extends EntityThrowable
{
    /**
     * Ticks left. It starts from AlnoVia.ReactionDynamitefuse and each call to func_70184_a sets
     * it back to 40.
     */
    public int fuse;

    public ExplosionReactionTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean damageBlocks)
    {
        return this.newExplosion(entity, x, y, z, size, damageBlocks, damageBlocks);
    }


    /**
     * Creates and runs a new explosion.
     */
    public ExplosionReactionTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean damageBlocks, boolean smoking)
    {
        // Unlike EntityPoseidonsWavePrimed.newExplosion, this sends no packet to players. With
        // smoking false, the block list is cleared after both phases have run.
        ExplosionReactionTNT explosion = new ExplosionReactionTNT(this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;

        explosion.doExplosionA();
        explosion.doExplosionB(true);    

        if (!smoking)
            explosion.affectedBlockPositions.clear();


        return explosion;
    }

    public EntityReactionDynamite(World par1World)
    {
        super(par1World);
        this.fuse = AlnoVia.ReactionDynamitefuse;
    }

    public EntityReactionDynamite(World par1World, EntityLivingBase par3EntityLiving)
    {
        super(par1World, par3EntityLiving);
        this.fuse = AlnoVia.ReactionDynamitefuse;
    }

    /**
     * The fuse is set from the configured value, as in the other constructors.
     */
    public EntityReactionDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
        this.fuse = AlnoVia.ReactionDynamitefuse;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {

        if (par1MovingObjectPosition.field_72308_g != null)
        {
            byte damage = 0;

            // The amount is 0, so the hit goes through func_70097_a with a DamageSource built from
            // this entity and func_85052_h(), but with no damage amount.
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h ()), damage);
        }

        // Eight iterations of two REDSTONE calls give 16 particles at the impact point.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1.0D, 5.0D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
        }
        
        this.func_70016_h(0,0,0); // force stop
        
        // Every call sets fuse back to 40, so a later hit restarts the countdown and the chain of
        // scattered blasts.
        fuse = 40; // Go off in 40 ticks

    }

    @Override
    public void func_70071_h_()
    {
        // The parent tick runs first, so a hit it reports has already set fuse to 40 before the
        // countdown below reads it.
        super.func_70071_h_();

        // Post-decrement means that with fuse 40 set at impact, the next tick leaves 39. The final
        // blast comes on the 41st tick after impact, when the tested value is 0 and fuse becomes
        // -1.
        if (fuse-- <= 0) // Fuse timer done.
        {
            this.func_70106_y();
            float size = AlnoVia.ReactionDynamitesize;
            if (!field_70170_p.field_72995_K)
            {
                this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);            
            }
            // The particle explosion runs on every side, whatever field_72995_K is.
            ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        else
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.3D, field_70161_v, 1, 5.0D, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.3D, field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
        }

        // Checked after the decrement, so the entity is held still from the first tick fuse reads
        // 40 or less, including in flight if the configured fuse is that low.
        if (fuse <= 40)
        {
            this.func_70016_h(0,0,0); // force stop
        }


        // Chain of scattered explosions every 3 ticks during the last 40 ticks
        if(fuse == 39)
        {
            // These checks see the decremented value, so the first scattered blast fires on the
            // tick right after impact (39). Then come 36, 33 and so on down to 3, 13 in all,
            // before the final one.
            explode();
        }
            if(fuse == 36)
        {
                explode();
            
        }  
            if(fuse == 33)
        {
                explode();
            
        }
            if(fuse == 30)
        {
                explode();
            
        }  
            if(fuse == 27)
        {
                explode();
            
        }
            if(fuse == 24)
        {
                explode();
            
        }  
            if(fuse == 21)
        {
                explode();
            
        }
            if(fuse == 18)
        {
                explode();
            
        }  
            if(fuse == 15)
        {
                explode();
            
        }
            if(fuse == 12)
        {
                explode();
            
        }  
            if(fuse == 9)
        {
                explode();
            
        }
            if(fuse == 6)
        {
                explode();
            
        }  
            if(fuse == 3)
        {
                explode();
        }

    }
/**
 * Picks a point offset up to 15 blocks on x and z, each from its own random angle. dy = 15 × (r -
 * 0.75) for r in [0, 1), so it runs from -11.25 to just under 3.75, mostly below the entity; r =
 * 0.5 gives -3.75.
 */
private void explode()
{
        double dx = (15.0D *( -(float)Math.sin(((float)(Math.random() * Math.PI * 2.0D)))*Math.random()));
            double dy = (15.0D * (Math.random() - 0.75D));
            double dz = (15.0D * ( -(float)Math.cos(((float)(Math.random() * Math.PI * 2.0D)))*Math.random()));
            double ndx = this.field_70165_t + dx;
            double ndy = this.field_70163_u + dy;
            double ndz = this.field_70161_v + dz;

            float size = AlnoVia.ReactionDynamitesize;
            // As with the final blast, only the ExplosionReactionTNT depends on field_72995_K. The
            // particle explosion runs at the chosen point on every side, and each call draws fresh
            // offsets from Math.random().
            if (!field_70170_p.field_72995_K)
            {
                this.createExplosion(this, ndx, ndy, ndz, size, true);            
            }
            ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, ndx, ndy, ndz, size);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
    }
}
