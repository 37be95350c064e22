/*
 * Runs a thrown projectile whose fuse counts down every tick from AlnoVia.ReactionDynamitefuse,
 * both in flight and after landing. An impact stops it and sets the fuse to 19. From then on the
 * tick holds it still and, at fuse values 18, 15, 12, 9, 6 and 3, calls explode. Each call sets
 * off a small ExplosionLightningTNT of LightningDynamitesize at a random spot within five blocks
 * on x and z, resting on the nearest solid block. When the fuse passes zero the entity dies and
 * the server fires one last ReactionDynamitesize blast at its own position. All blasts go through
 * createExplosion and newExplosion.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLightningDynamite extends EntityThrowable
{
	/**
	 * How long the fuse is
	 */
	public int fuse;
	
	/**
	 * Explosion functions
	 */
	public ExplosionLightningTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		// The single flag is used for both of newExplosion's booleans.
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}


	public ExplosionLightningTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		ExplosionLightningTNT explosion = new ExplosionLightningTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Emptying the list after doExplosionB leaves the world change in place; only later
		// readers of affectedBlockPositions see it empty.
		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}
		return explosion;
	}


	public EntityLightningDynamite(World par1World)
	{
		super(par1World);
		// Each of the three constructors sets the fuse from the same configuration value.
		this.fuse = AlnoVia.ReactionDynamitefuse;
		
	}

	public EntityLightningDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
		this.fuse = AlnoVia.ReactionDynamitefuse;
	}

	public EntityLightningDynamite(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
		this.fuse = AlnoVia.ReactionDynamitefuse;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		// The target is non-null only when the hit was an entity. That entity takes a
		// thrown-damage hit of zero, attributed to the thrower.
		if (par1MovingObjectPosition.field_72308_g != null)
		{
			byte b0 = 0;

			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
		}

		// Eight redstone particles burst at the impact point.
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 1.5, 1.5, .8, new int[0]);
		}
		
		// Zeroing the velocity and forcing the fuse to 19 starts the blast sequence on the next
		// tick, whatever fuse was left.
		this.func_70016_h(0.0D, 0.0D, 0.0D);
		
		this.fuse = 19;
	}
	
	
	/**
	 * Counts down the fuse; once stopped it sets off a series of small explosions before the final one.
	 */
	@Override
	public void func_70071_h_()
	{
	    // The parent update moves the projectile and detects impacts before the fuse is counted.
	    super.func_70071_h_();
	    
	    
	    // The check comes before the decrement. After an impact sets 19, the next tick leaves 18
	    // and fires the first small blast, then one every third tick down to 3, six in all. The
	    // tick that starts at 0 fires the final blast.
	    if (fuse-- <= 0)                                          
		{        
			// Dies first, but the final blast still fires from its last position in this same
			// tick.
			this.func_70106_y();
			float f = AlnoVia.ReactionDynamitesize;
		    if (!this.field_70170_p.field_72995_K)
		    {
		    	createExplosion(this, field_70165_t, field_70163_u, field_70161_v, f, true);
		    }        
		}
		else
		{
		    this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 1.5, 1.5, .8, new int[0]);
		}
		
		// Motion is zeroed after the parent move on every tick from 19 down, so the dynamite stays
		// put even if it never hit anything.
		if (fuse <= 19)
		{
			this.func_70016_h(0.0D, 0.0D, 0.0D);
		}
		
		if (fuse == 18)
		{
			explode();
		}
	    
		if (fuse == 15)
		{
			explode();
		}
		
		if (fuse == 12)
		{
			explode();
		}
	    
		if (fuse == 9)
		{
			explode();
		}
		
		if (fuse == 6)
		{
			explode();
		}
	    
		if (fuse == 3)
		{
			explode();
		}
	}
	
	
	/**
	 * Creates one of the individual explosions
	 */
	private void explode()                
	{                                                         
	  // number sets the spread: nextInt(10) - 5 gives offsets from -5 to 4 on x and z. For
	  // example, a draw of 7 shifts x by +2 while keeping its fraction.
	  int number = 10;
	  
	  double x = field_70165_t + field_70170_p.field_73012_v.nextInt(number) - (number/2);
	  double y;
	  double z = field_70161_v + field_70170_p.field_73012_v.nextInt(number) - (number/2);
	  
	  // Looks for a solid block below, then above, to place the explosion on
         if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 1, z)).func_177230_c().func_149730_j())
         {
         	// A solid block directly below keeps y at the entity's height.
         	y = field_70163_u;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 2, z)).func_177230_c().func_149730_j())
         {
         	// Each hit k blocks down sets y one block above it, so the blast sits on its surface;
         	// a block at posY - 2 gives posY - 1. The search stops at 13 blocks down.
         	y = field_70163_u - 1;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 3, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 2;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 4, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 3;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 5, z)).func_177230_c().func_149730_j())
         {
         	y = field_70163_u - 4;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 6, z)).func_177230_c().func_149730_j())
         {
         	y = field_70163_u - 5;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 7, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 6;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 8, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 7;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 9, z)).func_177230_c().func_149730_j())
         {
        	 y = field_70163_u - 8;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 10, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 9;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 11, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 10;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 12, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 11;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 13, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u - 12;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 1, z)).func_177230_c().func_149730_j())
         {
          	// Upward hits set y one block below the found block, so a block directly overhead
          	// gives the same y as finding nothing.
          	y = field_70163_u;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 2, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u + 1;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 3, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u + 2;
         } 
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 4, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u + 3;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 5, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u + 4;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 6, z)).func_177230_c().func_149730_j())
         {
          	y = field_70163_u + 5;
         }
         else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 7, z)).func_177230_c().func_149730_j())
         {
        	 y = field_70163_u + 6;
         } 
         else
         {                         
         	// If nothing solid is found from 13 below to 7 above, the blast stays at the entity's
         	// own height.
         	y = field_70163_u;                         	
         }
	  
	  // Small blasts use LightningDynamitesize; the final one in the tick uses
	  // ReactionDynamitesize.
	  float f = AlnoVia.LightningDynamitesize;
	  
	  // The spot is chosen on both sides, which uses up the world's random values, but only the
	  // server explodes.
	  if (!this.field_70170_p.field_72995_K)
	  {
	  	this.createExplosion(this, x, y, z, f, true);
	  }
	  }
}
