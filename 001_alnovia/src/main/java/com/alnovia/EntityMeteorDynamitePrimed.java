/*
 * Runs the falling meteor body that EntityMeteorDynamite spawns: an entity sized 2.94 by 2.94 that
 * drops with heavy downward pull and explodes on the tick field_70122_E is set. On that tick it
 * calls func_70106_y and runs an ExplosionMeteorDynamite on the server, through the same build,
 * run and broadcast path as the other primed explosive. It also runs an ExplosionParticleFire
 * without a side check. Until the fuse from AlnoVia.MeteorTNTfuse runs out, each tick also throws
 * a dense cloud of lava, smoke and flame particles. A fuse that reaches zero only calls
 * func_70106_y.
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

public class EntityMeteorDynamitePrimed extends Entity
{
    /**
     * Counts down by one per tick, and it is the only value written to and read from NBT.
     */
    public int fuse = AlnoVia.MeteorTNTfuse;
    private EntityLivingBase tntPlacedBy;
    public ExplosionMeteorDynamite createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    /**
     * Builds the explosion and sets isSmoking from par10, then runs doExplosionA before
     * doExplosionB(true). It clears the block list when par10 is false, then sends an
     * S27PacketExplosion to each player for whom func_70092_e is below 4096.0 (64 squared). The
     * player's Vec3 comes from the map returned by func_77277_b.
     */
    public ExplosionMeteorDynamite newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
    	ExplosionMeteorDynamite explosion = new ExplosionMeteorDynamite(this.field_70170_p, par1Entity, par2, par4, par6, par8);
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
    public EntityMeteorDynamitePrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        // The size 2.94 is three times the 0.98 used by EntityMankindsMarkPrimed, and
        // field_70143_R is field_70131_O divided by 2.5 rather than 2.0.
        this.func_70105_a(2.940F, 2.940F);
        this.field_70143_R = this.field_70131_O / 2.5F;
    }
    public EntityMeteorDynamitePrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The random direction is picked as in the other primed entity, but field_70181_x starts
        // at 0. The ±0.02 pair only affects the first func_70091_d call, because func_70071_h_
        // multiplies both fields by 0 right after it.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin((double)angle)) * 0.02F);
        this.field_70181_x = 0.000000000000000F;
        this.field_70179_y = (-((float)Math.cos((double)angle)) * 0.02F);
        this.fuse = AlnoVia.MeteorTNTfuse;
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
        // Taking 0.17 then scaling by 0.98 settles where v = (v - 0.17) * 0.98, about -8.33, so
        // each move tends toward -8.5. From rest the first move is -0.17, which is stored as
        // -0.1666, and the second move is -0.3366.
        this.field_70181_x -= 0.170000000000000D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Multiplying by 0.000 zeroes both fields after every move, so they are 0 from the second
        // tick on, including in the field_70122_E branch.
        this.field_70159_w *= 0.000D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.000D;
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.000D;
            this.field_70179_y *= 0.000D;
            // field_70181_x is negated and scaled by 1.5, so -8.33 becomes about 12.5, but the
            // next block calls func_70106_y on this same tick.
            this.field_70181_x *= -1.500D;
        }
        // This block does not return: after func_70106_y and the blasts, the fuse branch below
        // still lowers the fuse and may spawn particles in the same tick.
        if (this.field_70122_E)
        {
            this.func_70106_y();
            
    		float size = AlnoVia.MeteorDynamitesize;
            // Only the ExplosionMeteorDynamite is limited to where field_72995_K is false. The
            // ExplosionParticleFire below has a null exploder and the same size, and it runs on
            // any side that ticks the entity.
            if (!this.field_70170_p.field_72995_K)
            {
        		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
            }
    		ExplosionParticleFire explosion = new ExplosionParticleFire(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
    		explosion.doExplosionA();
    		explosion.doExplosionB(true);
        }
        // When the fuse ends, func_70106_y is called and this path runs no explosion.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();
        }
        else
        {
        	// Eleven LAVA particles at sideways offsets within ±2 and heights from 1 to 6.5 above
        	// the position.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u+5.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u+1.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u+2.0D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u+3.0D, this.field_70161_v -2.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u+4.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v +1.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 1.0D, this.field_70163_u+3.5D, this.field_70161_v -2.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u+6.5D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 4.5D, this.field_70161_v -2.0D, 0.0D, 0.0D, 0.0D);
        	
        	// Seventeen SMOKE_NORMAL particles spread within ±2 at height 5, each with motion
        	// arguments (0, 1.0, 0).
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u+5.00D, this.field_70161_v, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.00D, this.field_70163_u+5.00D, this.field_70161_v, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u+5.00D, this.field_70161_v + 1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.00D, this.field_70163_u + 5.00D, this.field_70161_v, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u+5.00D, this.field_70161_v -1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.00D, this.field_70163_u+5.00D, this.field_70161_v + 1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.00D, this.field_70163_u + 5.00D, this.field_70161_v +1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.00D, this.field_70163_u+5.00D, this.field_70161_v -1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.00D, this.field_70163_u + 5.00D, this.field_70161_v -1.00D, 0.0D, 1.00D, 0.0D); 
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 2.00D, this.field_70163_u+5.00D, this.field_70161_v, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 2.00D, this.field_70163_u + 5.00D, this.field_70161_v, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u+5.00D, this.field_70161_v + 2.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u+5.00D, this.field_70161_v - 2.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.00D, this.field_70163_u+5.00D, this.field_70161_v +1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.00D, this.field_70163_u+5.00D, this.field_70161_v -1.00D, 0.0D, 1.00D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.00D, this.field_70163_u + 5.00D, this.field_70161_v +1.00D, 0.0D, 1.00D, 0.0D); 
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.00D, this.field_70163_u + 5.00D, this.field_70161_v -1.00D, 0.0D, 1.00D, 0.0D);
        	
        	// Eleven FLAME particles with motion arguments (0, 0.5, 0), at heights from 1 below to
        	// 6.5 above the position.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t +0.500D, this.field_70163_u+5.00D, this.field_70161_v, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.000D, this.field_70163_u+1.00D, this.field_70161_v + 1.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t +1.000D, this.field_70163_u+2.00D, this.field_70161_v + 2.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.000D, this.field_70163_u + 2.00D, this.field_70161_v +1.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u+3.00D, this.field_70161_v -2.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.000D, this.field_70163_u+4.30D, this.field_70161_v, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u+1.00D, this.field_70161_v + 2.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.000D, this.field_70163_u + 2.00D, this.field_70161_v +1.00D, 0.0D, 0.5D, 0.0D );
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 1.000D, this.field_70163_u+-0.50D, this.field_70161_v -2.00D, 0.0D, 0.5D, 0.0D); 
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.000D, this.field_70163_u+6.50D, this.field_70161_v + 1.00D, 0.0D, 0.5D, 0.0D);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.000D, this.field_70163_u + -1.00D, this.field_70161_v -2.00D, 0.0D, 0.5D, 0.0D);
        	
        	// One EXPLOSION_LARGE particle 1.5 above, then func_70015_d(15); both repeat on each
        	// tick while the fuse is positive.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        	
        	this.func_70015_d(15);
        }
    }
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Only the fuse is saved under Fuse, and func_70037_a reads that same key back; the
        // velocity fields and tntPlacedBy are not part of the NBT data.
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
        // Returns the placer given to the positional constructor, which EntityMeteorDynamite fills
        // with its own func_85052_h().
        return this.tntPlacedBy;
    }
}
