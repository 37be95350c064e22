/*
 * A thrown projectile that explodes as an ExplosionFloatingTNT either when its impact handler runs
 * or when its fuse runs out. The fuse counts down once per tick. Each tick, after the inherited
 * update, upward speed equal to 1.5 times func_70185_h is added. Both paths use
 * AlnoVia.FloatingDynamitesize at the current position, and createExplosion and newExplosion run
 * both explosion phases and send packets to nearby players.
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityFloatingDynamite extends EntityThrowable
{
    /**
     * Counts down in func_70071_h_. Reaching zero triggers the same explosion an impact would.
     */
    public int fuse;

    /**
     * The smoking argument also fills the flaming slot. Both callers pass true, so the block list
     * is kept.
     */
    public ExplosionFloatingTNT createExplosion(Entity entity, double x, double y, double z, 
            float size, boolean smoking)
        {
            return newExplosion(entity, x, y, z, size, smoking, smoking);
        }

        public ExplosionFloatingTNT newExplosion(Entity entity, double x, double y, double z, 
            float size, boolean flaming, boolean smoking)
        {
            ExplosionFloatingTNT explosion = new ExplosionFloatingTNT(field_70170_p, entity, x, y, z, size);
            explosion.isSmoking = smoking;
            explosion.doExplosionA();
            explosion.doExplosionB(true);
            // Emptying happens after the blocks are processed, so it affects only what the packets
            // report.
            if (!smoking)
            {
                explosion.affectedBlockPositions.clear();
            }

            // Send the explosion to every player within 64 blocks
            for (Iterator iterator = field_70170_p.field_73010_i.iterator(); iterator.hasNext();)
            {
                EntityPlayer entityplayer = (EntityPlayer)iterator.next();

                // The squared-distance test against 4096: 3600, at 60 blocks, passes.
                if (entityplayer.func_70092_e(x, y, z) < 64D * 64D)
                {
                    ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
                }
            }
            return explosion;
        }





    public EntityFloatingDynamite(World par1World)
    {
        super(par1World);
				// The field has no initializer, so each constructor sets it after super returns.
				this.fuse = AlnoVia.FloatingDynamitefuse;
    }

    public EntityFloatingDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
				this.fuse = AlnoVia.FloatingDynamitefuse;
    }

    public EntityFloatingDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
				this.fuse = AlnoVia.FloatingDynamitefuse;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            // Zero damage: the struck entity gets a damage call with a source from this projectile
            // and func_85052_h, but no amount.
            byte damage = 0;
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
        }

        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
        }

        // The explosion and the removal in this handler run only when field_72995_K is false.
        if (!this.field_70170_p.field_72995_K)
        {
					{
						float size = AlnoVia.FloatingDynamitesize;
						this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
					}
					
            this.func_70106_y();
        }
    }
		
		public void func_70071_h_()
	{
		    super.func_70071_h_();
		
						
						// Post-decrement: a fuse of 2 is seen as 2, 1, 0, and the third tick
						// explodes.
						if (this.fuse-- <= 0) {
            // On this path removal runs on both sides, before the guard, unlike the impact
            // handler, which removes only inside its guard.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {				
        {
					{
						float size = AlnoVia.FloatingDynamitesize;
						this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
					}
					
        }
            }
        } else {
			{
			// While the fuse burns, one smoke particle appears 0.3 above the position each tick.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + .3, this.field_70161_v, 0, 0, 0);
			}			
			
        }	
		
				    // Push upwards harder than gravity pulls down, so it floats
				    float gravity = this.func_70185_h();
        // This runs after super.func_70071_h_, so it acts on the speed the inherited update left.
        // If func_70185_h returns 0.03, 0.045 is added.
        this.field_70181_x += gravity *1.5;		
		
	}
}
