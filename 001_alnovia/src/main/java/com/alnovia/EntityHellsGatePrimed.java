/*
 * Runs a countdown entity from creation to detonation. Both constructors set fuse from
 * AlnoVia.HellsGatefuse, and the five-argument one also sets the position, the three motion values
 * and the placer. Each call of func_70071_h_ updates those motion values and plays any screams due
 * at the current fuse. It then either detonates or emits flames, calls func_70015_d and shifts
 * world time. Detonation calls func_70106_y, then explode(), which runs ExplosionHellsGate, then
 * ExplosionParticleFire, then portal() to build the block frame. fuse is the state the tick method
 * and both NBT methods share, and the only value saved and loaded.
 */
package com.alnovia;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Primed entity that counts fuse down once per tick, plays a scream at set fuse values, emits
 * flame particles and shifts world time while counting, then runs two explosions and builds a
 * frame of blocks AlnoVia.FloatingIslandHeight above its position.
 */
public class EntityHellsGatePrimed extends Entity
{
    
    /**
     * Drops by one on every call of func_70071_h_, and detonation happens on the call that finds
     * it at 0 or below, leaving it one lower. It is compared against the fixed scream values
     * before the drop and saved under the NBT key "Fuse". Being public, it can be set from
     * outside, which moves both the screams and the detonation.
     */
    public int fuse;

    /**
     * Set only by the five-argument constructor and returned by func_94083_c. It stays null for
     * objects made with the world alone, and neither NBT method writes or reads it, so it does not
     * come back from a save.
     */
    private EntityLivingBase tntPlacedBy;
    BlockPos spawn = this.field_70170_p.func_175694_M();
    /**
     * Enum property named "axis" that allows only X and Z. portal() uses it to set the axis on the
     * six opening blocks: X for the frame that runs along x and Z for the frame that runs along z.
     */
    public static final PropertyEnum AXIS = PropertyEnum
    		.func_177706_a("axis", EnumFacing.Axis.class, new EnumFacing.Axis[] { EnumFacing.Axis.X, EnumFacing.Axis.Z});

    /**
     * Setup shared by both constructors. Because fuse starts at AlnoVia.HellsGatefuse, that
     * setting equals the number of flame-emitting calls before the detonating call; a value of 80
     * gives 80 such calls and detonation on the 81st.
     */
    public EntityHellsGatePrimed(World world)
    {
        super(world);
        fuse = AlnoVia.HellsGatefuse;
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        // field_70143_R is set to half of field_70131_O, read after func_70105_a has run with
        // 0.98F by 0.98F, so the two lines must stay in this order.
        field_70143_R = field_70131_O / 2.0F;
    }

    /**
     * Calls this(world) first, so fuse and the size setup are in place before the position, motion
     * values and placer are written.
     */
    public EntityHellsGatePrimed(World world, double d, double d1, double d2, EntityLivingBase entityliving)
    {
        this(world);
        func_70107_b(d, d1, d2);
        // f is a random angle in [0, 2π). The two values below are -sin(f)·0.02 and -cos(f)·0.02,
        // so together they always have length 0.02 whatever the angle. For f = π/2, field_70159_w
        // is -0.02 and field_70179_y is about 0, while field_70181_x always starts at 0.2.
        float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
        field_70159_w = -(float)Math.sin(f) * 0.02F;
        field_70181_x = 0.2F;
        field_70179_y = -(float)Math.cos(f) * 0.02F;
        fuse = AlnoVia.HellsGatefuse;
        // These three get the same coordinates passed to func_70107_b. func_70071_h_ overwrites
        // them from field_70165_t, field_70163_u and field_70161_v at the start of each call, so
        // afterwards they hold the coordinates from before that call's step.
        field_70169_q = d;
        field_70167_r = d1;
        field_70166_s = d2;
        tntPlacedBy = entityliving;
    }

    protected void func_70088_a()
    {
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !field_70128_L;
    }

