/*
 * Runs a primed explosive entity that starts with a small push in a random direction, moves and
 * bounces each tick, and counts down a fuse taken from AlnoVia.MankindsMarkfuse. Once the fuse is
 * low, each server tick runs an ExplosionMankindsMarkAir blast through explode1. On the last tick
 * the entity calls func_70106_y and then runs an ExplosionMankindsMark blast through explode. Both
 * blasts take the same path: build the explosion, run its two phases, then send an
 * S27PacketExplosion to each nearby player.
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

public class EntityMankindsMarkPrimed extends Entity
{
    public int fuse = AlnoVia.MankindsMarkfuse;
    private EntityLivingBase tntPlacedBy;
    public ExplosionMankindsMark createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    public ExplosionMankindsMark newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
    	// The explosion runs in two phases, doExplosionA before doExplosionB(true), and the block
    	// list sent to players is whatever affectedBlockPositions holds after both.
    	ExplosionMankindsMark explosion = new ExplosionMankindsMark(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // With par10 false the block list is emptied after doExplosionB, so the packets carry no
        // block positions. explode and explode1 both pass true, so they keep the full list.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }
    	Iterator iterator = this.field_70170_p.field_73010_i.iterator();
    	while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            // 4096.0 is 64 squared, and only players for whom func_70092_e at the blast centre is
            // below it get the packet. Each packet carries the Vec3 stored for that player in the
            // map from func_77277_b.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
    	}	
        return explosion;
    }
    public ExplosionMankindsMarkAir createExplosion1(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion1(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    public ExplosionMankindsMarkAir newExplosion1(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
    	ExplosionMankindsMarkAir explosion = new ExplosionMankindsMarkAir(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }
    	Iterator iterator = this.field_70170_p.field_73010_i.iterator();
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

    public EntityMankindsMarkPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }
    public EntityMankindsMarkPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The angle is in [0, 2π), and the two sideways fields get -sin and -cos of it times 0.02,
        // so their combined size is always 0.02. For example, angle π/2 gives field_70159_w =
        // -0.02 and field_70179_y near 0. field_70181_x starts at 0.2.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin(angle)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos(angle)) * 0.02F);
        this.fuse = AlnoVia.MankindsMarkfuse;
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }
    protected void func_70088_a()
    {
    }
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
        // Each tick takes 0.04 from field_70181_x, moves by all three fields with func_70091_d,
        // then scales each by 0.98. Starting at 0.2, the first move uses 0.16, which then becomes
        // 0.1568.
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
        // fuse-- runs before the && test, so the fuse drops here on both sides and drops again
        // below, two per tick. Traced from 6: nothing happens and it ends the tick at 4. On the
        // next three ticks explode1 runs at 4, 2 and 0. On the third of those ticks the second
        // check sees -1, so explode follows.
        if (this.fuse-- <= 5 && !this.field_70170_p.field_72995_K)
        {
            this.explode1();
        }
        
        // At or below zero, func_70106_y is called on both sides, and explode runs only where
        // field_72995_K is false; otherwise four smoke particles appear 1.4 above the position.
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
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.4D, this.field_70161_v, -0.1D, -0.1D, -0.1D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.4D, this.field_70161_v, 0.1D, -0.1D, -0.1D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.4D, this.field_70161_v, -0.1D, -0.1D, 0.1D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.4D, this.field_70161_v, 0.1D, -0.1D, 0.1D);
        }
    }
    private void explode()
    {
		float size = AlnoVia.HouseTNTsize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
    }
    private void explode1()
    {
		float size = AlnoVia.HouseTNTsize;
		this.createExplosion1(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
    }
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Only the fuse is saved, under Fuse, and func_70037_a reads back that same key.
        par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
    }
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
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
