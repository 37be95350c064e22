/*
 * A thrown stick that flies under the throwable base class and counts its fuse down once per tick.
 * On the server it blows up with the ghost explosion at its current spot when the fuse runs out.
 * Until then it trails red dust. Hitting something only sprays more dust and deals zero damage,
 * and it does not remove itself there.
 */
package com.alnovia;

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

public class EntityGhostDynamite extends EntityThrowable{
	public int fuse;
	
	
	public ExplosionGhostTNT createExplosion(Entity entity, double par1, double par3, double par5, float par7, boolean par8){
		return newExplosion(entity, par1, par3, par5, par7, par8, par8);
	}
	
    /**
     * Creates a new explosion. Args: entity, posX, posY, posZ, explosionSize, flaming?, smoking?
     */
    public ExplosionGhostTNT newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9){
    	ExplosionGhostTNT explosion = new ExplosionGhostTNT(this.field_70170_p, par0Entity, par1, par3, par5, par7);
        explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // When not smoking, the affected block list is emptied after the explosion has run, so the
        // packets below carry no blocks for clients to clear.
        if (!par9){
            explosion.affectedBlockPositions.clear();
        }

        for (Object playerObject  : field_70170_p.field_73010_i){
        	EntityPlayer player = (EntityPlayer)playerObject;

            // 4096 is 64 squared, so only players within 64 blocks of the blast centre get the
            // packet, each with the knockback vector the explosion holds for that player.
            if (player.func_70092_e(par1, par3, par5) < 4096.0D){
            	((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
            }
        }

        return explosion;
    }
	
	public EntityGhostDynamite(World par1World){
		super(par1World);
		fuse=AlnoVia.GhostDynamitefuse;
	}
	
	public EntityGhostDynamite(World par1World, EntityLivingBase par2EntityPlayer){
		super(par1World, par2EntityPlayer);
		fuse=AlnoVia.GhostDynamitefuse;
	}
	
	/**
	 * The fuse is set from the configured value, as in the other constructors.
	 */
	public EntityGhostDynamite(World par1World, double par2, double par4, double par6) {
		super(par1World, par2, par4, par6);
		fuse=AlnoVia.GhostDynamitefuse;
	}
	
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition){
		if(par1MovingObjectPosition.field_72308_g != null)
	        {
	            // The hit entity is still sent a damage event from this stick and its thrower, but
	            // with an amount of 0.
	            byte damage = 0;
	            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
	        }
		
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, 2, 2);
        }
        
        if (!this.field_70170_p.field_72995_K)
        {
        }
	}
	
	
	
	public void func_70071_h_()
	    {
	        super.func_70071_h_();

	        // Post-decrement: a fuse of 2 passes the check at 2 and 1 and explodes on the third
	        // update, while a fuse of 0 or below explodes on the first.
	        if (fuse-- <= 0)
	        {
	            this.func_70106_y();

	            // Removal happens on both sides, but only the server creates the explosion, which
	            // reaches clients through the packets sent in newExplosion.
	            if (!this.field_70170_p.field_72995_K){
	            	
	            	float size = AlnoVia.GhostDynamitesize;
	        		this.createExplosion(this, (double)(this.field_70165_t), (double)(this.field_70163_u), (double)(this.field_70161_v), (float)size, true);
	        		
	            }
	        }
	        else
	        {
	            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u + 0.4D, this.field_70161_v, 2, 2, 2);
	            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 2, 2, 2);
	            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u + 0.2D, this.field_70161_v, 2, 2, 2);
	            
	        }
	    }
	
}
