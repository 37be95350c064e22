/*
 * An entity thrown fast and sideways at a random heading, pulled down by 0.07 and slowed by a 0.98
 * drag on each func_70071_h_ call. Where field_72995_K is false it explodes on the first call with
 * field_70122_E or field_70132_H set. Separately, it calls func_70106_y and explodes once the fuse
 * is spent and field_70128_L is still false. Explosions go through createExplosion and
 * newExplosion, which run an ExplosionSandFirework2 and send S27PacketExplosion to players, and
 * explode then calls func_70106_y. It spawns no particles and saves only the fuse.
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySandFireworkPrimed2
  extends Entity
{
	public boolean sand1;
	public boolean sand2;
  /**
   * Starts from AlnoVia.SandFirework2fuse, loses one on every func_70071_h_ call and is replaced
   * by the "Fuse" tag on load.
   */
  public int fuse = AlnoVia.SandFirework2fuse;
  private EntityLivingBase tntPlacedBy;

  //Explosion Start//
  public ExplosionSandFirework2 createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
  {
      // Passes par9 for both flags. explode passes true, which keeps the block positions in the
      // packets.
      return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
  }

  public ExplosionSandFirework2 newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
  {
      ExplosionSandFirework2 explosion = new ExplosionSandFirework2(field_70170_p, par1Entity, par2, par4, par6, par8);
      explosion.isSmoking = par10;
      explosion.doExplosionA();
      explosion.doExplosionB(true);
      
      // With par10 false, both explosion steps have already run, but the packets carry an empty
      // position list.
      if (!par10)
      {
          explosion.affectedBlockPositions.clear();
      }

      Iterator iterator = field_70170_p.field_73010_i.iterator();

      while (iterator.hasNext())
      {

          EntityPlayer entityplayer = (EntityPlayer)iterator.next();

          // Only players whose func_70092_e value at the blast point is below 4096 get a packet.
          // Each field_73010_i entry is cast to EntityPlayerMP for sending.
          if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
          {

              ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));

          }
          
      }

      
  return explosion;

  }
  //Explosion End//

  public EntitySandFireworkPrimed2(World par1World)
  {
    super(par1World);
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }

  public EntitySandFireworkPrimed2(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
  {
    this(par1World);
    func_70107_b(par2, par4, par6);
    // Horizontal speed is up to 4 per tick in a random heading. Vertical speed uses the sine of
    // the same angle, scaled by 0.75 and a random factor, so it can point up or down.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 4.0F * Math.random());
    this.field_70181_x = (-(float)Math.sin(f) * 0.75F * Math.random());
    this.field_70179_y = (-(float)Math.cos(f) * 4.0F * Math.random());
    this.fuse = AlnoVia.SandFirework2fuse;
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
    // The pull is 0.07 per call, applied before the move; from a vertical 0 that gives -0.07 to
    // move, then -0.0686 after drag. There is no bounce branch, since contact leads to explode
    // instead.
    this.field_70181_x -= 0.06999999910593033D;
    func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    // Contact checks run only where field_72995_K is false. explode calls func_70106_y itself.
    if(!field_70170_p.field_72995_K) {
    	if(this.field_70122_E || this.field_70132_H)  explode();
	}
    // The fuse-- runs first, so the fuse drops on every call even when field_70128_L is true. The
    // explosion needs both a spent fuse and field_70128_L false.
    if (this.fuse-- <= 0 && !this.field_70128_L) {
      func_70106_y();
      if (!this.field_70170_p.field_72995_K) explode();
    }
  }

  private void explode() {
		// Strength comes from AlnoVia.SandFireworksize, the same setting the other sand firework
		// entity reads.
		float f = AlnoVia.SandFireworksize;
	    this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	    this.func_70106_y();
     }

  protected void func_70014_b(NBTTagCompound par1NBTTagCompound)  {
    // Only the fuse is written. tntPlacedBy and the speeds are not saved.
    par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
  }

  protected void func_70037_a(NBTTagCompound par1NBTTagCompound)  {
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
