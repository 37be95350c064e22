/*
 * A primed entity that hops up with a vertical speed of 0.2, falls and bounces, and shows one
 * redstone particle 1.0 above it on each func_70071_h_ call. When the fuse is spent it calls
 * func_70106_y. Where field_72995_K is false it then runs two ExplosionSnowTNT blasts stacked one
 * above the other. Only the fuse is saved, under "Fuse". tntPlacedBy is returned by func_94083_c.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySnowTNTPrimed
  extends Entity
{
  public int fuse = AlnoVia.SnowTNTfuse;
  private EntityLivingBase tntPlacedBy;

  public EntitySnowTNTPrimed(World par1World)
  {
    super(par1World);
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }

  public EntitySnowTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
  {
    this(par1World);
    func_70107_b(par2, par4, par6);
    // A random heading in [0, 2π) gives horizontal speeds of at most 0.02, while the vertical
    // speed starts at about 0.2.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 0.02F);
    this.field_70181_x = 0.20000000298023224D;
    this.field_70179_y = (-(float)Math.cos(f) * 0.02F);
    this.fuse = AlnoVia.SnowTNTfuse;
    this.field_70169_q = par2;
    this.field_70167_r = par4;
    this.field_70166_s = par6;
    this.tntPlacedBy = par8EntityLivingBase;
  }

  protected void func_70088_a() { }

  protected boolean func_70041_e_()
  {
    return false;
  }

  public boolean func_70067_L()
  {
    return !this.field_70128_L;
  }

  public void func_70071_h_()
  {
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    // From launch: 0.2 minus 0.04 is 0.16 for the first move, and the 0.98 drag then leaves
    // 0.1568.
    this.field_70181_x -= 0.03999999910593033D;
    func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    // On field_70122_E, horizontal speed keeps 70% and vertical speed reverses at half its size,
    // so -0.2 becomes 0.1.
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }
    // The old value is tested before the decrement, so a fuse of 2 fires on the third call and
    // leaves -1.
    if (this.fuse-- <= 0)
    {
      func_70106_y();
      if (!this.field_70170_p.field_72995_K)
      {
        explode();
      }
    }
    else
    {
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 2D, 2D, 2D, new int[0]);
    }
  }

  /**
   * Both blasts use AlnoVia.SnowTNTsize and a null exploder, and the second is centred 6 below the
   * first. Each runs doExplosionA and then doExplosionB(true) before the next one is built. No
   * explosion packet is sent to players here.
   */
  private void explode() {
	  float f = AlnoVia.SnowTNTsize;
	  ExplosionSnowTNT explosion = new ExplosionSnowTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
	  explosion.doExplosionA();
	  explosion.doExplosionB(true);
	  ExplosionSnowTNT explosion1 = new ExplosionSnowTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u-6.0D, this.field_70161_v, f);
	  explosion1.doExplosionA();
	  explosion1.doExplosionB(true);
	  
     }

  protected void func_70014_b(NBTTagCompound par1NBTTagCompound)  {
    par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
  }

  protected void func_70037_a(NBTTagCompound par1NBTTagCompound)  {
    // Replaces the initial AlnoVia.SnowTNTfuse value with the saved one.
    this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
  }

  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
    return 0.0F;
  }

  public EntityLivingBase func_94083_c()
  {
    return this.tntPlacedBy;
  }
}
