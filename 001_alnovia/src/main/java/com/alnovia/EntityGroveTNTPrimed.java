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

//Primed TNT Entity for Grove TNT
public class EntityGroveTNTPrimed extends Entity {
   public int fuse = AlnoVia.GroveTNTfuse;  //The fuse length for Grove TNT
   private EntityLivingBase tntPlacedBy;


	/**
	 * Passes par9 for both flags, so one boolean decides smoking and whether block positions reach
	 * players in the packets.
	 */
	public ExplosionGroveTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}

	/**
	 * Runs the whole explosion here, then sends the result to nearby players with
	 * S27PacketExplosion. par10 sets smoking and whether the packets carry the block list.
	 */
	public ExplosionGroveTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		ExplosionGroveTNT explosion = new ExplosionGroveTNT(field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Clearing happens after doExplosionB(true) has run, so it only empties the list placed in
		// the packets below.
		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}

		Iterator iterator = this.field_70170_p.field_73010_i.iterator();

		while (iterator.hasNext())
		{
			EntityPlayer entityplayer = (EntityPlayer)iterator.next();

			// Only players for whom func_70092_e at the blast centre is below 4096 (64 * 64) get a
			// packet.
			if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}
	
	
   public EntityGroveTNTPrimed(World par1World) {
      super(par1World);
      this.field_70156_m = true;  //Keeps entities from spawning inside the TNT
      this.func_70105_a(0.98F, 0.98F);
      this.field_70143_R = this.field_70131_O / 2.0F;
   }

   public EntityGroveTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase) {
      this(par1World);
      this.func_70107_b(par2, par4, par6); //Next 3 Lines give the TNT a small random push
      // Random direction in [0, 2π). The horizontal push is always 0.02 long and the upward push
      // is 0.2.
      float angle = (float)(Math.random() * 3.141592653589793D * 2.0D);
      this.field_70159_w = (double)(-((float)Math.sin((double)angle)) * 0.02F);
      this.field_70181_x = 0.20000000298023224D;
      this.field_70179_y = (double)(-((float)Math.cos((double)angle)) * 0.02F);
      
      this.fuse = AlnoVia.GroveTNTfuse;  //Fuse length
      // Previous coordinates start at the spawn point, matching what each tick sets before moving.
      this.field_70169_q = par2;
      this.field_70167_r = par4;
      this.field_70166_s = par6;
      this.tntPlacedBy = par8EntityLivingBase;
   }

   protected void func_70088_a() {} //No extra entity data to register

   protected boolean func_70041_e_() { //Does not trigger walking effects such as pressure plates
      return false;
   }

   public boolean func_70067_L() { //Can be collided with while alive
      return !this.field_70128_L;
   }

   public void func_70071_h_() { //The method that is called to tick the entity
      this.field_70169_q = this.field_70165_t; //Next 3 lines are to set the previous coordinates
      this.field_70167_r = this.field_70163_u;
      this.field_70166_s = this.field_70161_v;
      this.field_70181_x -= 0.03999999910593033D; //Applies gravity
      this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y); //Moves the entity by its velocity
      this.field_70159_w *= 0.9800000190734863D; //Slows down the entity a bit every in-game tick
      this.field_70181_x *= 0.9800000190734863D;
      this.field_70179_y *= 0.9800000190734863D;
      // This runs after drag, so a ground hit keeps 0.98 * 0.7 = 0.686 of horizontal speed per
      // tick. A fall of -0.4 comes back as -0.4 * 0.98 * -0.5 = +0.196.
      if(this.field_70122_E) { //On the ground
         this.field_70159_w *= 0.699999988079071D; 
         this.field_70179_y *= 0.699999988079071D;
         this.field_70181_x *= -0.5D; //Makes entity bounce in opposite direction a good bit
      }

      // Compares the value before the decrement. A fuse of 80 gives 80 particle ticks and explodes
      // on the 81st.
      if(this.fuse-- <= 0) { //Decrement the fuse and if it has run out, then
         this.func_70106_y(); //Kill the entity
         // The explosion runs only when field_72995_K is false. The entity is removed either way.
         if(!this.field_70170_p.field_72995_K) { 
            this.explode(); //Make it explode
         }
      }
      else { //Otherwise make particles
    	  field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
      }
   }

   private void explode() {
	  float size = AlnoVia.GroveTNTsize;
      this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true); //Creates the actual explosion
   }

   protected void func_70014_b(NBTTagCompound compound) { //Method to write NBT data
      compound.func_74768_a("Fuse", this.fuse);
   }

   protected void func_70037_a(NBTTagCompound compound) { //Method to read NBT data
      this.fuse = compound.func_74762_e("Fuse");
   }

   @SideOnly(Side.CLIENT)
   public float getShadowSize() { //No shadow
      return 0.0F;
   }

   public EntityLivingBase func_94083_c() { //Returns the entity that placed the TNT
      return this.tntPlacedBy;
   }

}
