/*
 * A primed charge that drifts and bounces, counts its fuse down on each update, and then removes
 * itself. On the side where field_72995_K is false it then runs an ExplosionBrickHouseTNT of
 * strength AlnoVia.HouseTNTsize. explode() calls createExplosion, which calls newExplosion. That
 * runs the explosion's two stages and sends an S27PacketExplosion with the affected blocks to each
 * nearby player. The fuse is the only value written to and read from NBT, under the key "Fuse", so
 * a reloaded charge resumes its countdown.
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

public class EntityBrickHouseTNTPrimed extends Entity

{
	
	   public ExplosionBrickHouseTNT createExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire)
	    {
	        // causesFire is passed for both flags, so the terrain flag always equals the fire
	        // flag. explode() passes true, which keeps the affected block list.
	        return newExplosion(exploder, x, y, z, strength, causesFire, causesFire);
	    }
	   
	    public ExplosionBrickHouseTNT newExplosion(Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain)
	    {
	        ExplosionBrickHouseTNT explosion = new ExplosionBrickHouseTNT(field_70170_p, exploder, x, y, z, strength);
	        explosion.isSmoking = damagesTerrain;
	        explosion.doExplosionA();
	        explosion.doExplosionB(true);
	        if (!damagesTerrain)
	        {
	            // The list is cleared only after doExplosionB has run. Clearing it changes only
	            // what the packets below carry and what the caller gets back.
	            explosion.affectedBlockPositions.clear();
	        }

	        // Send the explosion to every player within 64 blocks
	        Iterator iterator = field_70170_p.field_73010_i.iterator();
	        while (iterator.hasNext())
	        {
	            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
	            // 4096 is 64 squared, so this compares the player against the blast centre as a
	            // squared distance.
	            if (entityplayer.func_70092_e(x, y, z) < 4096D)
	            {
	                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
	            }
	        }
	        
	        return explosion;
	    }
		
	 public int fuse = AlnoVia.BrickHouseTNTfuse;
	 private EntityLivingBase tntPlacedBy;
	
	 public EntityBrickHouseTNTPrimed(World world)
	 {
		 super(world);
		 this.field_70156_m = true;
		 this.func_70105_a(0.98F, 0.98F);
		 this.field_70143_R = this.field_70131_O / 2.0F;
	 }

    public EntityBrickHouseTNTPrimed(World world, double x, double y, double z, EntityLivingBase entity)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// The random angle in [0, 2π) points the start push in a random direction, and the sine
		// and cosine terms give it a size of 0.02. field_70181_x always starts at 0.2.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float)Math.sin(angle)) * 0.02F;
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = -((float)Math.cos(angle)) * 0.02F;
	    this.fuse =  AlnoVia.BrickHouseTNTfuse; 
	    this.field_70169_q = x;
	    this.field_70167_r = y;
	    this.field_70166_s = z;
	    this.tntPlacedBy = entity;
	    
	}

	@Override
	protected void func_70088_a()
	{
		
	}
  
    
    protected boolean func_70041_e_()
    {
        return false;
    }
    

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    @Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each call subtracts 0.04 before moving, then all three components decay by 0.98. From
		// the starting 0.2, one call leaves (0.2 - 0.04) × 0.98 ≈ 0.157.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	    this.field_70159_w *= 0.9800000190734863D;
	    this.field_70181_x *= 0.9800000190734863D;
	    this.field_70179_y *= 0.9800000190734863D;
	    
	    // While field_70122_E is set, the other two components keep 0.7 of their value and
	    // field_70181_x flips sign and halves, so -0.1 becomes 0.05.
	    if (this.field_70122_E)
	    {
	        this.field_70159_w *= 0.699999988079071D;
	        this.field_70179_y *= 0.699999988079071D;
	        this.field_70181_x *= -0.5D;
	    }	
	    
		// The post-decrement compares the old value. With a fuse of 2 the calls see 2, 1 and 0, so
		// the charge detonates on call fuse + 1.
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
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		
	}
	
	private void explode()
	{
		   float f = AlnoVia.HouseTNTsize;
		   this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Fuse", this.fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		this.fuse = nbt.func_74762_e("Fuse");
	}
	
    @SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}
    

	public EntityLivingBase func_94083_c()
	{
		// tntPlacedBy is set only by the five-argument constructor, so a charge built with the
		// one-argument constructor returns null here.
		return this.tntPlacedBy;
	}

	
}
