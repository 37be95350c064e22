/*
 * Drives a primed charge whose countdown field fuse decides, tick by tick, how it moves, when it
 * plays sounds and when it blows up. Each func_70071_h_ call first sets or lowers field_70181_x
 * through spiralJump1/2. It then moves by the three values passed to func_70091_d and damps them,
 * and the spiralShoot methods can overwrite them for the following tick. Twenty-four public
 * boolean flags, fuse1 to fuse24, each switch on a staggered two-tick slice of that script and
 * each also arms explode() attempts. The blast is built by newExplosion, which runs an
 * ExplosionSpiralTNT and sends the result to nearby players.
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

public class EntitySpiralTNTPrimed extends Entity {

    /**
     * Ticks left before the end-of-fuse blast; func_70071_h_ tests it before decrementing, and
     * every flag window below is keyed to values between 500 and 432.
     */
    public int fuse;
    /**
     * Set only by the five-argument constructor and handed out by func_94083_c; stays null for
     * entities built with the one-argument constructor.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * Passes par9 for both of newExplosion's flags, so one value decides isSmoking and whether
     * block positions are kept.
     */
    public ExplosionSpiralTNT createExplosion(final Entity entity, final double par2, final double par4, final double par6, final float par8, final boolean par9){
    	return this.newExplosion(entity, par2, par4, par6, par8, par9, par9);
    }

    /**
     * doExplosionB runs before affectedBlockPositions is cleared, so a false par10 only empties
     * the list that goes into the packets, not what doExplosionB already did. Every entry in
     * field_73010_i is cast to EntityPlayer and then EntityPlayerMP. Players whose func_70092_e
     * value for the blast point is under 4096 get an S27PacketExplosion with par8, the block list
     * and their own Vec3 from func_77277_b.
     */
    public ExplosionSpiralTNT newExplosion(final Entity par1Entity, final double par2, final double par4, final double par6, final float par8, final boolean par9, final boolean par10){
    	final ExplosionSpiralTNT explosion = new ExplosionSpiralTNT(field_70170_p, par1Entity, par2, par4, par6, par8);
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
     * Starts fuse from AlnoVia.SpiralTNTfuse; field_70143_R is derived from field_70131_O only
     * after func_70105_a(0.98F, 0.98F) has run.
     */
    public EntitySpiralTNTPrimed(final World world) {
        super(world);
        fuse = AlnoVia.SpiralTNTfuse;
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }
    /**
     * Places the entity at x, y, z with field_70159_w, field_70181_x and field_70179_y all zero.
     * It seeds field_70169_q/r/s with the same coordinates so the first tick starts from the spawn
     * point.
     */
    public EntitySpiralTNTPrimed(final World world, final double x, final double y, final double z, final EntityLivingBase placer) {
        this(world);
        func_70107_b(x, y, z);
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        field_70159_w = 0.0D;
        field_70181_x = 0.0D;
        field_70179_y = 0.0D;
        fuse = AlnoVia.SpiralTNTfuse;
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
    /**
     * Reports true exactly while field_70128_L is false.
     */
    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }
	/**
	 * Each fuseN flag enables three things for stage N. While fuse is between 500 and 483-2N it
	 * runs spiralJump1, and spiralJump2 below that. A shoot window runs from 482-2N down to
	 * 480-2N, and explode() attempts start once fuse is at or below 480-2N. For example, N=1 holds
	 * from 500 to 481, shoots from 480 to 478 and tries to explode from 478.
	 */
	public boolean fuse1 = false;
	public boolean fuse2 = false;
	public boolean fuse3 = false;
	public boolean fuse4 = false;
	public boolean fuse5 = false;
	public boolean fuse6 = false;
	public boolean fuse7 = false;
	public boolean fuse8 = false;
	public boolean fuse9 = false;
	public boolean fuse10 = false;
	public boolean fuse11 = false;
	public boolean fuse12 = false;
	public boolean fuse13 = false;
	public boolean fuse14 = false;
	public boolean fuse15 = false;
	public boolean fuse16 = false;
	public boolean fuse17 = false;
	public boolean fuse18 = false;
	public boolean fuse19 = false;
	public boolean fuse20 = false;
	public boolean fuse21 = false;
	public boolean fuse22 = false;
	public boolean fuse23 = false;
	public boolean fuse24 = false;

    @Override
    public void func_70071_h_() {
        // Copies the current field_70165_t/u/v into field_70169_q/r/s before anything moves, so
        // those hold last tick's values.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Lines run in flag order, so a later flag's spiralJump1 overwrites any subtraction made
        // by an earlier flag in the same tick. Past their thresholds the subtractions compound:
        // with fuse1 and fuse2 set, fuse 478 subtracts 0.06 twice. A set flag does nothing here
        // while fuse is above 500, since neither branch matches.
        if (fuse1 && fuse <= 500 && fuse >= 481) spiralJump1(); else if (fuse < 481 && fuse1) spiralJump2();
        if (fuse2 && fuse <= 500 && fuse >= 479) spiralJump1(); else if (fuse < 479 && fuse2) spiralJump2();
        if (fuse3 && fuse <= 500 && fuse >= 477) spiralJump1(); else if (fuse < 477 && fuse3) spiralJump2();
        if (fuse4 && fuse <= 500 && fuse >= 475) spiralJump1(); else if (fuse < 475 && fuse4) spiralJump2();
        if (fuse5 && fuse <= 500 && fuse >= 473) spiralJump1(); else if (fuse < 473 && fuse5) spiralJump2();
        if (fuse6 && fuse <= 500 && fuse >= 471) spiralJump1(); else if (fuse < 471 && fuse6) spiralJump2();
        if (fuse7 && fuse <= 500 && fuse >= 469) spiralJump1(); else if (fuse < 469 && fuse7) spiralJump2();
        if (fuse8 && fuse <= 500 && fuse >= 467) spiralJump1(); else if (fuse < 467 && fuse8) spiralJump2();
        if (fuse9 && fuse <= 500 && fuse >= 465) spiralJump1(); else if (fuse < 465 && fuse9) spiralJump2();
        if (fuse10 && fuse <= 500 && fuse >= 463) spiralJump1(); else if (fuse < 463 && fuse10) spiralJump2();
        if (fuse11 && fuse <= 500 && fuse >= 461) spiralJump1(); else if (fuse < 461 && fuse11) spiralJump2();
        if (fuse12 && fuse <= 500 && fuse >= 459) spiralJump1(); else if (fuse < 459 && fuse12) spiralJump2();
        if (fuse13 && fuse <= 500 && fuse >= 457) spiralJump1(); else if (fuse < 457 && fuse13) spiralJump2();
        if (fuse14 && fuse <= 500 && fuse >= 455) spiralJump1(); else if (fuse < 455 && fuse14) spiralJump2();
        if (fuse15 && fuse <= 500 && fuse >= 453) spiralJump1(); else if (fuse < 453 && fuse15) spiralJump2();
        if (fuse16 && fuse <= 500 && fuse >= 451) spiralJump1(); else if (fuse < 451 && fuse16) spiralJump2();
        if (fuse17 && fuse <= 500 && fuse >= 449) spiralJump1(); else if (fuse < 449 && fuse17) spiralJump2();
        if (fuse18 && fuse <= 500 && fuse >= 447) spiralJump1(); else if (fuse < 447 && fuse18) spiralJump2();
        if (fuse19 && fuse <= 500 && fuse >= 445) spiralJump1(); else if (fuse < 445 && fuse19) spiralJump2();
        if (fuse20 && fuse <= 500 && fuse >= 443) spiralJump1(); else if (fuse < 443 && fuse20) spiralJump2();
        if (fuse21 && fuse <= 500 && fuse >= 441) spiralJump1(); else if (fuse < 441 && fuse21) spiralJump2();
        if (fuse22 && fuse <= 500 && fuse >= 439) spiralJump1(); else if (fuse < 439 && fuse22) spiralJump2();
        if (fuse23 && fuse <= 500 && fuse >= 437) spiralJump1(); else if (fuse < 437 && fuse23) spiralJump2();
        if (fuse24 && fuse <= 500 && fuse >= 435) spiralJump1(); else if (fuse < 435 && fuse24) spiralJump2();
        // Moves first, then multiplies all three values by 0.98. When field_70122_E is true,
        // field_70159_w and field_70179_y are further scaled by 0.7 and field_70181_x is reversed
        // and halved, so -0.2 becomes 0.1.
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;
        if (field_70122_E) {
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }
        // Four groups of six sounds, every second tick at fuse 480–470, 468–458, 456–446 and
        // 444–434, give twenty-four in all; they play whether or not any flag is set.
        soundGroup(480);
        soundGroup(468);
        soundGroup(456);
        soundGroup(444);
        // Runs after the move, so what a shoot writes is used by next tick's func_70091_d, after
        // that tick's jump step may already have changed field_70181_x. Stage N uses spiralShoot
        // ((N-1) mod 8)+1, so the eight fixed value pairs repeat three times across the 24 flags.
        if (fuse1 && fuse <= 480 && fuse >= 478) spiralShoot1();
        if (fuse2 && fuse <= 478 && fuse >= 476) spiralShoot2();
        if (fuse3 && fuse <= 476 && fuse >= 474) spiralShoot3();
        if (fuse4 && fuse <= 474 && fuse >= 472) spiralShoot4();
        if (fuse5 && fuse <= 472 && fuse >= 470) spiralShoot5();
        if (fuse6 && fuse <= 470 && fuse >= 468) spiralShoot6();
        if (fuse7 && fuse <= 468 && fuse >= 466) spiralShoot7();
        if (fuse8 && fuse <= 466 && fuse >= 464) spiralShoot8();
        if (fuse9 && fuse <= 464 && fuse >= 462) spiralShoot1();
        if (fuse10 && fuse <= 462 && fuse >= 460) spiralShoot2();
        if (fuse11 && fuse <= 460 && fuse >= 458) spiralShoot3();
        if (fuse12 && fuse <= 458 && fuse >= 456) spiralShoot4();
        if (fuse13 && fuse <= 456 && fuse >= 454) spiralShoot5();
        if (fuse14 && fuse <= 454 && fuse >= 452) spiralShoot6();
        if (fuse15 && fuse <= 452 && fuse >= 450) spiralShoot7();
        if (fuse16 && fuse <= 450 && fuse >= 448) spiralShoot8();
        if (fuse17 && fuse <= 448 && fuse >= 446) spiralShoot1();
        if (fuse18 && fuse <= 446 && fuse >= 444) spiralShoot2();
        if (fuse19 && fuse <= 444 && fuse >= 442) spiralShoot3();
        if (fuse20 && fuse <= 442 && fuse >= 440) spiralShoot4();
        if (fuse21 && fuse <= 440 && fuse >= 438) spiralShoot5();
        if (fuse22 && fuse <= 438 && fuse >= 436) spiralShoot6();
        if (fuse23 && fuse <= 436 && fuse >= 434) spiralShoot7();
        if (fuse24 && fuse <= 434 && fuse >= 432) spiralShoot8();
        // explode() acts only when field_70132_H is true, so these lines retry every tick once
        // fuse is at or below 480-2N.
        if (fuse1 && fuse <= 478) explode();
        if (fuse2 && fuse <= 476) explode();
        if (fuse3 && fuse <= 474) explode();
        if (fuse4 && fuse <= 472) explode();
        if (fuse5 && fuse <= 470) explode();
        if (fuse6 && fuse <= 468) explode();
        if (fuse7 && fuse <= 466) explode();
        if (fuse8 && fuse <= 464) explode();
        if (fuse9 && fuse <= 462) explode();
        if (fuse10 && fuse <= 460) explode();
        if (fuse11 && fuse <= 458) explode();
        if (fuse12 && fuse <= 456) explode();
        if (fuse13 && fuse <= 454) explode();
        if (fuse14 && fuse <= 452) explode();
        if (fuse15 && fuse <= 450) explode();
        if (fuse16 && fuse <= 448) explode();
        if (fuse17 && fuse <= 446) explode();
        if (fuse18 && fuse <= 444) explode();
        if (fuse19 && fuse <= 442) explode();
        if (fuse20 && fuse <= 440) explode();
        if (fuse21 && fuse <= 438) explode();
        if (fuse22 && fuse <= 436) explode();
        if (fuse23 && fuse <= 434) explode();
        if (fuse24 && fuse <= 432) explode();
        // The post-decrement compares the old value, so a fuse of 0 blasts on this tick and a fuse
        // of 3 blasts on the fourth tick. The ExplosionSpiralTNT is created only when
        // field_72995_K is false. Ticks that do not enter this branch spawn a SMOKE_NORMAL
        // particle 0.5 above field_70163_u.
        if (fuse-- <= 0) {
            func_70106_y();
            if (!field_70170_p.field_72995_K) {
            	final float size = AlnoVia.SpiralTNTsize;
            	this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
            }
        }
        else this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }

    /**
     * Uses AlnoVia.SpiralTNTsize with isSmoking true, then calls func_70106_y; does nothing
     * while field_70132_H is false, once field_70128_L is set, or where field_72995_K is true.
     */
    private void explode() {
    	if (this.field_70132_H && !this.field_70128_L && !this.field_70170_p.field_72995_K) {
    		final float size = AlnoVia.SpiralTNTsize;
    		this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
    		this.func_70106_y();
    	}
    }

    /**
     * Overwrites field_70181_x with 0.06 times AlnoVia.SpiralTNTfloat before each move, so
     * during the hold phase every move uses the same value instead of a built-up one.
     */
    private void spiralJump1() {
		this.field_70181_x = 0.05999999910593033D * AlnoVia.SpiralTNTfloat;
    }

    /**
     * Subtracts 0.06 per call, and together with the 0.98 damping after each move, field_70181_x
     * grows more negative tick by tick. Starting from 0, the move uses -0.06 and damping leaves
     * -0.0588, so the next move uses -0.1188.
     */
    private void spiralJump2() {
    	this.field_70181_x -= 0.05999999910593033D;
    }
    // Plays a sound every second tick over the ten ticks starting at the given fuse value.
    private void soundGroup(final int loc) {
    	if (fuse == loc) sound();
    	if (fuse == loc - 2) sound();
    	if (fuse == loc - 4) sound();
    	if (fuse == loc - 6) sound();
    	if (fuse == loc - 8) sound();
    	if (fuse == loc - 10) sound();
    }
    private void sound() {
    	this.field_70170_p.func_72956_a(this, "random.bow", 0.2F, 1.0F);
    }
    /**
     * Each spiralShoot zeroes field_70181_x and sets field_70159_w and field_70179_y to one of
     * eight pairs 45 degrees apart. In order 1 to 8 these are (1,0), (.7,.7), (0,1), (-.7,.7),
     * (-1,0), (-.7,-.7), (0,-1) and (.7,-.7), with 0.7 close to the diagonal of a unit length.
     */
    private void spiralShoot1() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = 1D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
    }
    private void spiralShoot2() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = .7D;
        this.field_70181_x = 0D;
        this.field_70179_y = .7D;
    }
    private void spiralShoot3() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = 1D;
    }
    private void spiralShoot4() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = .7D;
    }
    private void spiralShoot5() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -1D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
    }
    private void spiralShoot6() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = -.7D;
    }
    private void spiralShoot7() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = -1D;
    }
    /**
     * Last pair of the cycle, used by stages 8, 16 and 24; stage 9 wraps back to spiralShoot1.
     */
    private void spiralShoot8() {
        final float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = .7D;
        this.field_70181_x = 0D;
        this.field_70179_y = -.7D;
    }
    /**
     * Stores fuse under "Fuse" as an int.
     */
    @Override
    protected void func_70014_b(final NBTTagCompound compound) {
        compound.func_74768_a("Fuse", this.fuse);
    }
    /**
     * Reads "Fuse" back as an int, replacing the value the constructor set.
     */
    @Override
    protected void func_70037_a(final NBTTagCompound compound) {
        fuse = compound.func_74762_e("Fuse");
    }
    /**
     * Always zero, and only present on the client side.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }
    /**
     * Returns tntPlacedBy, which is null unless the five-argument constructor supplied a placer.
     */
    public EntityLivingBase func_94083_c() {
        return tntPlacedBy;
    }
}
