/*
 * A thrown projectile that, on impact, calls func_70097_a with an amount of 0 on any struck entity
 * and sprays eight redstone particles. Where field_72995_K is false it then runs an
 * ExplosionSnowDynamite at its position. Whatever field_72995_K is, it then calls func_70106_y.
 * Each func_70071_h_ call also leaves one redstone particle 0.3 above it.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySnowDynamite
  extends EntityThrowable
{
  public EntitySnowDynamite(World par1World)
  {
    super(par1World);
  }

  public EntitySnowDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
  {
    super(par1World, par2EntityLivingBase);
  }

  public EntitySnowDynamite(World par1World, double par2, double par4, double par6)
  {
    super(par1World, par2, par4, par6);
  }

  protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
  {
    // field_72308_g is null when no entity was struck. The damage source names this projectile and
    // func_85052_h.
    if (par1MovingObjectPosition.field_72308_g != null)
    {
      byte b0 = 0;
      par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), b0);
    }
    for (int i = 0; i < 8; i++)
    {
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2D, 2D, 2D, new int[0]);
    }
    
	float f = AlnoVia.SnowDynamitesize;    	 
	if (!this.field_70170_p.field_72995_K)
	{
	// The exploder is null, and no explosion packet is sent from here.
	ExplosionSnowDynamite explosion = new ExplosionSnowDynamite(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
	explosion.doExplosionA();
	explosion.doExplosionB(true);
	}
	
	this.func_70106_y(); 
    
  }

  public void func_70071_h_()
  {
    super.func_70071_h_();
    this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 2D, 2D, 2D, new int[0]);
  }
}
