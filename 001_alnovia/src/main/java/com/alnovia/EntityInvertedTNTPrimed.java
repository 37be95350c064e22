/*
 * Drives a falling, bouncing entity whose update first applies gravity, drag and ground bounce,
 * then counts the fuse down. When the fuse runs out on the server, explode passes the entity's
 * position to createExplosion and then newExplosion, which runs both explosion stages and sends an
 * explosion packet to each nearby player. The fuse is the state shared by the tick, the
 * constructors and the NBT methods, so a reloaded entity resumes its countdown. The placer is kept
 * only in memory and returned by func_94083_c.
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

/**
 * A primed block that counts its fuse down each tick and then sets off one ExplosionInvertedTNT of
 * AlnoVia.InvertedTNTsize at its own position.
 */
public class EntityInvertedTNTPrimed extends Entity
{
   /**
    * How long the fuse is
    */
   public int fuse = AlnoVia.InvertedTNTfuse;

   /**
    * Explosion functions
    */
   public ExplosionInvertedTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
   {
       // Passes its one flag as both booleans of newExplosion, so that single value sets smoking
       // and decides whether the block list is kept.
       return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
   }
   
   
   public ExplosionInvertedTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
   {
       // The first stage collects the affected blocks, and the second, given true, applies them;
       // both run before any packet is built.
       ExplosionInvertedTNT explosion = new ExplosionInvertedTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
       explosion.isSmoking = par10;
       explosion.doExplosionA();
       explosion.doExplosionB(true);
       
       // With false, the list is emptied only after both stages have run, so the world has already
       // changed and only the packets below get an empty list.
       if (!par10)
       {
           explosion.affectedBlockPositions.clear();
       }
        @SuppressWarnings("rawtypes")
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();                                 
        while (iterator.hasNext())                                      
        {                                                               
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();  
            // func_70092_e gives the squared distance, so 4096.0 limits packets to players within
            // 64 blocks (64 × 64 = 4096). Each packet carries the knockback vector that the
            // explosion stored for that player.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
        }
       
       return explosion;
   }
   
   /** The entity that placed this tnt entity. */
   private EntityLivingBase tntPlacedBy;

   /**
    * Used alone when the entity is rebuilt from a save; fuse keeps the initializer's value until
    * func_70037_a overwrites it.
    */
   public EntityInvertedTNTPrimed(World par1World)
   {
       super(par1World);
       this.field_70156_m = true;
       this.func_70105_a(0.98F, 0.98F);
       this.field_70143_R = this.field_70131_O / 2.0F;
   }

   public EntityInvertedTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
   {
       this(par1World);
       this.func_70107_b(par2, par4, par6);
       // A random angle in [0, 2π) picks the direction of a 0.02 horizontal kick. For example,
       // angle 0 gives x motion 0 and z motion -0.02, plus the 0.2 upward hop.
       float f = (float)(Math.random() * Math.PI * 2.0D);
       this.field_70159_w = (-(float)Math.sin((double)f) * 0.02F);
       this.field_70181_x = 0.2000000029802322D;
       this.field_70179_y = (-(float)Math.cos((double)f) * 0.02F);
       this.fuse = AlnoVia.InvertedTNTfuse;
       // The previous position matches the spawn point, so the first interpolated frame starts
       // where the entity appears.
       this.field_70169_q = par2;
       this.field_70167_r = par4;
       this.field_70166_s = par6;
       this.tntPlacedBy = par8EntityLivingBase;
   }

   protected void func_70088_a() {}

   /**
    * Returns false so walking over blocks triggers nothing.
    */
   protected boolean func_70041_e_()
   {
       return false;
   }

   /**
    * Returns true while alive, so other entities can collide with it.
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
       // Stores the current position as the previous one before the move, for interpolation
       // between ticks.
       this.field_70169_q = this.field_70165_t;
       this.field_70167_r = this.field_70163_u;
       this.field_70166_s = this.field_70161_v;
       // Gravity of 0.04 is added before the move and 0.98 drag after it, so one tick from rest
       // moves down 0.04 and leaves motion at -0.0392.
       this.field_70181_x -= 0.03999999910593033D;
       this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
       this.field_70159_w *= 0.9800000190734863D;
       this.field_70181_x *= 0.9800000190734863D;
       this.field_70179_y *= 0.9800000190734863D;

       // On the ground, horizontal speed drops to 70% and vertical speed reverses at half
       // strength, which gives a damped bounce.
       if (this.field_70122_E)
       {
           this.field_70159_w *= 0.699999988079071D;
           this.field_70179_y *= 0.699999988079071D;
           this.field_70181_x *= -0.5D;
       }

       
       // The check comes before the decrement, so a fuse of F explodes on tick F + 1; a fuse of 80
       // explodes on the 81st update.
       if (this.fuse-- <= 0)
       {
           // The entity is marked dead first, but the explosion still fires from its last position
           // in this same tick.
           this.func_70106_y();

           // Only the server explodes; the client copy just disappears.
           if (!this.field_70170_p.field_72995_K)
           {
               this.explode();
           }
       }
       else
       {
    	   this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.10, 0.10, 0.10, new int[0]);
       }
   }
   
   /**
    * Creates explosion
    */
   private void explode()
   {
	   float f = AlnoVia.InvertedTNTsize;
	   this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
   }
   
   /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
   protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
   {
       par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
   }

   /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
   protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
   {
       // A missing tag reads as 0, so such an entity explodes on its first tick.
       this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
   }

   @SideOnly(Side.CLIENT)
   public float getShadowSize()
   {
       return 0.0F;
   }

   /**
    * Return the entity that placed the TNT entity.
    */
   public EntityLivingBase func_94083_c()
   {
       // Set only by the positional constructor and never written to NBT, so an entity loaded from
       // a save returns null here.
       return this.tntPlacedBy;
   }
}
