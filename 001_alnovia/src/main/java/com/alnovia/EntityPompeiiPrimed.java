/*
 * Runs a timed volcanic charge: an entity that falls and bounces, counts its fuse down once per
 * update, launches waves of rock entities at fixed fuse values, and blows up when the fuse is
 * spent. The update method drives all of it: it moves the entity, calls Rock32 or Rock8 at each
 * fuse value from 140 down to 20 in steps of 10, and on expiry removes the entity and, where
 * field_72995_K is false, calls explode. explode goes through createExplosion and newExplosion to
 * run an ExplosionPompeii and send its result to nearby players, then runs a separate lava
 * explosion above it. The fuse is saved and restored through the Fuse tag.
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

public class EntityPompeiiPrimed extends Entity
{
    /** How long the fuse is */
    public int fuse = AlnoVia.Pompeiifuse + 140;
    /**
     * Set only by the five-argument constructor; stays null when the entity is built from the
     * world alone.
     */
    private EntityLivingBase tntPlacedBy;
	
	/**
	 * Passes par9 as both of newExplosion's last two flags, so the smoking flag and the choice to
	 * keep the block list always agree.
	 */
	public ExplosionPompeii createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

	public ExplosionPompeii newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionPompeii explosion = new ExplosionPompeii(field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // Both explosion phases have already run; when par10 is false the block list is emptied
        // afterwards, so the packets below then report no blocks.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Each entry of field_73010_i is cast to EntityPlayerMP, and a packet goes to those whose
        // func_70092_e value from the blast point is below 4096; each packet carries the block
        // list and the Vec3 that func_77277_b maps to that player.
        Iterator iterator = field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
    public EntityPompeiiPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Picks a random heading f in [0, 2π), gives a push of 0.02 along it and 0.2 upward, and
     * starts the previous-position fields at the spawn point.
     */
    public EntityPompeiiPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.200000002980232238D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = AlnoVia.Pompeiifuse + 140;
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    protected void func_70088_a() {}

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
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
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // field_70181_x loses 0.04 before func_70091_d gets the three values, then all three keep
        // 98%; from the starting 0.2 it turns negative on the fifth update if nothing bounces it.
        this.field_70181_x -= 0.03999999910593033D;
		
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

       
        // Checked before the decrement below: Rock32 fires at 140, 120, ..., 20 (seven times) and
        // Rock8 at 130, 110, ..., 30 (six times), so a full countdown launches 7×32 + 6×8 = 272
        // rocks; a fuse that starts below 140 skips the earlier bursts.
        if (this.fuse == 140){Rock32();}
        if (this.fuse == 130){Rock8();}
        if (this.fuse == 120){Rock32();}
        if (this.fuse == 110){Rock8();}
        if (this.fuse == 100){Rock32();}
        if (this.fuse == 90){Rock8();}
        if (this.fuse == 80){Rock32();}
        if (this.fuse == 70){Rock8();}
        if (this.fuse == 60){Rock32();}
        if (this.fuse == 50){Rock8();}
        if (this.fuse == 40){Rock32();}
        if (this.fuse == 30){Rock8();}
        if (this.fuse == 20){Rock32();}
        
        // On the ground the horizontal parts keep 70% and the vertical part flips sign at half
        // size, so a downward 0.4 becomes an upward 0.2.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Postfix decrement: the test sees the old value, so a fuse of N expires on update N+1,
        // and func_70106_y runs before explode.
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
			// While the fuse lasts, each update emits two lava particles at 1 and 1.4 above the
			// entity and five flames at 1 above: one rising at 0.2 and four rising at 0.1 while
			// drifting 0.05 toward +x, -x, +z and -z.
			field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0, 0,new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 1.4, this.field_70161_v, 0, 0, 0,new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0.2, 0,new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.05, 0.1, 0,new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, -0.05, 0.1, 0,new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0.1, 0.05,new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0.1, -0.05,new int[0]);
		}
    }

    /**
     * Creates an explosion as determined by this Pompeii's power and explosion radius.
     */
  private void explode()
     {
         float f = (float)AlnoVia.Pompeiisize;
         
    	 float LF = (float)AlnoVia.PompeiiLavasize;
    	 
         // Uses this entity as source and smoking true, so the block list is kept and sent to
         // players; the lava blast then runs 5 above with a null source and no packet is sent for
         // it here.
         createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    	 
    	 ExplosionPompeiiLava explosion1 = new ExplosionPompeiiLava(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u + 5, this.field_70161_v, LF);
    	 explosion1.doExplosionA();
    	 explosion1.doExplosionB(true);
    }

/**
 * Spawns 32 rocks through Rock, then plays random.explode at volume 10 and random.fizz at 20, each
 * with pitch 0.7 × (1 + (a − b) × 0.2), which lies between 0.56 and 0.84.
 */
public void Rock32()
    {	
		      Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();

    		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 10.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.fizz", 20.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    }
/**
 * Same as Rock32 with 8 rocks and lower volumes of 4 and 10.
 */
public void Rock8()
    {	
		      Rock();Rock();Rock();Rock();Rock();Rock();Rock();Rock();

    		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.fizz", 10.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
}
/** Smaller bits of flying rock **/
public void Rock()
{
    // Rocks appear only where field_72995_K is false, 2 above this entity with no placer; motion
    // is set after func_72838_d adds the rock, and with r from Math.random the horizontal speed is
    // 2.5 × (r + 0.25), from 0.625 up to 3.125 on a random heading, and the upward speed is 4r +
    // 2.5, from 2.5 up to 6.5.
    if (!this.field_70170_p.field_72995_K)
    		{
        EntityPompeiiRockPrimed entitytntprimed = new EntityPompeiiRockPrimed(this.field_70170_p, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, (EntityLivingBase)null);
        this.field_70170_p.func_72838_d(entitytntprimed);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        entitytntprimed.field_70159_w = (double)(-((float)Math.sin((double)f)) * 2.5F * (Math.random()+0.25));
        entitytntprimed.field_70181_x =  Math.abs(4 * Math.random()) + 2.5;
        entitytntprimed.field_70179_y = (double)(-((float)Math.cos((double)f)) * 2.5F * (Math.random()+0.25));
    }
}

    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Stored as an int, so start values of 140 or more survive a save and load.
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Restoring fuse directly resumes the burst schedule at the same point; a loaded value
        // below 20 skips all remaining bursts.
        this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)

    /**
     * Returns the size of this entity's shadow
     */
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * The Fuse tag methods do not store this placer.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
