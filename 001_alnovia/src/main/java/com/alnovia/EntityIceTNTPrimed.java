package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A primed block entity with its fuse taken from AlnoVia.IceTNTfuse. When the fuse runs out, it
 * sets off one ExplosionIceTNT sized by AlnoVia.SnowTNTsize.
 */
public class EntityIceTNTPrimed extends Entity
{
    /** How long the fuse is */
    public int fuse = AlnoVia.IceTNTfuse;

    /**
     * The entity that placed this tnt entity.
     */
    private EntityLivingBase tntPlacedBy;

    public EntityIceTNTPrimed(final World worldIn)
    {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O/2.0F;
    }

    public EntityIceTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // Random angle f gives a horizontal kick of length 0.02 in a random direction, plus 0.2
        // upward.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.IceTNTfuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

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
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity of 0.04 per tick, then 98% drag on each axis. On ground, horizontal speed keeps
        // 70% and vertical speed flips sign at half size.
        this.field_70181_x -= 0.03999999910593033D;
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

        // The old fuse value is compared, so a fuse of N gives N particle ticks and explodes on
        // tick N + 1.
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
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.5D, 1.0D, 2.0D);
        }
    }

    private void explode()
    {
    	final float SnowTNTsize = (float) (AlnoVia.SnowTNTsize);
        // No exploding entity is passed to ExplosionIceTNT.
        final ExplosionIceTNT explosion = new ExplosionIceTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SnowTNTsize);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    protected void func_70014_b(final NBTTagCompound tagCompound)
    {
        // Stored as an integer so that fuses above 127 keep their value after loading.
        tagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    protected void func_70037_a(final NBTTagCompound tagCompound)
    {
        this.fuse = tagCompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;

    }
    /**
     * Returns null or the entityliving it was placed or ignited by.
     */
    public EntityLivingBase func_94083_c()
    {
        // Returns null unless the five-argument constructor was used, because tntPlacedBy is not
        // saved to NBT.
        return this.tntPlacedBy;
    }

}
