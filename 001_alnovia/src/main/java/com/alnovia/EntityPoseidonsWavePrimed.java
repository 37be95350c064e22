/*
 * Implements a primed entity with a fuse that drifts and bounces, sprays water-splash particles
 * around itself each tick, and on expiry changes WorldInfo on the server's first world and
 * detonates an ExplosionPoseidonsWave. The positional constructor gives it a small random
 * horizontal push and an upward speed. func_70071_h_ then applies gravity, drag and ground bounce
 * and counts fuse down. When the fuse runs out, the entity is removed, and explode() runs only
 * where field_72995_K is false; it goes through createExplosion to newExplosion, which runs both
 * explosion phases and sends S27PacketExplosion to nearby players. fuse is saved under the NBT key
 * "Fuse", but the placer reference is not.
 */
package com.alnovia;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPoseidonsWavePrimed
extends Entity
{
    /**
     * Ticks left before detonation, taken from AlnoVia.PoseidonsWavefuse and replaced on NBT load.
     * func_70071_h_ lowers it by one each tick and detonates once it has passed zero, so a value
     * of N gives N + 1 ticks.
     */
    public int fuse = AlnoVia.PoseidonsWavefuse;
    /**
     * Set only by the positional constructor and never written to NBT, so an entity rebuilt from
     * saved data returns null from func_94083_c.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * damageBlocks is passed as both the block-damage and the smoking flag. newExplosion reads
     * only smoking, so this one flag decides whether block positions are kept.
     */
    public ExplosionPoseidonsWave createExplosion(Entity entity, double x, double y, double z, float size, boolean damageBlocks)
    {
        return this.newExplosion(entity, x, y, z, size, damageBlocks, damageBlocks);
    }


    /**
     * Creates and runs a new explosion and sends it to nearby players.
     */
    public ExplosionPoseidonsWave newExplosion(Entity entity, double x, double y, double z, float size, boolean damageBlocks, boolean smoking)
    {
        // The explosion is built on this entity's own world; the source entity and the centre come
        // from the arguments.
        ExplosionPoseidonsWave explosion = new ExplosionPoseidonsWave(this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;

        // Both phases run before anything is sent, so the packets below carry whatever state they
        // leave in affectedBlockPositions and in func_77277_b().
        explosion.doExplosionA();
        explosion.doExplosionB(true);    

        // With smoking false, the block list is emptied after the explosion has run, so every
        // packet sent below carries no block positions.
        if (!smoking)
            explosion.affectedBlockPositions.clear();

        // Each element of field_73010_i is cast to EntityPlayer and then to EntityPlayerMP, so
        // every element must be a player of that server-side type.
        Iterator iterator = field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            // Only players for whom func_70092_e at the explosion centre is below 4096 get a
            // packet. The Vec3 in each packet is looked up per player in what
            // explosion.func_77277_b() returns.
            if (entityplayer.func_70092_e (x, y, z) < 4096)
               ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b ().get (entityplayer)));
        }

        return explosion;
    }

    /**
     * Leaves position, motion and placer unset; fuse keeps its field-initializer value until a
     * later constructor or an NBT load changes it.
     */
    public EntityPoseidonsWavePrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // field_70143_R takes half of field_70131_O, read after func_70105_a has run.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityPoseidonsWavePrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // Gives the entity a random horizontal heading. With angle a, motion x is -sin(a) × 0.02
        // and motion z is -cos(a) × 0.02, so horizontal speed is 0.02 in every case; for a = 0
        // that is x 0 and z -0.02.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin(angle)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos(angle)) * 0.02F);
        this.fuse = AlnoVia.PoseidonsWavefuse;
        // The previous-position fields match the spawn point before the first tick copies the live
        // position into them.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    /**
     * No extra entity data to register.
     */
    protected void func_70088_a()
    {
    }



    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Collidable while not dead.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // The current coordinates are stored into the previous-position fields before any motion
        // is applied this tick.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // The order is gravity, then move, then drag. Starting from about 0.2, one tick moves by
        // 0.2 - 0.04 = 0.16, then carries 0.16 × 0.98 ≈ 0.157 into the next tick.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set after the move, horizontal motion drops to 70% and vertical
        // motion is reversed and halved, so -0.3 becomes 0.15 and the entity bounces.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement means the test sees the value before it drops. Detonation therefore
        // happens on the tick when fuse is already 0, so a fuse of 80 goes off on the 81st tick; a
        // negative fuse loaded from NBT goes off on the next tick.
        if (this.fuse-- <= 0)
        {
            // Removal happens on every side, but explode() runs only where field_72995_K is false,
            // so the WorldInfo changes and the explosion packets come from that side alone.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K){
            this.explode();
            }
        }
        else
        {
            // One random offset per tick, reaching up to 4 blocks on each horizontal axis, with x
            // and z drawn from separate angles. dy reaches up to 4 as well, plus 0.5.
            double dx = (4.0D *( -(float)Math.sin(((float)(Math.random() * Math.PI * 2.0D)))*Math.random()));
            double dy = (4.0D * ( -(float)Math.sin(((float)(Math.random() * Math.PI * 2.0D)))*Math.random()))+0.5D;
            double dz = (4.0D * ( -(float)Math.cos(((float)(Math.random() * Math.PI * 2.0D)))*Math.random()));
            
            // All 62 WATER_SPLASH calls below use the same dx, dy and dz. Each tick they stack at
            // one random point with zero velocity, within [-4, 4] on x and z and [-3.5, 4.5] on y
            // around the entity.
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t+dx, this.field_70163_u+dy, this.field_70161_v+dz, 0, 0, 0, new int[0]);

            // One REDSTONE particle per tick, one block above the entity's position, with 0.5, 2.0
            // and 2.0 in the three velocity arguments.
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
        }
    }

    private void explode()
    {
        int duration = (300 + new Random().nextInt(600)) * 20;
        duration = 1000;
        // WorldInfo is taken from index 0 of field_71305_c, not from this entity's own world, so
        // these changes land on that world wherever the entity is.
        WorldServer worldserver = MinecraftServer.func_71276_C().field_71305_c[0];
        WorldInfo worldinfo = worldserver.func_72912_H();
        // duration goes to func_76080_g and func_76090_f, and func_76084_b and func_76069_a are
        // both set to true, before the explosion is created.
        worldinfo.func_76080_g(duration);
        worldinfo.func_76090_f(duration);
        worldinfo.func_76084_b(true);
        worldinfo.func_76069_a(true);
        float size = AlnoVia.PoseidonsWavesize;
        // The entity itself is the explosion's source. Passing true makes smoking true as well, so
        // the affected block positions are kept and sent to players.
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Only fuse is written here; tntPlacedBy has no NBT entry.
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Restores the countdown under the same key it was written with; tntPlacedBy stays null
        // after a load.
        this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }

    /**
     * No shadow is rendered.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }
}
