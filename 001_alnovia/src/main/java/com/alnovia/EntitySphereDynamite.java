/*
 * A thrown projectile that, on impact, calls func_70097_a with an amount of 0 on any struck entity
 * and sprays eight smoke particles. Where field_72995_K is false it runs an ExplosionSphereTNT
 * through createExplosion and newExplosion, which send S27PacketExplosion to players, and only
 * then calls func_70106_y. A smoke particle appears 0.3 above it on every func_70071_h_ call.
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

public class EntitySphereDynamite
  extends EntityThrowable
{
  //Explosion Start//
    public ExplosionSphereTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        // Both flags take par9. The impact path passes true, which keeps block positions in the
        // packets.
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    public ExplosionSphereTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionSphereTNT explosion = new ExplosionSphereTNT(field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        
        // With par10 false the list is cleared after both explosion steps, so the packets list no
        // blocks.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {

            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // Players whose func_70092_e value at the blast point is below 4096 get the packet.
            // Every field_73010_i entry is cast to EntityPlayerMP for sending.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {

                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));

            }
            
        }
        
    return explosion;

    }
    //Explosion End//
  
  public EntitySphereDynamite(World par1World)
  {
    super(par1World);
  }

  public EntitySphereDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
  {
    super(par1World, par2EntityLivingBase);
  }

  public EntitySphereDynamite(World par1World, double par2, double par4, double par6)
  {
    super(par1World, par2, par4, par6);
  }

  protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
  {
    if (par1MovingObjectPosition.field_72308_g != null)
    {
      byte b0 = 0;
      // The damage source names this projectile and func_85052_h, with an amount of 0.
      par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), b0);
    }
    for (int i = 0; i < 8; i++)
    {
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D, new int[0]);
    }
    // func_70106_y sits inside this branch, so where field_72995_K is true the projectile is not
    // removed here, unlike the snow dynamite.
    if (!this.field_70170_p.field_72995_K) {
		// Strength is read from AlnoVia.SphereDynamitesize at impact time. Passing true keeps the
		// block list in the packets.
		float f = AlnoVia.SphereDynamitesize;    	 
	    this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	    this.func_70106_y();  
	}
  }

  public void func_70071_h_()
  {
    super.func_70071_h_();
    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
  }
}
