/*
 * A primed explosive that falls and bounces under a simple gravity and drag model and counts its
 * fuse down once per update. On the server it sets off a raised ExplosionHexahedron2 halfway
 * through the fuse, and a column of ExplosionHexahedron blasts when the fuse runs out. The
 * one-argument constructor sizes the entity, and the positional one builds on it with a small
 * random sideways push, an upward start speed and the igniter. Only the fuse goes to and from NBT,
 * so a reloaded entity resumes its countdown but has no igniter. While burning, it draws smoke at
 * the corners of a box around itself.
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
 * The fuse is compared with exactly half of AlnoVia.Hexahedronfuse, so the mid-fuse blast fires
 * only if the count passes through that value; a fuse loaded from NBT already below half skips it.
 */
public class EntityHexahedronPrimed extends Entity
{
    /** How long the fuse is */
    public int fuse = AlnoVia.Hexahedronfuse;

    /**
     * The entity that placed this tnt entity.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * Used alone, this leaves the fuse at its field default and tntPlacedBy null; the positional
     * constructor calls it first and then fills both.
     */
    public EntityHexahedronPrimed(final World worldIn)
    {
        super(worldIn);
        this.field_70156_m = true;
        // func_70105_a must come first, because field_70143_R is taken from field_70131_O right
        // after, and that read sees the 0.98 size set here.
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O/2.0F;
    }

    public EntityHexahedronPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // The random angle f in [0, 2π) becomes a horizontal push of length 0.02: for f = π/2, x
        // is -0.02 and z is near 0. The vertical start is about 0.2 upward.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.Hexahedronfuse;
        // The previous-position fields start at the spawn point; each update then overwrites them
        // with the current position before moving.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    /**
     * Left empty, so this entity adds nothing to what func_70088_a sets up in Entity.
     */
    @Override
    protected void func_70088_a() {}

    @Override
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        // The old position is saved first, then about 0.04 is taken off the vertical speed before
        // func_70091_d moves the entity by the velocity.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Each component keeps 98% per update. A free fall therefore levels off where the 0.04
        // gained matches the 2% lost: v = (v - 0.04) * 0.98 gives about -1.96 per update.
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // On the ground, horizontal speed drops to 70% and vertical speed flips and halves, so a
        // landing at -0.4 bounces back up at 0.2.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;

        }
        // The check uses the fuse before this update's decrement and integer division. With
        // Hexahedronfuse 80 it fires on the 41st update, when fuse is 40; with 81 it also fires at
        // 40. It runs on the server only.
        if(this.fuse == AlnoVia.Hexahedronfuse/2 && !this.field_70170_p.field_72995_K){
        	final float TNTx20 = (float) (AlnoVia.TNTx20size);
        	// No exploding entity is passed. The centre is 2.5 above the entity, level with the
        	// top corners of the smoke box, and the strength is AlnoVia.TNTx20size cast to float.
        	final ExplosionHexahedron2 explosion = new ExplosionHexahedron2(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2.5, this.field_70161_v + 0, TNTx20);
        	explosion.doExplosionA();
        	explosion.doExplosionB(true);
        }
        // Post-decrement: the test sees the old value, so a fuse of 80 goes off on the 81st
        // update, and a fuse of 0 or less goes off on the next update.
        if (this.fuse-- <= 0)
        {
            // func_70106_y runs on both sides, but only the server builds the explosions; the
            // client just marks its copy.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {


            // Each burning update spawns 24 SMOKE_NORMAL particles, three at each corner of a box
            // spanning ±2 in x and z and -1.5 to +2.5 in y. Each particle has speed 0.5 along one
            // axis, signed toward the box's inside, so the smoke runs along the edges inward.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, -0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, 0.0,        -0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, 0.0,        0.0,        -0.5 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, 0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, 0.0,        0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, 0.0,        0.0,        0.5 );

            // Like the first six, each group of six pairs a top corner with a bottom corner on the
            // other side in x; the four groups use all eight corners once.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, 0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, 0.0,        -0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v+2.0D, 0.0,        0.0,        -0.5 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, -0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, 0.0,        0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, 0.0,        0.0,        -0.5 );

            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, -0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, 0.0,        -0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, 0.0,        0.0,        0.5 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, 0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, 0.0,        0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v+2.0D, 0.0,        0.0,        -0.5 );

            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, 0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, 0.0,        -0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t-2.0D ,        this.field_70163_u+2.5D,        this.field_70161_v-2.0D, 0.0,        0.0,        0.5 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, -0.5,        0.0,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, 0.0,        0.5,        0.0 );
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,        this.field_70165_t+2.0D ,        this.field_70163_u-1.5D,        this.field_70161_v-2.0D, 0.0,        0.0,        0.5 );


        }
    }

    /**
     * Five blasts 5 blocks apart, from 10 below to 10 above the entity, each of strength
     * AlnoVia.HouseTNTsize and with no exploding entity. Each runs doExplosionA then
     * doExplosionB before the next is built, so they go off bottom to top.
     */
    private void explode()
    {
    	// Read once from AlnoVia.HouseTNTsize and shared by all five blasts.
    	final float HouseTNTsize = (float) (AlnoVia.HouseTNTsize);

    	// Each later blast is built only after the previous one's doExplosionB call has returned.
    	final ExplosionHexahedron explosion1 = new ExplosionHexahedron(this.field_70170_p, null, this.field_70165_t + 0.0D, this.field_70163_u - 10.0D, this.field_70161_v + 0.0D, HouseTNTsize);
    	explosion1.doExplosionA();
    	explosion1.doExplosionB(true);

    	final ExplosionHexahedron explosion2 = new ExplosionHexahedron(this.field_70170_p, null, this.field_70165_t + 0.0D, this.field_70163_u - 5.0D, this.field_70161_v + 0.0D, HouseTNTsize);
    	explosion2.doExplosionA();
    	explosion2.doExplosionB(true);

    	final ExplosionHexahedron explosion3 = new ExplosionHexahedron(this.field_70170_p, null, this.field_70165_t + 0.0D, this.field_70163_u + 0.0D, this.field_70161_v + 0.0D, HouseTNTsize);
    	explosion3.doExplosionA();
    	explosion3.doExplosionB(true);

    	final ExplosionHexahedron explosion4 = new ExplosionHexahedron(this.field_70170_p, null, this.field_70165_t + 0.0D, this.field_70163_u + 5.0D, this.field_70161_v + 0.0D, HouseTNTsize);
    	explosion4.doExplosionA();
    	explosion4.doExplosionB(true);

    	final ExplosionHexahedron explosion5 = new ExplosionHexahedron(this.field_70170_p, null, this.field_70165_t + 0.0D, this.field_70163_u + 10.0D, this.field_70161_v + 0.0D, HouseTNTsize);
    	explosion5.doExplosionA();
    	explosion5.doExplosionB(true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    protected void func_70014_b(final NBTTagCompound tagCompound)
    {
        // Only the fuse is written. The igniter is not, so after a reload func_94083_c returns
        // null.
        tagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    protected void func_70037_a(final NBTTagCompound tagCompound)
    {
        // func_74762_e yields 0 for a missing key, which makes the entity explode on its next
        // update.
        this.fuse = tagCompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        // A shadow size of 1.0, where the house block returns 0.0.
        return 1.0F;

    }
    /**
     * Returns null or the entityliving it was placed or ignited by.
     */
    public EntityLivingBase func_94083_c()
    {
        // Null unless the positional constructor set it.
        return this.tntPlacedBy;
    }

}
