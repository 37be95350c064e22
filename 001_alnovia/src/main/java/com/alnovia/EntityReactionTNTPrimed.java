/*
 * Runs a primed charge that drifts at first and then sets off a long timed series of blasts
 * scattered around it. The update method counts fuse down by one per call, applies the motion
 * fields, and compares the count with the static AlnoVia.ReactionTNTfuse to choose the phase. The
 * first hundred calls leave a particle trail. From the 100th call the horizontal motion is cut to
 * zero. From the 101st call, blasts fire at 50 scheduled counts, plus one more when the fuse runs
 * out. Each blast goes through explode or explode1, which pick a random point within 30 of the
 * entity on each axis. They build a block-affecting ExplosionReactionTNT through createExplosion
 * and newExplosion when field_72995_K is false, and always run an ExplosionParticleChemical. Only
 * the fuse count is saved and loaded.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The only state shared across the methods is fuse and tntPlacedBy. Every phase comes from fuse
 * measured against AlnoVia.ReactionTNTfuse, which is read again on each comparison rather than
 * copied.
 */
public class EntityReactionTNTPrimed extends Entity
{
	/** How long the fuse is */
    public int fuse = AlnoVia.ReactionTNTfuse;
    /**
     * Set only by the five-argument constructor and returned unchanged by func_94083_c.
     * func_70014_b does not write it, so it stays null for an entity built with the World-only
     * constructor.
     */
    private EntityLivingBase tntPlacedBy;
    
