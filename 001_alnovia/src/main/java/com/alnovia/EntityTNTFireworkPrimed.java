/*
 * Runs a primed charge that launches almost straight up with a small random sideways push, slows
 * under a fixed per-tick subtraction and trails a column of flame particles until its fuse runs
 * out. func_70071_h_ updates the three values passed to func_70091_d each tick and counts fuse
 * down. At the end, where field_72995_K is false, explode() builds an ExplosionTNTFirework through
 * newExplosion, which also reports the blast to nearby players.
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

public class EntityTNTFireworkPrimed extends Entity {

    /**
     * Tested before each decrement, so a starting value of N gives N flame ticks and a blast on
     * tick N+1.
     */
    public int fuse;
    private EntityLivingBase tntPlacedBy;

    /**
     * Passes par9 as both of newExplosion's flags.
     */
    public ExplosionTNTFirework createExplosion(final Entity entity, final double par2, final double par4, final double par6, final float par8, final boolean par9){
    	return this.newExplosion(entity, par2, par4, par6, par8, par9, par9);
    }

    /**
     * doExplosionB runs before any clearing, so a false par10 only strips block positions from the
     * S27PacketExplosion. That packet goes to each player whose func_70092_e value for the blast
     * point is below 4096.
     */
    public ExplosionTNTFirework newExplosion(final Entity par1Entity, final double par2, final double par4, final double par6, final float par8, final boolean par9, final boolean par10){
    	final ExplosionTNTFirework explosion = new ExplosionTNTFirework(field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (!par10) explosion.affectedBlockPositions.clear();
        final Iterator<?> iterator = field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            final EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096D) ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
        }
        return explosion;
    }

    /**
     * Sets fuse from AlnoVia.TNTFireworkfuse and derives field_70143_R from field_70131_O after
     * func_70105_a has run.
     */
    public EntityTNTFireworkPrimed(final World world) {
        super(world);
        fuse = AlnoVia.TNTFireworkfuse;
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }
    public EntityTNTFireworkPrimed(final World world, final double x, final double y, final double z, final EntityLivingBase placer) {
        this(world);
        func_70107_b(x, y, z);
        // The random angle picks a sideways pair (-sin, -cos) of length 0.02, while field_70181_x
        // starts at 2.5, so the launch is nearly vertical; angle 0 gives (0, 2.5, -0.02).
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        field_70159_w = (-(float)Math.sin(angle) * 0.02F);
        field_70181_x = 2.500000002980232D;
        field_70179_y = (-(float)Math.cos(angle) * 0.02F);
        fuse = AlnoVia.TNTFireworkfuse;
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        tntPlacedBy = placer;
    }
    protected void func_70088_a() {
    }
    protected boolean func_70041_e_() {
        return false;
    }
    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }
    @Override
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // The 0.04 pull comes before the move and damping, so from 2.5 the first move uses 2.46,
        // which the 0.98 factor then turns into about 2.411.
        field_70181_x -= 0.03999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;
        // On field_70122_E the two sideways values keep 70% and field_70181_x flips sign at half
        // size.
        if (field_70122_E) {
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }
        // The entity is removed on both sides, but explode() runs only where field_72995_K is
        // false.
        if (fuse-- <= 0) {
            func_70106_y();
            if (!field_70170_p.field_72995_K) explode();
        }
        else {
        	// While fuse remains, eighteen FLAME particles are spawned each tick in 0.1 steps from
        	// 0.5 below to 1.2 above field_70163_u, all with zero speed arguments.
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - .5, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - .4, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - .3, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - .2, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - .1, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .1, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .2, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .3, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .4, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .5, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .6, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .7, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .8, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + .9, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 1, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 1.1, field_70161_v, 0, 0, 0, new int[0]);
        	field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 1.2, field_70161_v, 0, 0, 0, new int[0]);
        }
    }
    /**
     * Uses AlnoVia.TNTFireworksize with isSmoking true; unlike the spiral charge it has no
     * field_70132_H condition.
     */
    private void explode() {
		final float size = AlnoVia.TNTFireworksize;
		this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
	}
    /**
     * Saves fuse under "Fuse".
     */
    @Override
    protected void func_70014_b(final NBTTagCompound compound) {
        compound.func_74768_a("Fuse", this.fuse);
    }
    /**
     * Reads "Fuse" back.
     */
    @Override
    protected void func_70037_a(final NBTTagCompound compound) {
        fuse = compound.func_74762_e("Fuse");
    }
    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }
    /**
     * Returns tntPlacedBy, which is null for entities built with the one-argument constructor.
     */
    public EntityLivingBase func_94083_c() {
        return tntPlacedBy;
    }
}