    /**
     * Runs each call in a fixed order: copy the old coordinates, apply the motion step, play any
     * screams for the current fuse, then test and decrement fuse. The scream checks read fuse
     * before the decrement, so the scream at 36 plays on the same call that drops fuse to 35.
     */
    public void func_70071_h_()
    {
    	// Must come before func_70091_d so these three hold the coordinates from before the step.
    	field_70169_q = field_70165_t;
    	field_70167_r = field_70163_u;
    	field_70166_s = field_70161_v;
    	// About 0.04 is subtracted from field_70181_x before func_70091_d, and all three values
    	// are scaled by about 0.98 after it. With the constructor's 0.2: 0.2 − 0.04 = 0.16 is
    	// passed in, then 0.16 × 0.98 = 0.1568 carries over. The next call passes 0.1568 − 0.04 =
    	// 0.1168.
    	field_70181_x -= 0.039999999105930328D;
    	func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    	field_70159_w *= 0.98000001907348633D;
    	field_70181_x *= 0.98000001907348633D;
        field_70179_y *= 0.98000001907348633D;
        // When field_70122_E is set, field_70159_w and field_70179_y lose a further 30% and
        // field_70181_x flips sign at half size. For example, -0.3 becomes 0.15, so the next call
        // starts with the opposite sign.
        if (field_70122_E)
        {
        	field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D; }
        // Fixed scream points at fuse 100, 88, 76, 68, 60, 52, 44, 40 and 36, with gaps that
        // shrink from 12 to 8 to 4. Since fuse drops by one per call, each fires once in a
        // countdown that passes through it. A point above the starting fuse never fires; a start
        // of 50 hears only 44, 40 and 36.
        if(fuse == 100)
        {
        	ghastScream();
        }
        if(fuse == 88)
        {
        	ghastScream();
        }
        if(fuse == 76)
        {
        	ghastScream();
        }
        if(fuse == 68)
        {
        	ghastScream();
        }
        if(fuse == 60)
        {
        	ghastScream();
        }
        if(fuse == 52)
        {
        	ghastScream();
        }
        if(fuse == 44)
        {
        	ghastScream();
        }
        if(fuse == 40)
        {
        	ghastScream();
        }
        if(fuse == 36)
        {
        	ghastScream();
        }
        // Eight independent checks, each drawing a fresh field_73012_v.nextInt(32), so only fuse
        // values 0 to 31 can match. In that range each check matches with chance 1/32, so a call
        // expects 8/32 = 0.25 extra screams and may play several at once. Above 31 none can fire,
        // yet all eight still draw a value.
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if(fuse == field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        // Post-decrement: the test sees the value before subtracting. With fuse 3 the calls see 3,
        // 2 and 1 and take the else branch. The fourth sees 0, detonates and leaves fuse at -1. A
        // fuse loaded below 0 detonates on the very next call.
        if(fuse-- <= 0)
        {
        	ghastScream();
        	// Detonation runs a final scream, then func_70106_y, then explode(), which ends in
        	// portal(), then func_175652_B. All of them use the coordinates reached after this
        	// call's step.
        	func_70106_y();
            explode();
            // The BlockPos is built from the double coordinates, so each one is floored to its
            // block.
            this.field_70170_p.func_175652_B(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v));
        }
        else
        {
            // Each call that does not detonate emits 23 FLAME particles half a block above the
            // entity's coordinates. Each particle's three extra values come from their own random
            // angles, scaled by 0.4 and negated, so each lies between -0.4 and 0.4. The first two
            // use sine and the third cosine, each from a separate angle, so they do not share one
            // direction.
            if(true)
            {
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);

            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);

            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)), 0.4D * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)), new int[0]);
            	
            	func_70015_d(15);
            	int timeShift;
            	// func_72820_D() is cast to int, which keeps only the low 32 bits of the long. The
            	// sum written back is therefore built from the cast value, not from the full long.
            	int current = (int) this.field_70170_p.func_72820_D();
				   int random = field_70146_Z.nextInt(6);
				   // nextInt(6) gives 0 to 5, so one call in six moves time back by 960 and five
				   // in six move it forward by 480. The average per call is (5 × 480 − 960) / 6 =
				   // 240. From 6000 the result is 5040 on a 0 and 6480 otherwise. This draw uses
				   // field_70146_Z, not the field_73012_v that the screams draw from.
				   if(random==0){ timeShift = -960; } else { timeShift = 480;}
				   int time = current+timeShift;
				   // Written back through func_72877_b on every call that does not detonate. A
				   // fuse of N therefore expects a total shift of 240·N, so a fuse of 80 expects
				   // 19200.
				   this.field_70170_p.func_72877_b(time);
				   this.field_70170_p.func_175694_M();
            }
        }
    }

    /**
     * The explosion size is read from AlnoVia.HellsGatesize each time, so a changed setting
     * applies to entities that are already counting.
     */
    private void explode()
    {
        float f = AlnoVia.HellsGatesize;
        // ExplosionHellsGate is built and run only when field_72995_K is false, while
        // ExplosionParticleFire below runs in either case. Both get the same coordinates, a null
        // second argument and size f, and each runs doExplosionA before doExplosionB(true).
        if (!this.field_70170_p.field_72995_K)
        {
        	ExplosionHellsGate explosion = new ExplosionHellsGate(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
        	explosion.doExplosionA();
        	explosion.doExplosionB(true);
        }
        ExplosionParticleFire explosion = new ExplosionParticleFire(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
    	explosion.doExplosionA();
    	explosion.doExplosionB(true);
    	// portal() runs only after both explosion objects have finished both steps. It has its own
    	// field_72995_K check, so when that flag is true this call reaches portal() but places
    	// nothing.
    	portal();
    }
    
    /**
     * Builds one frame 4 wide and 5 tall whose bottom row sits at H = (int)field_70163_u +
     * AlnoVia.FloatingIslandHeight. It places fourteen Blocks.field_150343_Z edge blocks and six
     * Blocks.field_150427_aO opening blocks through func_180501_a with flag 2. It also sets a full
     * 4-by-5 layer of Blocks.field_150350_a on each side. With field_70163_u = 64.7 and a height
     * of 20, the bottom is at 84 and the top at 88.
     */
    private void portal()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			//generate a random number, 0 or 1
            int rand = this.field_70170_p.field_73012_v.nextInt(2);
            //print random number in console
            System.out.println(rand);
            // A draw of 0 builds the frame in the plane z = (int)field_70161_v, spanning x−1 to
            // x+2. A draw of 1 builds it in the plane at field_70165_t, spanning z−1 to z+2. The
            // println only writes the draw to standard output.
            if (rand==0)
            {
			// Edge for the frame along x: bottom row x−1 to x+2 at H, side columns x−1 and x+2
			// from H+1 to H+4, top x and x+1 at H+4. The side columns supply the top corners, so
			// the edge totals 4 + 4 + 4 + 2 = 14 blocks.
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+1, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+2, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+3, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+3, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+3, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
			// Fills the 2-by-3 opening, x and x+1 from H+1 to H+3, with AXIS set to X. These six
			// go in only after all fourteen edge blocks are placed.
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+1, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+2, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+1, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1+2, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.X), 2);
			
			// Sets all 20 positions of the 4-by-5 rectangle (14 edge plus 6 opening) one step
			// toward +z to Blocks.field_150350_a. The next group does the same one step toward −z,
			// so the frame gets one such layer on each face.
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
			
			// Same 20 positions as the previous group, in the same order, at z − 1.
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+2, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
            }else{
    			// The same 14-block edge turned onto the z axis, all at field_70165_t: bottom z−1
    			// to z+2 at H, side columns z−1 and z+2 from H+1 to H+4, top z and z+1 at H+4.
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+2), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+2), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+2), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+2), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+2), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150343_Z.func_176223_P());
    			// Opening z and z+1 from H+1 to H+3, with AXIS set to Z to match this orientation,
    			// placed after the edge as in the other branch.
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150427_aO.func_176223_P().func_177226_a(AXIS, EnumFacing.Axis.Z), 2);
    			
    			// The 20 positions of the rectangle one step toward +x, set to
    			// Blocks.field_150350_a. The following group repeats them at x − 1.
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t+1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v-1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+2), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+4, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+1, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+2, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    			this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t-1, (int)this.field_70163_u + AlnoVia.FloatingIslandHeight+3, (int)this.field_70161_v+1), Blocks.field_150350_a.func_176223_P());
    		}}
	}
    
    /**
     * Shared by the fixed, random and detonation screams. Each plays "mob.ghast.scream" at the
     * entity's current coordinates with the arguments 6.0F and 1.0F, so a change here changes all
     * of them.
     */
    private void ghastScream(){
    	this.field_70170_p.func_72908_a(this.field_70165_t,this.field_70163_u,this.field_70161_v, "mob.ghast.scream", 6.0F,
				1.0F);
    }

    /**
     * Only Fuse is written.
     */
    protected void func_70014_b(NBTTagCompound nbttagcompound)
    {
        nbttagcompound.func_74768_a("Fuse", fuse);
    }

    /**
     * Overwrites the fuse the constructor set from AlnoVia.HellsGatefuse, so the countdown and the
     * fixed scream points continue from the saved value. tntPlacedBy is left as the constructor
     * set it.
     */
    protected void func_70037_a(NBTTagCompound nbttagcompound)
    {
        // Must use the same "Fuse" key as func_70014_b.
        fuse = nbttagcompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns tntPlacedBy as stored: the living entity given to the five-argument constructor, or
     * null if the object was made with the world alone.
     */
    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
