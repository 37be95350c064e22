/*
 * An Entity that lowers field_70181_x by a constant each tick, moves and damps, and counts fuse
 * down from AlnoVia.TimerTNTfuse. When fuse runs out it calls func_70106_y and, if field_72995_K
 * is false, explode() builds an ExplosionTNTx5 of size AlnoVia.TimerTNTsize through
 * createExplosion and newExplosion. newExplosion runs both explosion steps and sends an
 * S27PacketExplosion to each player in field_73010_i whose func_70092_e value is below 4096.0.
 * Until then a REDSTONE particle appears 1.0 above field_70163_u each tick.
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

public class EntityTimerTNTPrimed extends Entity
{
    public int fuse = AlnoVia.TimerTNTfuse;
    /**
     * Set only by the five-argument constructor; null for entities built with the one-argument
     * constructor.
     */
    private EntityLivingBase tntPlacedBy;
    
     public ExplosionTNTx5 createExplosion(Entity entity, double x, double y, double z,
            float size, boolean flag) {
        return newExplosion(entity, x, y, z, size, flag, flag);
    }

    /**
     * Only flag1 is read: it sets isSmoking and, when false, clears the block list after both
     * steps so packets report no blocks.
     */
    public ExplosionTNTx5 newExplosion(Entity entity, double x, double y, double z,
            float size, boolean flag, boolean flag1) {
        ExplosionTNTx5 explosion = new ExplosionTNTx5(
            this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = flag1;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (!flag1) {
            explosion.affectedBlockPositions.clear();
        }
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer entityplayer = (EntityPlayer) iterator.next();
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP) entityplayer).field_71135_a.func_147359_a(
                    new S27PacketExplosion(x, y, z, size,
                        explosion.affectedBlockPositions,
                        (Vec3) explosion.func_77277_b().get(entityplayer)));
            }
        }
        return explosion;
    }
    
    public EntityTimerTNTPrimed(World world)
    {
        super(world);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityTimerTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer)
    {
        this(world);
        this.func_70107_b(x, y, z);
        // f is a random angle in [0, 2π) giving field_70159_w = -sin(f)*0.02 and field_70179_y =
        // -cos(f)*0.02; at f = π/2 these are -0.02 and about 0, with field_70181_x starting at
        // 0.2.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.TimerTNTfuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = placer;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Applied before the move: 0.2 becomes 0.16 for the first move, then 0.1568 after damping.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // With field_70122_E true, field_70159_w and field_70179_y take a further 0.7 and
        // field_70181_x flips sign at half size.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // The old value is compared, so a starting fuse of 3 spawns three particles and fires on
        // the fourth tick.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
				this.explode();
            }
        }
        else {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
    
    /**
     * Passes true, so smoking is on and the block list reaches the packet.
     */
    private void explode() {
    	float f = AlnoVia.TimerTNTsize;
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    }
    
    /**
     * Only fuse is written, under Fuse; tntPlacedBy is not written here.
     */
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Fuse", this.fuse);
    }

    protected void func_70037_a(NBTTagCompound compound)
    {
        this.fuse = compound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
