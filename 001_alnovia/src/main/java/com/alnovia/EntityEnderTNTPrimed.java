package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A primed block that counts fuse down once per update and then runs an ExplosionEnderTNT of
 * AlnoVia.EnderTNTsize at its own position.
 */
public class EntityEnderTNTPrimed extends Entity
{
    public int fuse = AlnoVia.EnderTNTfuse;
    private EntityLivingBase tntPlacedBy;

    public EntityEnderTNTPrimed(World par1World)
    {
    	
        super(par1World);
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }

    /**
     * The launch gives field_70159_w and field_70179_y a push of length 0.02 in a random
     * direction, since -sin and -cos of one angle form a unit vector. field_70181_x starts at 0.2.
     */
    public EntityEnderTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {

        this(par1World);
        func_70107_b(par2, par4, par6);
        float angle = (float)(Math.random() * 3.141592653589793D * 2.0D);
        field_70159_w = -((float)Math.sin(angle)) * 0.02F;
        field_70181_x = 0.20000000298023224D;
        field_70179_y = -((float)Math.cos(angle)) * 0.02F;
        fuse = AlnoVia.EnderTNTfuse;
        // These get the constructor's coordinates here, and every update overwrites them from
        // field_70165_t, field_70163_u and field_70161_v.
        field_70169_q = par2;
        field_70167_r = par4;
        field_70166_s = par6;
        tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
    * Returns true if other Entities should be prevented from moving through this Entity.
    */
    public boolean func_70067_L()
    {
        return !field_70128_L;
    }

    /**
    * Called to update the entity's position/logic.
    */
    public void func_70071_h_()
    {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // field_70181_x loses 0.04 before func_70091_d uses it, then all three decay by 0.98. From
        // the launch value 0.2, the first update leaves (0.2 - 0.04) * 0.98 = 0.1568.
        field_70181_x -= 0.03999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;

        // While field_70122_E holds, the two sideways values keep 70% and field_70181_x flips sign
        // at half size.
        if (field_70122_E)
        {
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }

        // The post-decrement tests the old value, so a fuse of N explodes on update N + 1, and a
        // fuse of 0 or less explodes on the first update.
        if (fuse-- <= 0)
        {
            func_70106_y();

            if (!field_70170_p.field_72995_K)
            {
                explode();
            }
        	
        }
        else
        {
            	field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v , 2D, 0.5D, 2D, new int[0]);

        }
    }

    private void explode()
    {
    	float size = AlnoVia.EnderTNTsize;
    	// There is no side check here; the update calls this only in the server world.
    	ExplosionEnderTNT explosion = new ExplosionEnderTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.func_74768_a("Fuse", fuse);
    }

    /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        fuse = par1NBTTagCompound.func_74762_e("Fuse");
    }

    /**
    * Returns the entity's shadow size.
    */
    @SideOnly(Side.CLIENT)

    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * This is null for entities made with the World-only constructor, because only the
     * five-argument one sets tntPlacedBy.
     */
    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
