/*
 * Implements a primed charge entity that falls and bounces, counts its fuse down once per tick,
 * and surrounds itself with smoke rings until the fuse runs out. It then removes itself and, when
 * field_72995_K is false, sets off an ExplosionGlobalDisaster sized by AlnoVia.GlobalDisastersize
 * through newExplosion. newExplosion also sends an explosion packet to nearby players. The fuse
 * starts from AlnoVia.GlobalDisasterfuse and is saved and restored under the "Fuse" NBT tag.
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

public class EntityGlobalDisasterPrimed extends Entity
{
    /**
     * Ticks left before detonation. Both constructors and NBT loading are the only places that set
     * it outside the tick countdown.
     */
    public int fuse;
    /**
     * Stays null when the entity is built with the one-argument constructor.
     */
    private EntityLivingBase tntPlacedBy;
    
    /**
     * Passes par9 as both of newExplosion's flags, so it also sets isSmoking and whether the
     * affected block list is kept.
     */
    public ExplosionGlobalDisaster createExplosion( Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9 ) {
      return newExplosion( par1Entity, par2, par4, par6, par8, par9, par9 );
    }
  
    public ExplosionGlobalDisaster newExplosion( Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10 ) {
      
      ExplosionGlobalDisaster explosion = new ExplosionGlobalDisaster( this.field_70170_p, par1Entity, par2, par4, par6, par8 );
      
      explosion.isSmoking = par10;
      explosion.doExplosionA();
      // doExplosionA must run first so that affectedBlockPositions and the per-player vectors
      // exist before doExplosionB and the packets use them.
      explosion.doExplosionB( true );
      
      if( !par10 ) {
        // Clearing happens after doExplosionB but before the packets, so clients receive an empty
        // block list when par10 is false.
        explosion.affectedBlockPositions.clear();
      }
  
      Iterator iterator = this.field_70170_p.field_73010_i.iterator();
      while( iterator.hasNext() )
      {
          EntityPlayer entityplayer = ( EntityPlayer )iterator.next();
  
          // Only players whose func_70092_e result against the blast point is below 4096 get a
          // packet. The cast to EntityPlayerMP relies on this running on the non-remote side only.
          if( entityplayer.func_70092_e( par2, par4, par6 ) < 4096D )
          {
              ( ( EntityPlayerMP )( Object )entityplayer ).field_71135_a.func_147359_a( new S27PacketExplosion( par2, par4, par6, par8, explosion.affectedBlockPositions, ( Vec3 ) explosion.func_77277_b().get( entityplayer ) ) );
          }
      }
  
      return explosion;
  }

    public EntityGlobalDisasterPrimed(World par1World)
    {
        super(par1World);
        this.fuse = AlnoVia.GlobalDisasterfuse;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // Runs after the size call so that it uses the field_70131_O value that call leaves.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityGlobalDisasterPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // A random angle gives a small horizontal push of magnitude 0.02 in direction (-sin f,
        // -cos f), plus an upward 0.2.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin(f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos(f)) * 0.02F);
        this.fuse = AlnoVia.GlobalDisasterfuse;
        // Matching the previous position to the spawn point keeps the first frame from
        // interpolating in from the origin.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    /**
     * Registers nothing, so each side counts down its own copy of fuse.
     */
    protected void func_70088_a()
    {
    }

    /**
     * Returns whether this entity triggers walking effects on the blocks it moves over.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity is 0.04 per tick, then 0.98 drag. For example, vertical speed 0.2 becomes 0.16
        // before the move and 0.1568 after it.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // On the ground, horizontal speed keeps 70 percent and vertical speed flips and halves,
        // which makes the entity bounce.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // The test uses the value before the decrement. With fuse 3, ticks at 3, 2 and 1 emit
        // smoke and the fourth tick detonates.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            // Each waiting tick spawns 4 × 24 = 96 smoke particles.
            particle24();
            particle24();
            particle24();
            particle24();
        }
    }

    private void explode()
    {
        float f = AlnoVia.GlobalDisastersize;
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    }

    private void particle24()
    {
    	particle();
    	particle();
    	particle();
    	particle();
    	particle();
    	particle();
    	particle();
    	particle();
    	particle1();
    	particle1();
    	particle1();
    	particle1();
    	particle1();
    	particle1();
    	particle1();
    	particle1();
    	particle2();
    	particle2();
    	particle2();
    	particle2();
    	particle2();
    	particle2();
    	particle2();
    	particle2();
    }
    
    private void particle()
    {
        // Places smoke on a horizontal circle of radius 4 around the entity, 0.5 above its feet,
        // with zero velocity.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        double spawnx = this.field_70165_t + (-((float)Math.sin(f)) * 4.0F);
        double spawny = this.field_70163_u + (-((float)Math.cos(f)) * 4.0F);
        double spawnz = this.field_70161_v + (-((float)Math.cos(f)) * 4.0F);
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, spawnx, this.field_70163_u + 0.5D, spawnz, 0.0D, 0.0D, 0.0D, new int[0]);
    }
    private void particle1()
    {
        // Uses the same angle to make a vertical circle in the x–y plane, leaving z at the
        // entity's z.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        double spawnx = this.field_70165_t + (-((float)Math.sin(f)) * 4.0F);
        double spawny = this.field_70163_u + (-((float)Math.cos(f)) * 4.0F);
        double spawnz = this.field_70161_v + (-((float)Math.cos(f)) * 4.0F);
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, spawnx, spawny + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
    private void particle2()
    {
        // Makes the third circle, in the y–z plane, with x fixed at the entity's x.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        double spawnx = this.field_70165_t + (-((float)Math.sin(f)) * 4.0F);
        double spawny = this.field_70163_u + (-((float)Math.sin(f)) * 4.0F);
        double spawnz = this.field_70161_v + (-((float)Math.cos(f)) * 4.0F);
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, spawny + 0.5D, spawnz, 0.0D, 0.0D, 0.0D, new int[0]);
    }

    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // The fuse is kept as an int; older byte tags still read back through the numeric getter.
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }

    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // A missing tag reads back as 0, so such an entity detonates on its next tick.
        this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        // Zero means no shadow is drawn under the entity.
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
