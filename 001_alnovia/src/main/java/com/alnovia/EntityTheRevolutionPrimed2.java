/*
 * An Entity that counts fuse down once per tick and, when it runs out and field_72995_K is false,
 * detonates an ExplosionTheRevolution2 of size AlnoVia.SpiralTNTsize through createExplosion and
 * newExplosion, which also send an S27PacketExplosion to nearby players. Twenty-four public flags,
 * fuse1 to fuse24, each switch on a schedule keyed to fixed fuse values: a lift by spiralJump1
 * followed by a steady pull by spiralJump2, a short window in which a spiralShoot method sets a
 * fixed direction, and a threshold from which explode() is called. The flags start false, so with
 * none set the entity only damps field_70159_w, field_70181_x and field_70179_y, plays random.bow
 * on even fuse values from 480 to 446, spawns smoke and explodes at the end. Every schedule
 * compares fuse as it stood before that tick's decrement.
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

public class EntityTheRevolutionPrimed2 extends Entity
{
    /**
     * The tick schedules test fixed values between 500 and 432, so a starting value below a window
     * skips that window, while the open-ended spiralJump2 and explode() branches still fire from
     * the first tick.
     */
    public int fuse = AlnoVia.SpiralTNTfuse;
    /**
     * Set only by the five-argument constructor and returned by func_94083_c; stays null for an
     * entity built with the one-argument constructor.
     */
    private EntityLivingBase tntPlacedBy;
    /**
     * Flag N, when true, enables spiralJump1 while fuse runs from 500 down to 483-2N and
     * spiralJump2 below that, spiralShoot((N-1) mod 8 + 1) while fuse is 482-2N down to 480-2N,
     * and explode() once fuse is at or below 480-2N. Example: fuse5 lifts from 500 to 473, shoots
     * with spiralShoot5 at 472 to 470, and reaches explode() from 470. Several true flags act
     * independently within the same tick.
     */
    public boolean fuse1;
    public boolean fuse2;
    public boolean fuse3;
	public boolean fuse4;
	public boolean fuse5;
    public boolean fuse6;
	public boolean fuse7;
    public boolean fuse8;
    public boolean fuse9;
    public boolean fuse10;
    public boolean fuse11;
    public boolean fuse12;
    public boolean fuse13;
    public boolean fuse14;
    public boolean fuse15;
    public boolean fuse16;
    public boolean fuse17;
    public boolean fuse18;
    public boolean fuse19;
    public boolean fuse20;
    public boolean fuse21;
    public boolean fuse22;
    public boolean fuse23;
    public boolean fuse24;
    
    
    /**
     * Passes flag as both boolean arguments, so one value decides isSmoking and whether the
     * affected block list is kept in the packet.
     */
    public ExplosionTheRevolution2 createExplosion(Entity entity, double x, double y, double z,
            float size, boolean flag) {
        return newExplosion(entity, x, y, z, size, flag, flag);
    }

    /**
     * Builds the explosion in field_70170_p, runs doExplosionA and then doExplosionB(true), and
     * broadcasts the result; only flag1 is read, for isSmoking and the clearing step.
     */
    public ExplosionTheRevolution2 newExplosion(Entity entity, double x, double y, double z,
            float size, boolean flag, boolean flag1) {
        ExplosionTheRevolution2 explosion = new ExplosionTheRevolution2(
            this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = flag1;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // The list is cleared only after both explosion steps have run, so with flag1 false the
        // packet below carries no block positions.
        if (!flag1) {
            explosion.affectedBlockPositions.clear();
        }
        // Each player in field_73010_i whose func_70092_e value for the explosion point is below
        // 4096.0 gets a packet with the size, the block list and the Vec3 that func_77277_b maps
        // to that player.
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

    /**
     * Sets field_70156_m, a 0.98 by 0.98 func_70105_a, and field_70143_R as half of field_70131_O;
     * fuse keeps its initializer value.
     */
    public EntityTheRevolutionPrimed2(World world)
    {
        super(world);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Positions the entity, zeroes all three of field_70159_w, field_70181_x and field_70179_y,
     * copies x, y and z into field_70169_q, field_70167_r and field_70166_s, and records the
     * placer.
     */
    public EntityTheRevolutionPrimed2(World world, double x, double y, double z, EntityLivingBase placer)
    {
        this(world);
        this.func_70107_b(x, y, z);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        //No horizontal Movement
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.fuse = AlnoVia.SpiralTNTfuse;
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

    /**
     * Each tick runs in a fixed order: flagged changes to field_70181_x, one func_70091_d move
     * with damping, sounds, flagged spiralShoot calls, flagged explode() calls, then the
     * countdown. Shoot values are set after the move, so they first take effect in the next tick's
     * func_70091_d, after that tick's jump step.
     */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // spiralJump1 runs while fuse is 500 down to 481; below 481 spiralJump2 runs every tick;
        // above 500 neither branch matches. Each later flag repeats this with the lower bound two
        // lower.
        if (this.fuse1 == true & this.fuse <= 500 & this.fuse >= 481) {
        spiralJump1();
        }
        else if(this.fuse < 481 & this.fuse1 == true){
        	spiralJump2();
        }
        // Branches stack: with fuse1 and fuse2 both true at fuse 478, spiralJump2 runs twice and
        // field_70181_x drops by about 0.12 in one tick.
        if (this.fuse2 == true & this.fuse <= 500 & this.fuse >= 479) {
        spiralJump1();
        }
        else if(this.fuse < 479 & this.fuse2 == true){
        	spiralJump2();
        }
        if (this.fuse3 == true & this.fuse <= 500 & this.fuse >= 477) {
        spiralJump1();
        }
        else if(this.fuse < 477 & this.fuse3 == true){
        	spiralJump2();
        }
        if (this.fuse4 == true & this.fuse <= 500 & this.fuse >= 475) {
        spiralJump1();
        }
        else if(this.fuse < 475 & this.fuse4 == true){
        	spiralJump2();
        }
        if (this.fuse5 == true & this.fuse <= 500 & this.fuse >= 473) {
        spiralJump1();
        }
        else if(this.fuse < 473 & this.fuse5 == true){
        	spiralJump2();
        }
        if (this.fuse6 == true & this.fuse <= 500 & this.fuse >= 471) {
        spiralJump1();
        }
        else if(this.fuse < 471 & this.fuse6 == true){
        	spiralJump2();
        }
        if (this.fuse7 == true & this.fuse <= 500 & this.fuse >= 469) {
        spiralJump1();
        }
        else if(this.fuse < 469 & this.fuse7 == true){
        	spiralJump2();
        }
        if (this.fuse8 == true & this.fuse <= 500 & this.fuse >= 467) {
        spiralJump1();
        }
        else if(this.fuse < 467 & this.fuse8 == true){
        	spiralJump2();
        }
        if (this.fuse9 == true & this.fuse <= 500 & this.fuse >= 465) {
        spiralJump1();
        }
        else if(this.fuse < 465 & this.fuse9 == true){
        	spiralJump2();
        }
        if (this.fuse10 == true & this.fuse <= 500 & this.fuse >= 463) {
        spiralJump1();
        }
        else if(this.fuse < 463 & this.fuse10 == true){
        	spiralJump2();
        }
        if (this.fuse11 == true & this.fuse <= 500 & this.fuse >= 461) {
        spiralJump1();
        }
        else if(this.fuse < 461 & this.fuse11 == true){
        	spiralJump2();
        }
        if (this.fuse12 == true & this.fuse <= 500 & this.fuse >= 459) {
        spiralJump1();
        }
        else if(this.fuse < 459 & this.fuse12 == true){
        	spiralJump2();
        }
        if (this.fuse13 == true & this.fuse <= 500 & this.fuse >= 457) {
        spiralJump1();
        }
        else if(this.fuse < 457 & this.fuse13 == true){
        	spiralJump2();
        }
        if (this.fuse14 == true & this.fuse <= 500 & this.fuse >= 455) {
        spiralJump1();
        }
        else if(this.fuse < 455 & this.fuse14 == true){
        	spiralJump2();
        }
        if (this.fuse15 == true & this.fuse <= 500 & this.fuse >= 453) {
        spiralJump1();
        }
        else if(this.fuse < 453 & this.fuse15 == true){
        	spiralJump2();
        }
        if (this.fuse16 == true & this.fuse <= 500 & this.fuse >= 451) {
        spiralJump1();
        }
        else if(this.fuse < 451 & this.fuse16 == true){
        	spiralJump2();
        }
        if (this.fuse17 == true & this.fuse <= 500 & this.fuse >= 449) {
        spiralJump1();
        }
        else if(this.fuse < 449 & this.fuse17 == true){
        	spiralJump2();
        }
        if (this.fuse18 == true & this.fuse <= 500 & this.fuse >= 447) {
        spiralJump1();
        }
        else if(this.fuse < 447 & this.fuse18 == true){
        	spiralJump2();
        }
        if (this.fuse19 == true & this.fuse <= 500 & this.fuse >= 445) {
        spiralJump1();
        }
        else if(this.fuse < 445 & this.fuse19 == true){
        	spiralJump2();
        }
        if (this.fuse20 == true & this.fuse <= 500 & this.fuse >= 443) {
        spiralJump1();
        }
        else if(this.fuse < 443 & this.fuse20 == true){
        	spiralJump2();
        }
        if (this.fuse21 == true & this.fuse <= 500 & this.fuse >= 441) {
        spiralJump1();
        }
        else if(this.fuse < 441 & this.fuse21 == true){
        	spiralJump2();
        }
        if (this.fuse22 == true & this.fuse <= 500 & this.fuse >= 439) {
        spiralJump1();
        }
        else if(this.fuse < 439 & this.fuse22 == true){
        	spiralJump2();
        }
        if (this.fuse23 == true & this.fuse <= 500 & this.fuse >= 437) {
        spiralJump1();
        }
        else if(this.fuse < 437 & this.fuse23 == true){
        	spiralJump2();
        }
        if (this.fuse24 == true & this.fuse <= 500 & this.fuse >= 435) {
        spiralJump1();
        }
        else if(this.fuse < 435 & this.fuse24 == true){
        	spiralJump2();
        }
        
        // Moves by the three values, then scales each by 0.98; a field_70159_w of 1.0 from
        // spiralShoot1 moves 1.0, then 0.98, then 0.9604 over successive ticks. No constant is
        // subtracted from field_70181_x here, unlike EntityTimerTNTPrimed, so only spiralJump2
        // pulls it down.
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // With field_70122_E true, field_70159_w and field_70179_y take a further 0.7 and
        // field_70181_x flips sign at half size; -0.2 becomes -0.196 after damping, then 0.098.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;}

        // Each call covers six even values, so together they play random.bow at every even fuse
        // from 480 down to 446, 18 ticks in all, whatever the flags.
        soundGroup(480);
        soundGroup(468);
        soundGroup(456);
        
        // Each window is three values wide and shares its last value with the next flag's window,
        // so with fuse1 and fuse2 both true at fuse 478, spiralShoot1 runs and spiralShoot2 then
        // overwrites it.
        if (this.fuse1 == true & this.fuse <= 480 & this.fuse >= 478) {
        spiralShoot1();
        }
        if (this.fuse2 == true & this.fuse <= 478 & this.fuse >= 476) {
        spiralShoot2();
        }
        if (this.fuse3 == true & this.fuse <= 476 & this.fuse >= 474) {
        spiralShoot3();
        }
        if (this.fuse4 == true & this.fuse <= 474 & this.fuse >= 472) {
        spiralShoot4();
        }
        if (this.fuse5 == true & this.fuse <= 472 & this.fuse >= 470) {
        spiralShoot5();
        }
        if (this.fuse6 == true & this.fuse <= 470 & this.fuse >= 468) {
        spiralShoot6();
        }
        if (this.fuse7 == true & this.fuse <= 468 & this.fuse >= 466) {
        spiralShoot7();
        }
        if (this.fuse8 == true & this.fuse <= 466 & this.fuse >= 464) {
        spiralShoot8();
        }
        // From fuse9 the eight spiralShoot methods repeat in order, so flags N and N+8 set the
        // same direction.
        if (this.fuse9 == true & this.fuse <= 464 & this.fuse >= 462) {
        spiralShoot1();
        }
        if (this.fuse10 == true & this.fuse <= 462 & this.fuse >= 460) {
        spiralShoot2();
        }
        if (this.fuse11 == true & this.fuse <= 460 & this.fuse >= 458) {
        spiralShoot3();
        }
        if (this.fuse12 == true & this.fuse <= 458 & this.fuse >= 456) {
        spiralShoot4();
        }
        if (this.fuse13 == true & this.fuse <= 456 & this.fuse >= 454) {
        spiralShoot5();
        }
        if (this.fuse14 == true & this.fuse <= 454 & this.fuse >= 452) {
        spiralShoot6();
        }
        if (this.fuse15 == true & this.fuse <= 452 & this.fuse >= 450) {
        spiralShoot7();
        }
        if (this.fuse16 == true & this.fuse <= 450 & this.fuse >= 448) {
        spiralShoot8();
        }
        if (this.fuse17 == true & this.fuse <= 448 & this.fuse >= 446) {
        spiralShoot1();
        }
        if (this.fuse18 == true & this.fuse <= 446 & this.fuse >= 444) {
        spiralShoot2();
        }
        if (this.fuse19 == true & this.fuse <= 444 & this.fuse >= 442) {
        spiralShoot3();
        }
        if (this.fuse20 == true & this.fuse <= 442 & this.fuse >= 440) {
        spiralShoot4();
        }
        if (this.fuse21 == true & this.fuse <= 440 & this.fuse >= 438) {
        spiralShoot5();
        }
        if (this.fuse22 == true & this.fuse <= 438 & this.fuse >= 436) {
        spiralShoot6();
        }
        if (this.fuse23 == true & this.fuse <= 436 & this.fuse >= 434) {
        spiralShoot7();
        }
        if (this.fuse24 == true & this.fuse <= 434 & this.fuse >= 432) {
        spiralShoot8();
        }
        
        // Each threshold equals the bottom of that flag's shoot window, so in the tick fuse reads
        // 478 with fuse1 true, spiralShoot1 sets its values and explode() is called in the same
        // tick. explode() can be reached once per qualifying flag each tick.
        if (this.fuse1 == true & this.fuse <= 478)
        {
        explode();
        }
        if (this.fuse2 == true & this.fuse <= 476)
        {
        explode();
        }
        if (this.fuse3 == true & this.fuse <= 474)
        {
        explode();
        }
        if (this.fuse4 == true & this.fuse <= 472)
        {
        explode();
        }
        if (this.fuse5 == true & this.fuse <= 470)
        {
        explode();
        }
        if (this.fuse6 == true & this.fuse <= 468)
        {
        explode();
        }
        if (this.fuse7 == true & this.fuse <= 466)
        {
        explode();
        }
        if (this.fuse8 == true & this.fuse <= 464)
        {
        explode();
        }
        if (this.fuse9 == true & this.fuse <= 462)
        {
        explode();
        }
        if (this.fuse10 == true & this.fuse <= 460)
        {
        explode();
        }
        if (this.fuse11 == true & this.fuse <= 458)
        {
        explode();
        }
        if (this.fuse12 == true & this.fuse <= 456)
        {
        explode();
        }
        if (this.fuse13 == true & this.fuse <= 454)
        {
        explode();
        }
        if (this.fuse14 == true & this.fuse <= 452)
        {
        explode();
        }
        if (this.fuse15 == true & this.fuse <= 450)
        {
        explode();
        }
        if (this.fuse16 == true & this.fuse <= 448)
        {
        explode();
        }
        if (this.fuse17 == true & this.fuse <= 446)
        {
        explode();
        }
        if (this.fuse18 == true & this.fuse <= 444)
        {
        explode();
        }
        if (this.fuse19 == true & this.fuse <= 442)
        {
        explode();
        }
        if (this.fuse20 == true & this.fuse <= 440)
        {
        explode();
        }
        if (this.fuse21 == true & this.fuse <= 438)
        {
        explode();
        }
        if (this.fuse22 == true & this.fuse <= 436)
        {
        explode();
        }
        if (this.fuse23 == true & this.fuse <= 434)
        {
        explode();
        }
        if (this.fuse24 == true & this.fuse <= 432)
        {
        explode();
        }
        

        // The old value is compared: with fuse at 2 the ticks reading 2 and 1 spawn smoke 0.5
        // above field_70163_u, and the tick reading 0 calls func_70106_y and then explodes. A
        // negative loaded value fires on the first tick.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
            	float f = AlnoVia.SpiralTNTsize;
                this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
            }
        } else {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
    
    /**
     * Explodes at the current position with AlnoVia.SpiralTNTsize, then calls func_70106_y, but
     * only when field_70132_H is true and, like the fuse-end path, only when field_72995_K is false.
     */
    private void explode() {
    if (this.field_70132_H && !this.field_70170_p.field_72995_K)
    {
    	float f = AlnoVia.SpiralTNTsize;
        // Passes true, so smoking is on and the block list stays in the packet.
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
        this.func_70106_y();
    }
    }
    
    /**
     * Assigns rather than adds, so repeated calls in one tick give the same value, about 0.06
     * times AlnoVia.SpiralTNTfloat, e.g. 0.12 when that is 2.
     */
    private void spiralJump1(){
    	this.field_70181_x = 0.05999999910593033D * AlnoVia.SpiralTNTfloat;
    }
    
    /**
     * Subtracts about 0.06 per call and stacks across flags; after a spiralShoot zeroes
     * field_70181_x, one flag makes the next move use -0.06 and the one after -0.1188 (-0.0588
     * after damping, minus 0.06), leaving out the field_70122_E branch.
     */
    private void spiralJump2(){
    	this.field_70181_x -= 0.05999999910593033D;
    }
    
    /**
     * Plays random.bow on this entity with 0.2F and 1.0F.
     */
    private void sound(){
    	this.field_70170_p.func_72956_a(this, "random.bow", 0.2F, 1.0F);
    }
    /**
     * Matches glength and the five even offsets below it; soundGroup(480) fires at 480, 478, 476,
     * 474, 472 and 470, and stays silent between them.
     */
    private void soundGroup(int glength){
    	if(this.fuse == glength)
    		sound();
    	if(this.fuse == glength-2)
    		sound();
    	if(this.fuse == glength-4)
    		sound();
    	if(this.fuse == glength-6)
    		sound();
    	if(this.fuse == glength-8)
    		sound();
    	if(this.fuse == glength-10)
    		sound();
    }
    /**
     * The eight spiralShoot methods set field_70159_w and field_70179_y to (1,0), (0.7,0.7),
     * (0,1), (-0.7,0.7), (-1,0), (-0.7,-0.7), (0,-1) and (0.7,-0.7), 45 degrees apart and each of
     * length about 1, and zero field_70181_x.
     */
    private void spiralShoot1(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = 1;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
    }
    private void spiralShoot2(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = 0.7;
        this.field_70181_x = 0;
        this.field_70179_y = 0.7;
    }
    private void spiralShoot3(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 1;
    }
    private void spiralShoot4(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = -0.7;
        this.field_70181_x = 0;
        this.field_70179_y = 0.7;
    }
    private void spiralShoot5(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = -1;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
    }
    private void spiralShoot6(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = -0.7;
        this.field_70181_x = 0;
        this.field_70179_y = -0.7;
    }
    private void spiralShoot7(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = -1;
    }
    private void spiralShoot8(){
        float f = (float)(Math.random() * Math.PI * 2.0D);
    	this.field_70159_w = 0.7;
        this.field_70181_x = 0;
        this.field_70179_y = -0.7;
    }
    
    /**
     * Only fuse is written, under the key Fuse; the flags and tntPlacedBy are not written here.
     */
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * Restores fuse alone, so a reloaded entity resumes its countdown at the same point in the
     * fixed-value schedules.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.fuse = compound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the placer stored by the five-argument constructor, or null.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
