/*
 * A primed charge that starts at rest, sinks slowly, emits smoke a block above itself while the
 * fuse counts down, and then removes itself. Where field_72995_K is false it then runs an
 * ExplosionChicxulubCrater of strength AlnoVia.ChicxulubCratersize. The crater explosion is built
 * directly rather than through a helper. The fuse is saved and restored under "Fuse".
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityChicxulub2Primed extends Entity

{
		
	 public int fuse = AlnoVia.MeteorTNTfuse;
	 private EntityLivingBase tntPlacedBy;
	
	 /**
	  * x and y are static, so every instance shares them. Each constructor writes 1 to both.
	  */
	 public static double x;
	public static double y;
	
	 public EntityChicxulub2Primed(World world)
	 {
		 super(world);
		 this.field_70156_m = true;
		 this.func_70105_a(0.98F, 0.98F);
		 this.field_70143_R = this.field_70131_O / 2.0F;
		 this.x = 1;
		 this.y = 1;
	 }

    public EntityChicxulub2Primed(World world, double x, double y, double z, EntityLivingBase entity)
	{
		this(world);
		this.func_70107_b(x, y, z);
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		// All three components start at zero, so the charge moves only under the 0.015 subtraction
		// in the update.
		this.field_70159_w = 0;
		this.field_70181_x = 0F;
		this.field_70179_y = 0;
	    this.fuse =  AlnoVia.MeteorTNTfuse; 
	    this.field_70169_q = x;
	    this.field_70167_r = y;
	    this.field_70166_s = z;
	    this.tntPlacedBy = entity;
	    this.x = 1;
		this.y = 1;
	    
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
		// Falling from rest, one call gives -0.015 × 0.98 ≈ -0.0147. Two calls give (-0.0147 -
		// 0.015) × 0.98 ≈ -0.0291.
		this.field_70181_x -= 0.015D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	    this.field_70159_w *= 0.9800000190734863D;
	    this.field_70181_x *= 0.9800000190734863D;
	    this.field_70179_y *= 0.9800000190734863D;
	    
	    if (this.field_70122_E)
	    {
	        this.field_70159_w *= 0.699999988079071D;
	        this.field_70179_y *= 0.699999988079071D;
	        this.field_70181_x *= -0.5D;
	    }	
	    
		// A fuse of n detonates on call n + 1, since the old value is compared before it drops.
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
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		
	}
	
	private void explode()
	{
		   float f = AlnoVia.ChicxulubCratersize;
		   // The exploder is null and the position is the charge's current one. doExplosionA runs
		   // before doExplosionB(true), in the same order as newExplosion in the other charges.
		   ExplosionChicxulubCrater explosion = new ExplosionChicxulubCrater(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
           explosion.doExplosionA();
           explosion.doExplosionB(true);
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
		// This is non-null only for charges made with the five-argument constructor.
		return this.tntPlacedBy;
	}

}
