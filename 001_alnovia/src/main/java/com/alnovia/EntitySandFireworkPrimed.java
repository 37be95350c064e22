/*
 * An entity launched almost straight up that falls under a fixed pull, slows by a 0.98 drag and
 * bounces on each func_70071_h_ call, and shows a column of flame particles while its fuse counts
 * down. When the fuse is spent it calls func_70106_y. Where field_72995_K is false it also calls
 * explode, which goes through createExplosion and then newExplosion. newExplosion runs an
 * ExplosionSandFirework and sends an S27PacketExplosion to the players that pass a distance check.
 * Only the fuse is written to and read from NBT.
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySandFireworkPrimed
  extends Entity
{
  /**
   * Starts from AlnoVia.SandFireworkfuse and is set again by the positioned constructor. It loses
   * one on every func_70071_h_ call and is overwritten by the "Fuse" tag on load.
   */
  public int fuse = AlnoVia.SandFireworkfuse;
  /**
   * Holds the entity handed to the positioned constructor, and func_94083_c returns it as is. It
   * stays null after the one-argument constructor and is never saved to NBT.
   */
  private EntityLivingBase tntPlacedBy;

  //Explosion Start//
  public ExplosionSandFirework createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
  {
      // Passes par9 for both flags, so this one boolean sets isSmoking and also decides whether
      // block positions reach the packets. explode passes true.
      return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
  }

  /**
   * par9 is not read in this method. par10 alone sets isSmoking and controls the clearing below,
   * and doExplosionA always runs before doExplosionB(true).
   */
  public ExplosionSandFirework newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
  {
      ExplosionSandFirework explosion = new ExplosionSandFirework(field_70170_p, par1Entity, par2, par4, par6, par8);
      explosion.isSmoking = par10;
      explosion.doExplosionA();
      explosion.doExplosionB(true);
      
      // With par10 false the position list is emptied after both explosion steps have run, so the
      // players' packets carry no block positions.
      if (!par10)
      {
          explosion.affectedBlockPositions.clear();
      }

      // Each entry of field_73010_i is cast first to EntityPlayer and then to EntityPlayerMP
      // before its packet is sent, so every entry must be of that type.
      Iterator iterator = field_70170_p.field_73010_i.iterator();

      while (iterator.hasNext())
      {

          EntityPlayer entityplayer = (EntityPlayer)iterator.next();

          // Only players whose func_70092_e value at the blast point is below 4096 are sent a
          // packet. That packet holds the Vec3 that func_77277_b maps to that player.
          if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
          {

              ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));

          }
          
      }
      
  // Returned to createExplosion. explode ignores the result.
  return explosion;

  }
  //Explosion End//

  public EntitySandFireworkPrimed(World par1World)
  {
    // Setup shared by both constructors. The positioned constructor calls this first, then sets
    // position, speed and fuse.
    super(par1World);
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }

  public EntitySandFireworkPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
  {
    this(par1World);
    func_70107_b(par2, par4, par6);
    // A random angle in [0, 2π) sets a horizontal heading with a speed of only 0.02, while the
    // vertical start of about 2.5 dominates. For example, f = π/2 gives -0.02 for field_70159_w
    // and about 0 for field_70179_y.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 0.02F);
    this.field_70181_x = 2.500000002980232D;
    this.field_70179_y = (-(float)Math.cos(f) * 0.02F);
    this.fuse = AlnoVia.SandFireworkfuse;
    // The previous coordinates start at the spawn point. These are the same fields that
    // func_70071_h_ later fills from field_70165_t, field_70163_u and field_70161_v.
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

  /**
   * Returns true until field_70128_L is set.
   */
  public boolean func_70067_L()
  {
    return !this.field_70128_L;
  }

  public void func_70071_h_()
  {
    // Copies the coordinates before the move, so after the move these fields hold the position
    // from before this call.
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    // Worked numbers from launch: 2.5 minus 0.04 gives 2.46 for this move, and the 0.98 drag then
    // leaves 2.4108 for the next call.
    this.field_70181_x -= 0.03999999910593033D;
    func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    // When field_70122_E is set, horizontal speed keeps 70% and vertical speed flips sign at half
    // its size, so -0.3 becomes 0.15.
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }
    // The decrement happens after the test, so the old value is what gets compared. A fuse of 3
    // passes the test at 3, 2 and 1, then fires on the fourth call at 0 and leaves -1. A fuse
    // loaded as 0 or below fires on the first call.
    if (this.fuse-- <= 0)
    {
      // func_70106_y runs whatever field_72995_K is, but the explosion runs only where it is
      // false.
      func_70106_y();
      if (!this.field_70170_p.field_72995_K)
        explode();
    }
    else
    {
      // While the fuse lasts, each call spawns 18 flame particles with zero speed, 0.1 apart in a
      // vertical line from 0.5 below to 1.2 above field_70163_u.
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u - 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u - 0.4D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u - 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u - 0.1D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.1D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.2D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.4D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.6D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.7D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.8D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.9D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.1D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.2D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
  }

  /**
   * Strength is read from AlnoVia.SandFireworksize at call time. The entity passes itself as
   * exploder, and the flag true keeps the block list in the packets.
   */
  private void explode() {
	float f = AlnoVia.SandFireworksize;
	this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
   }

  protected void func_70014_b(NBTTagCompound par1NBTTagCompound)  {
    // The fuse is stored as an int so long fuses keep their value. Older byte tags still read
    // back, since the int getter accepts any numeric tag.
    par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
  }

  protected void func_70037_a(NBTTagCompound par1NBTTagCompound)  {
    // Replaces both the field initializer and the constructor value with the stored "Fuse".
    this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
  }

  /**
   * Client-only. Reports a shadow size of zero.
   */
  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
    return 0.0F;
  }

  /**
   * Returns the entity given at construction, or null after the one-argument constructor.
   */
  public EntityLivingBase func_94083_c()
  {
    return this.tntPlacedBy;
  }
}
