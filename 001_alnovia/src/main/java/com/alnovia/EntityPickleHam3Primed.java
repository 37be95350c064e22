/*
 * Drives a launched explosive entity. The five-argument constructor gives it a random horizontal
 * push of length 0.75 and a strong upward value. Each func_70071_h_ call then moves it, counts
 * fuse down and spawns a ring of REDSTONE particles. When field_70122_E is set after a move, or
 * when fuse runs out, func_70106_y is called and explode() runs a block explosion of fixed size
 * 6.0 where field_72995_K is false, plus a particle explosion everywhere. Only fuse is written to
 * the saved tag.
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPickleHam3Primed extends Entity
{
    /**
     * Starts from AlnoVia.SandFirework2fuse. The five-argument constructor assigns it again, and
     * func_70037_a overwrites it with the value from the tag.
     */
    public int fuse = AlnoVia.SandFirework2fuse;
    /**
     * Set only by the five-argument constructor, so it stays null for entities built through the
     * one-argument constructor. It is returned by func_94083_c and never written to the tag.
     */
    private EntityLivingBase tntPlacedBy;
    
    public EntityPickleHam3Primed(World world)
    {
        super(world);
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }
    
    public EntityPickleHam3Primed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        this(world);
        func_70107_b(x, y, z);
        // angle is uniform in [0, 2π), and since sin² + cos² = 1 the first and third values form a
        // pair of length 0.75; for example, angle = π/2 gives -0.75 and about 0.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        field_70159_w = (-((float)Math.sin(angle)) * 0.75F);
        field_70181_x = (1.0000000029802323D);
        field_70179_y = (-((float)Math.cos(angle)) * 0.75F);
        fuse = AlnoVia.SandFirework2fuse;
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
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Each call, the second value loses 0.06 before the move, and all three are then scaled by
        // 0.98; for example, 1.0 becomes 0.94 for the move and 0.9212 afterwards.
        field_70181_x -= 0.05999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;
        
        // Checked after func_70091_d, so it reflects this call's move. This path explodes at once
        // without touching fuse, and the return keeps explode() from running a second time below.
        if (field_70122_E)
        {
            field_70159_w *= 0;
            field_70179_y *= 0;
            field_70181_x *= -0.5D;
            func_70106_y();
            explode();
            return;
        }
        
        // The post-decrement compares the old value: with fuse 2 the calls see 2, 1 and 0, and the
        // third call explodes. A zero or negative value read from the tag explodes on the first
        // call.
        if (fuse-- <= 0)
        {
            func_70106_y();
            explode();
        }
        else {
            // Nine particles per call: one at the centre one unit up, four at diagonal offsets of
            // ±0.4 at the same height, and four at ±0.5 along a single axis 0.9 up.
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.0D, field_70161_v + 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.0D, field_70161_v + 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.4D, field_70163_u + 1.0D, field_70161_v - 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.4D, field_70163_u + 1.0D, field_70161_v - 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t + 0.5D, field_70163_u + 0.9D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t - 0.5D, field_70163_u + 0.9D, field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.9D, field_70161_v + 0.5D, 0.2D, 0.5D, 0.2D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 0.9D, field_70161_v - 0.5D, 0.2D, 0.5D, 0.2D, new int[0]);
        }
    }
    
    private void explode()
    {
        float size = 6.0f;
        
        // The block-affecting ExplosionPickleHam3 is built only when field_72995_K is false, while
        // the ExplosionParticleHam below runs either way; both pass a null source entity instead
        // of tntPlacedBy.
        if (!field_70170_p.field_72995_K)
        {
            ExplosionPickleHam3 explosion = new ExplosionPickleHam3(field_70170_p, (Entity)null, field_70165_t, field_70163_u, field_70161_v, size);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        
        ExplosionParticleHam explosion = new ExplosionParticleHam(field_70170_p, (Entity) null, field_70165_t, field_70163_u, field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }
    
    protected void func_70014_b(NBTTagCompound tagCompound)
    {
        tagCompound.func_74768_a("Fuse", fuse);
    }
    
    protected void func_70037_a(NBTTagCompound tagCompound)
    {
        fuse = tagCompound.func_74762_e("Fuse");
    }
    
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }
    
    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