    /**
     * Passes par9 as both of the last two flags of newExplosion, so one boolean sets isSmoking and
     * also decides whether affected positions are kept. explode and explode1 always pass true, and
     * both ignore the returned explosion.
     */
    public ExplosionReactionTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    
    /**
     * The explosion is built in the world held by field_70170_p at the given point with strength
     * par8. doExplosionA then doExplosionB(true) run before it is returned. When par10 is false,
     * the returned explosion carries an empty affectedBlockPositions.
     */
    public ExplosionReactionTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionReactionTNT explosion = new ExplosionReactionTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        return explosion;
    }

    /**
     * Leaves fuse at its field initializer and sets no position or motion; the five-argument
     * constructor builds on this one.
     */
    public EntityReactionTNTPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Starts motion in a random horizontal direction. With angle f, the X and Z speeds are -sin f
     * × 0.02 and -cos f × 0.02, so their combined horizontal speed is always 0.02. For example, f
     * = 0 gives X 0 and Z -0.02. The vertical speed starts at 0.2. field_70169_q, field_70167_r
     * and field_70166_s get the same three coordinates that func_70107_b receives.
     */
    public EntityReactionTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.ReactionTNTfuse;
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true exactly while field_70128_L is false.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    
    /**
     * One call runs these steps in order: copy the current coordinates into the three
     * previous-position fields, subtract 0.04 from field_70181_x, and move by the three motion
     * fields through func_70091_d. It then damps all three by 0.98, applies the ground and
     * late-phase adjustments, runs the blast schedule, and only then decrements fuse. With F as
     * AlnoVia.ReactionTNTfuse, call n of a fresh entity therefore sees fuse = F - (n - 1) in the
     * movement and blast checks, and F - n in the particle checks.
     */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x -= 0.03999999910593033D;
       
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;
        // When field_70122_E is set, horizontal motion is cut to 0.7 of its value and
        // field_70181_x is zeroed. This happens before the late-phase block, so the 0.034 added
        // there carries into the next call.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= 0;
        }     
       
        // after the first 99 ticks the entity stops drifting and rises slowly
        if (this.fuse <= AlnoVia.ReactionTNTfuse-99)
        {
        	// This test is made before the decrement, so with F = 300 it first passes on call 100,
        	// when fuse is 201. From then on X and Z motion is zeroed on every call. 0.034 is
        	// added to field_70181_x after the 0.04 taken off at the top of the method.
        	this.field_70159_w *= 0;
        	this.field_70181_x += 0.03399999910593033D;
        	this.field_70179_y *= 0;
        }
        // Both explode and explode1 fire at each listed count, so each of the 50 counts gives two
        // blasts. Counts step by 3 from F-100 to F-229, then by 2 to F-231, then by 3 to F-246.
        // With F = 300 the first pair fires on call 101 (fuse 200) and the last on call 247 (fuse
        // 54). When F is under 246, counts that come out negative can only match on calls made
        // after fuse has passed zero.
        if(this.fuse == AlnoVia.ReactionTNTfuse-100){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-103){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-106){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-109){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-112){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-115){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-118){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-121){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-124){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-127){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-130){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-133){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-136){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-139){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-142){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-145){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-148){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-151){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-154){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-157){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-160){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-163){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-166){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-169){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-172){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-175){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-178){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-181){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-184){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-187){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-190){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-193){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-196){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-199){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-202){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-205){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-208){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-211){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-214){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-217){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-220){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-223){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-226){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-229){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-231){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-234){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-237){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-240){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-243){this.explode();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-246){this.explode();}
        
        // A second pass over the same counts: on each matching call explode1 runs after explode,
        // with its own random draws.
        if(this.fuse == AlnoVia.ReactionTNTfuse-100){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-103){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-106){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-109){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-112){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-115){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-118){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-121){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-124){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-127){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-130){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-133){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-136){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-139){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-142){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-145){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-148){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-151){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-154){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-157){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-160){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-163){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-166){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-169){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-172){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-175){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-178){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-181){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-184){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-187){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-190){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-193){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-196){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-199){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-202){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-205){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-208){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-211){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-214){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-217){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-220){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-223){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-226){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-229){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-231){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-234){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-237){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-240){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-243){this.explode1();}
        if(this.fuse == AlnoVia.ReactionTNTfuse-246){this.explode1();}
        
        // The test reads fuse before decrementing it. It passes on the call that starts with fuse
        // at 0 or below, which is call F + 1 on a fresh entity. func_70106_y is called first, then
        // a single explode, with no paired explode1.
        if(this.fuse-- <= 0)
        {
            this.func_70106_y();
            this.explode();
        }
        else
        {
            // These twenty windows run from F to F-5, F-5 to F-10, and so on down to F-100, so
            // they cover the first hundred calls. Neighbouring windows share their end value, so
            // at fuse F-5, F-10 and so on, two particles are spawned in one call. fuse is already
            // decremented here, so call 1 sees F-1. Each window places one REDSTONE particle at
            // most 0.4 to the side and 1.0 to 1.3 above the entity's coordinates. The last three
            // arguments follow one of three fixed patterns.
            if(this.fuse <= AlnoVia.ReactionTNTfuse &&
               this.fuse >= AlnoVia.ReactionTNTfuse-5)
            	
            {
          	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u + 1.0D,this.field_70161_v, 0.2D,0.5D,0.2D);
            }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-5 &&
               this.fuse >= AlnoVia.ReactionTNTfuse-10)
            	
            	
            {
          	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.4D, this.field_70163_u + 1.1D,this.field_70161_v+0.2D, 0.5D,2.0D,2.0D);
            }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-10 &&
            		   this.fuse >= AlnoVia.ReactionTNTfuse-15)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.0D,this.field_70161_v, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-15 &&
            		   this.fuse >= AlnoVia.ReactionTNTfuse-20)
                	
                {  
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.4D, this.field_70163_u + 1.3D,this.field_70161_v - 0.2D, 0.5D,2.0D,2.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-20 &&
            		   this.fuse >= AlnoVia.ReactionTNTfuse-25)
                	
                {
            	// This window and those at F-50, F-65 and F-85 use the third pattern, (1.0, 5.0,
            	// 0.0).
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.0D,this.field_70161_v - 0.2D, 1.0D,5.0D,0.0D);           	            	            	
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-25 &&
            		   this.fuse >= AlnoVia.ReactionTNTfuse-30)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.4D, this.field_70163_u + 1.3D,this.field_70161_v, 0.2D,0.5D,0.2D);
                }
            
            
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-30 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-35)
                	
            {
          	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t, this.field_70163_u + 1.1D,this.field_70161_v, 0.2D,0.5D,0.2D);
            }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-35 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-40)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.2D, this.field_70163_u + 1.1D,this.field_70161_v + 0.2D, 0.5D,2.0D,2.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-40 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-45)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.4D, this.field_70163_u + 1.0D,this.field_70161_v, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-45 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-50)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.4D, this.field_70163_u + 1.3D,this.field_70161_v - 0.4D, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-50 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-55)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.4D, this.field_70163_u + 1.1D,this.field_70161_v - 0.2D, 1.0D,5.0D,0.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-55 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-60)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.1D,this.field_70161_v, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-60 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-65)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.2D, this.field_70163_u + 1.0D,this.field_70161_v, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-65 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-70)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.4D, this.field_70163_u + 1.1D,this.field_70161_v + 0.4D, 1.0D,5.0D,0.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-70 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-75)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.0D,this.field_70161_v - 0.1D, 0.5D,2.0D,2.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-75 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-80)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t + 0.4D, this.field_70163_u + 1.1D,this.field_70161_v - 0.4D, 0.2D,0.5D,0.2D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-80 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-85)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.4D, this.field_70163_u + 1.0D,this.field_70161_v - 0.2D, 0.5D,2.0D,2.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-85 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-90)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.3D,this.field_70161_v + 0.2D, 1.0D,5.0D,0.0D);
                }
            
            if(this.fuse <= AlnoVia.ReactionTNTfuse-90 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-95)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.2D, this.field_70163_u + 1.1D,this.field_70161_v - 0.2D, 0.2D,0.5D,0.2D);
                }
            
            // This is the last window, reached on call 100. From call 101 this method spawns no
            // more particles, and that is also the call on which the blast schedule begins, so the
            // two phases never overlap.
            if(this.fuse <= AlnoVia.ReactionTNTfuse-95 &&
                    this.fuse >= AlnoVia.ReactionTNTfuse-100)
                	
                {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,this.field_70165_t - 0.3D, this.field_70163_u + 1.3D,this.field_70161_v, 0.5D,2.0D,2.0D);
                }
            
        }
    }
    
    // explosion at a random offset around the entity
    private void explode()
    {
        // Each offset uses its own random angle and random scale, so the X and Z offsets each stay
        // within ±30 but do not lie on a circle. The vertical offset also stays within ±30.
        double offsetX = 30 *(-(float)Math.sin((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        // For example, an angle of π/2 gives sin 1, and with a random factor of 0.5 the offset is
        // 30 × -1 × 0.5 = -15.
        double offsetY = 30 *(-(float)Math.sin((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        double offsetZ = 30 *(-(float)Math.cos((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        // The blast point is the entity's coordinates at the moment of the call plus the offsets,
        // so it follows wherever the movement code has carried the entity.
        double d3 = this.field_70165_t + offsetX;
        double d4 = this.field_70163_u + offsetY;
        double d5 = this.field_70161_v + offsetZ;
       
        // Every blast in the schedule uses the same size, AlnoVia.ReactionTNTsize. Only the
        // position varies.
        float f = AlnoVia.ReactionTNTsize;
        // The block-affecting ExplosionReactionTNT is built only when field_72995_K is false. The
        // ExplosionParticleChemical below runs either way, with a null entity and the same point
        // and size.
        if (!this.field_70170_p.field_72995_K)
        {
            this.createExplosion(this, d3, d4, d5, f, true);
        }
        ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, null, d3, d4, d5, f);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        
    }
    
    /**
     * Does the same steps as explode with fresh random draws, so the two blasts of one scheduled
     * count land at independent points.
     */
    private void explode1()
    {
        double offsetX = 30*(-(float)Math.sin((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        double offsetY = 30*(-(float)Math.sin((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        double offsetZ = 30*(-(float)Math.cos((float)(Math.random() * Math.PI * 2.0D)) * Math.random());
        double d3 = this.field_70165_t + offsetX;
        double d4 = this.field_70163_u + offsetY;
        double d5 = this.field_70161_v + offsetZ;
       
        float f = AlnoVia.ReactionTNTsize;
        if (!this.field_70170_p.field_72995_K)
        {
            this.createExplosion(this, d3, d4, d5, f, true);
        }
        ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, null, d3, d4, d5, f);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        
    }
    
    /**
     * Writes fuse under the key "Fuse"; it is the only value this method writes.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // The scheduled blast ticks are compared against the current AlnoVia.ReactionTNTfuse, so
        // a restored fuse is measured against that value, not the one in force when the entity
        // was primed.
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * Restores only fuse, so tntPlacedBy and the motion fields keep whatever the constructor left.
     * A stored value of zero or below makes the next update call take the final-blast branch at
     * once.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
    }

    /**
     * Returns the shadow size used for rendering.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        // No shadow is drawn. Under @SideOnly(Side.CLIENT), this method is present only in the
        // client-side class.
        return 0.0F;
    }

    /**
     * returns the EntityLiving that placed the tnt
     */
    public EntityLivingBase func_94083_c()
    {
        // Returns the entity passed to the five-argument constructor, or null for an entity built
        // any other way.
        return this.tntPlacedBy;
    }
}
