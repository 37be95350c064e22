/*
 * Models one flying rock fired by EntityPompeiiPrimed.Rock: it starts with zero motion, falls
 * under a stronger pull than its parent, and blows up on contact, once field_70122_E or
 * field_70132_H is set, or when its fuse runs out. Contact blasts happen only where field_72995_K
 * is false and go through createExplosion and newExplosion, which run an ExplosionPompeiiRock of
 * PompeiiRocksize and send it to nearby players. Fuse expiry also runs an ExplosionParticleFire,
 * and until then each update calls func_70015_d(15).
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPompeiiRockPrimed extends Entity
{
	/**
	 * Counts down one per update; with the postfix test below, a start of N expires on update N+1.
	 */
	public int fuse = AlnoVia.SandFirework2fuse;
    private EntityLivingBase tntPlacedBy;
	
	public ExplosionPompeiiRock createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

	/**
	 * Same flow as in EntityPompeiiPrimed: both phases run, the block list is cleared when par10
	 * is false, and a packet goes to each player entry whose func_70092_e value is below 4096.
	 */
	public ExplosionPompeiiRock newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionPompeiiRock explosion = new ExplosionPompeiiRock(field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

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
    public EntityPompeiiRockPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Motion starts at zero; EntityPompeiiPrimed.Rock sets the launch values after adding the rock
     * to the world.
     */
    public EntityPompeiiRockPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(0);
        this.field_70181_x = 0;
        this.field_70179_y = (double)(0);
        this.fuse = AlnoVia.SandFirework2fuse;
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
        // Pull of 0.07 per update, against 0.04 for the parent, applied before the 98% decay.
        this.field_70181_x -= 0.06999999910593033D;
		
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // Same bounce as the parent, but where field_72995_K is false a grounded rock then
        // explodes in this same update.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Rocks burst on impact with the ground or a wall
	    if (!this.field_70170_p.field_72995_K)
        {
            // The two checks are chained, so with both flags set explode runs once in one
            // update. Each call also runs func_70106_y.
            if(this.field_70122_E){explode();}
            else if(this.field_70132_H){explode();}
        }
        // The old fuse value is tested, and explode runs only if field_70128_L was false before
        // func_70106_y; the ExplosionParticleFire below runs on either side, whether explode ran
        // or not.
        if (this.fuse-- <= 0)
        {	
            boolean wasDead = this.field_70128_L;
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K && !wasDead)
            {
                this.explode();
            }
		      float f = (float)AlnoVia.PompeiiRocksize;
    	ExplosionParticleFire explosion = new ExplosionParticleFire(field_70170_p, (Entity)null, field_70165_t, field_70163_u, field_70161_v, f);
    	explosion.doExplosionA();
    	explosion.doExplosionB(true);
		}
		else
		{
			// Each update before the fuse runs out passes 15 to func_70015_d.
			this.func_70015_d(15);
		}
	}

    /**
     * Creates an explosion as determined by this Pompeii's power and explosion radius.
     */
  private void explode()
    {
        // Uses this rock as source and smoking true, so the block list is kept and sent to
        // players, then removes the rock through func_70106_y.
        float f = (float)AlnoVia.PompeiiRocksize;
        createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);    	 
        this.func_70106_y();
    }


    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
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
     * Rocks spawned by EntityPompeiiPrimed.Rock return null here, since Rock passes no placer.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
