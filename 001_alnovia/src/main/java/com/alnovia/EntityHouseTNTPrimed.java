/*
 * A primed explosive that falls, bounces and counts its fuse down like the other primed blocks.
 * When the fuse runs out on the server, it sets off one ExplosionHouseTNT at its own position. The
 * blast goes through createExplosion and newExplosion, which run both explosion phases. They then
 * send an S27PacketExplosion to each nearby player, carrying the affected blocks and that player's
 * own Vec3 from the explosion.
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

public class EntityHouseTNTPrimed extends Entity
{
    /** How long the fuse is */
    public int fuse = AlnoVia.HouseTNTfuse;

    /**
     * The entity that placed this tnt entity.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * isSmoking is passed as both the flaming and the smoking flag of newExplosion.
     */
    public ExplosionHouseTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking)
    {
        return newExplosion(entityIn, x, y, z, strength, isSmoking, isSmoking);
    }

    /**
     * This must run on the server: every player in the world's list is cast to EntityPlayerMP, and
     * explode reaches it only from the server branch of the update.
     */
    public ExplosionHouseTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
    {
    	ExplosionHouseTNT explosion = new ExplosionHouseTNT(this.field_70170_p, entityIn, x, y, z, strength);
        explosion.isSmoking = isSmoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The list is cleared only after doExplosionB has run, so only the packets below see it
        // empty; explode passes true, so the list is kept.
        if (!isSmoking)
        {
            explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = this.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer) iterator.next();
            // func_70092_e gives a squared distance, so 4096 means players within 64 blocks of the
            // blast centre.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }

    public EntityHouseTNTPrimed(final World worldIn)
    {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O/2.0F;
    }

    public EntityHouseTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // This is the same launch as the hexahedron block: a 0.02 sideways push in a random
        // direction and about 0.2 upward.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.HouseTNTfuse;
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

        // Post-decrement: with HouseTNTfuse 80 the blast comes on the 81st update. Until then,
        // each update shows one motionless smoke particle 0.5 above the position.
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
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
    }

    private void explode()
    {
    	final float HouseTNTsize = (float) (AlnoVia.HouseTNTsize);

    	// This entity is passed as the exploder, where the hexahedron blasts pass null. The
    	// strength is AlnoVia.HouseTNTsize as a float.
    	createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, HouseTNTsize, true);

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    protected void func_70014_b(final NBTTagCompound tagCompound)
    {
        // Only the fuse survives saving; the igniter is not written.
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
        return this.tntPlacedBy;
    }

}
