/*
 * Drives an explosive entity that starts with a small random horizontal push of length 0.02 and an
 * upward 0.2. Unlike EntityPickleHam3Primed, it does not explode when field_72995_K… when
 * field_70122_E is set after a move; instead that case damps and reverses the motion values, so
 * only the fuse countdown ends it. While fuse lasts, each func_70071_h_ call spawns 63 REDSTONE
 * particles: a nine-point ring plus a flat pattern of letters above it. When fuse is spent,
 * func_70106_y is called and explode() uses the configurable AlnoVia.EasterEggsize. Only fuse is
 * kept in the saved tag.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPickleHamPrimed extends Entity
{
    /**
     * Initialised from AlnoVia.EasterEggfuse and reassigned in the five-argument constructor.
     * func_70037_a replaces it with whatever the tag holds.
     */
    public int fuse = AlnoVia.EasterEggfuse;
    /**
     * Set only by the five-argument constructor and returned by func_94083_c. It stays null for
     * the one-argument constructor and is not part of the saved tag.
     */
    private EntityLivingBase tntPlacedBy;
    
    public EntityPickleHamPrimed(World world)
    {
        super(world);
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }
    
    public EntityPickleHamPrimed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        this(world);
        func_70107_b(x, y, z);
        // Uses the same random direction as EntityPickleHam3Primed but scaled by 0.02; for
        // example, angle = π gives about 0 for the first value and 0.02 for the third.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        field_70159_w = (-((float)Math.sin(angle)) * 0.02F);
        field_70181_x = (0.20000000298023224D);
        field_70179_y = (-((float)Math.cos(angle)) * 0.02F);
        fuse = AlnoVia.EasterEggfuse;
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        tntPlacedBy = placer;
    }
    
    protected void func_70088_a() {}
    
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    public boolean func_70067_L()
    {
        return !field_70128_L;
    }
    
    public void func_70071_h_()
    {
        // Copied before func_70091_d, so these fields hold the position from before this call's
        // move. The constructor seeds them with the spawn point for the first call.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Lighter than the 0.06 in EntityPickleHam3Primed. Starting at 0.2, the move uses 0.16,
        // and 0.1568 is left after the 0.98 scaling.
        field_70181_x -= 0.03999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;
        
        // No explosion here. The first and third values keep 70%, and the second flips sign at
        // half size, so -0.1 becomes 0.05. The code then falls through to the fuse check in the
        // same call.
        if (field_70122_E)
        {
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }
        
        // Only the fuse ends this entity. Because of the post-decrement, a starting value of n
        // explodes on call n + 1, and a zero or negative value from the tag explodes on the first
        // call.
        if (fuse-- <= 0)
        {
            func_70106_y();
            explode();
        }
        else {
            // Repeats the ring offsets of EntityPickleHam3Primed, but passes 4.0, 0.5, 0.0 as the
            // last three doubles, where the letter particles below pass 0.2, 0.5, 0.2.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.0D, field_70161_v + 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.0D, field_70161_v + 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.0D, field_70161_v - 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.0D, field_70161_v - 0.4D, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.5D, field_70163_u + 0.9D, field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.5D, field_70163_u + 0.9D, field_70161_v, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.9D, field_70161_v + 0.5D, 4.0D, 0.5D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.9D, field_70161_v - 0.5D, 4.0D, 0.5D, 0.0D, new int[0]);
            // Letters traced in particles above the block
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.2D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // With the particle just above, this starts a five-point column at x offset -2.2, with
            // heights 1.0 to 1.8 in 0.2 steps. Every letter particle keeps field_70161_v
            // unchanged, so the whole pattern lies in one vertical plane.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.2D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.2D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.2D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.2D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // Five points at offsets -2.0 and -1.8 alternate down the heights 1.8 to 1.0, next to
            // the -2.2 column. Each point is one line, so moving a glyph means shifting all of its
            // x offsets together.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.0D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.8D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.0D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.8D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 2.0D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // Ten points span offsets -1.4 to -0.8 with no full column: three on the 1.8 row, two
            // on the 1.4 row, three on the 1.0 row, and single points at 1.6 and 1.2.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.8D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.0D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.2D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.4D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.2D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.0D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.8D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.0D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.2D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 1.4D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // Thirteen points: five-point columns at -0.4 and +0.4, joined by three points at
            // -0.2, 0.0 and +0.2 that dip from 1.6 to 1.4 and back.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.2D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.0D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.2D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // Eight points: a five-point column at +0.8, plus points at +1.0 on 1.8, +1.2 on 1.6
            // and +1.0 on 1.4.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.8D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.8D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.8D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.8D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.8D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.0D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.2D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.0D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            // Thirteen points, the widest at +2.4: columns at +1.6 and +2.4, joined by points at
            // +1.8, +2.0 and +2.2 that dip to 1.4.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.6D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.6D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.6D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.6D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.6D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 1.8D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.0D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.2D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.4D, field_70163_u + 1.8D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.4D, field_70163_u + 1.6D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.4D, field_70163_u + 1.4D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.4D, field_70163_u + 1.2D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 2.4D, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);

        }
    }
    
    private void explode()
    {
        // Unlike the fixed 6.0 in EntityPickleHam3Primed, size comes from AlnoVia.EasterEggsize
        // and feeds both explosions below.
        float size = AlnoVia.EasterEggsize;
        
        // ExplosionPickleHam runs only when field_72995_K is false, while ExplosionParticleHam
        // runs either way. Each runs doExplosionA and then doExplosionB(true), with a null source
        // entity.
        if (!field_70170_p.field_72995_K)
        {
            ExplosionPickleHam explosion = new ExplosionPickleHam(field_70170_p, (Entity)null, field_70165_t, field_70163_u, field_70161_v, size);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        
        ExplosionParticleHam explosion = new ExplosionParticleHam(field_70170_p, (Entity) null, field_70165_t, field_70163_u, field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }
    
    protected void func_70014_b(NBTTagCompound tagCompound)
    {
        // Fuse is saved as an int, so the full remaining time survives a reload. Older byte
        // values still read back through the numeric getter.
        tagCompound.func_74768_a("Fuse", fuse);
    }
    
    /**
     * Restores only fuse. tntPlacedBy has no entry in the tag and keeps whatever the constructor
     * gave it.
     */
    protected void func_70037_a(NBTTagCompound tagCompound)
    {
        fuse = tagCompound.func_74762_e("Fuse");
    }
    
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }
    
    /**
     * Returns the placer passed to the five-argument constructor, or null when the entity was
     * built with the one-argument constructor.
     */
    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
