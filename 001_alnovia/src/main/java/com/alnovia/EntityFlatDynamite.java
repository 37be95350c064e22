/*
 * A thrown projectile that explodes where it lands. When its impact handler runs, a struck entity
 * gets a damage call of zero amount and eight smoke particles appear at the impact point. If
 * field_72995_K of field_70170_p is false, it then sets off one ExplosionFlatTNT of size
 * AlnoVia.FlatDynamitesize at its own position and removes itself. createExplosion hands off to
 * newExplosion, which runs both explosion phases and then sends an S27PacketExplosion to the
 * nearby entries of field_73010_i. Between impacts, each tick adds one smoke particle above the
 * projectile.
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

public class EntityFlatDynamite extends EntityThrowable
{
    /**
     * The smoking flag is passed as both the flaming and the smoking argument, so one boolean
     * decides whether the block list survives into the packets.
     */
    public ExplosionFlatTNT createExplosion(Entity entity, double x, double y, double z, 
            float size, boolean smoking)
        {
            return newExplosion(entity, x, y, z, size, smoking, smoking);
        }

        public ExplosionFlatTNT newExplosion(Entity entity, double x, double y, double z, 
            float size, boolean flaming, boolean smoking)
        {
            ExplosionFlatTNT explosion = new ExplosionFlatTNT(field_70170_p, entity, x, y, z, size);
            explosion.isSmoking = smoking;
            explosion.doExplosionA();
            explosion.doExplosionB(true);
            // The block list is emptied only after doExplosionB has used it, so a false flag still
            // changes blocks but sends packets with no positions. The impact handler passes true,
            // so it keeps the list.
            if (!smoking)
            {
                explosion.affectedBlockPositions.clear();
            }

            // Send the explosion to every player within 64 blocks
            for (Iterator iterator = field_70170_p.field_73010_i.iterator(); iterator.hasNext();)
            {
                EntityPlayer entityplayer = (EntityPlayer)iterator.next();

                // The result of func_70092_e is compared with 64 squared, so it acts as a squared
                // distance. A player 50 blocks away gives 2500, which is under 4096, so that
                // player gets the packet.
                if (entityplayer.func_70092_e(x, y, z) < 64D * 64D)
                {
                    ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
                }
            }
            return explosion;
        }






    public EntityFlatDynamite(World par1World)
    {
        super(par1World);
    }

    public EntityFlatDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
    }

    public EntityFlatDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            // The damage amount is zero, so the struck entity receives a damage call with a source
            // built from this projectile and func_85052_h, but no damage amount.
            byte damage = 0;
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
        }

        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
        }

        // The explosion and the removal happen only when field_72995_K is false. Otherwise the
        // impact yields just the smoke particles above.
        if (!this.field_70170_p.field_72995_K)
        {
					{
						float size = AlnoVia.FlatDynamitesize;
						this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
					}
					
            // Removal sits inside the same guard, so when the guard fails the projectile is not
            // removed here.
            this.func_70106_y();
        }
    }
		
		public void func_70071_h_()
	{
		    super.func_70071_h_();
	// One smoke particle is added 0.3 above the position, after the inherited tick update has run.
	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + .3, this.field_70161_v, 0, 0, 0);
	}
}
