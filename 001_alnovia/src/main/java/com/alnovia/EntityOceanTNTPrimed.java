/*
 * Models a primed charge with the same fall, bounce and fuse rules as the other primed charges
 * here, but marking its fuse with a cluster of water-splash particles and one redstone particle.
 * When the fuse is spent it always calls func_70106_y, but it explodes only when field_72995_K is
 * false. It then goes through createExplosion and newExplosion, which build an ExplosionOceanTNT
 * of size AlnoVia.OceanTNTsize with this entity as exploder and send it to every player within
 * range. Only the fuse value is kept in the compound.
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

public class EntityOceanTNTPrimed extends Entity
{
	/** How long the fuse is */
	public int fuse = AlnoVia.OceanTNTfuse;
	private EntityLivingBase tntPlacedBy;

	/**
	 * Passes isSmoking for both flags; explode always passes true, so the block list survives into
	 * the packets.
	 */
	public ExplosionOceanTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean isSmoking)
    {
        return this.newExplosion(entity, x, y, z, size, isSmoking, isSmoking);
    }
	
	/**
	 * Detonates first (doExplosionA, then doExplosionB(true)), then builds one S27PacketExplosion
	 * per nearby player from the explosion's resulting block list and that player's entry in
	 * func_77277_b().
	 */
	public ExplosionOceanTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		ExplosionOceanTNT explosion = new ExplosionOceanTNT(this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // When smoking is false, the list is emptied before the loop, so players are sent no block
        // positions.
        if (!smoking)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Send the explosion to every player within 64 blocks
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext())
        {
            // The cast to EntityPlayerMP holds because explode, the only caller here, runs under
            // !field_72995_K.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // 4096.0 equals 64 × 64, matching the 64 blocks named above.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
	}

	public EntityOceanTNTPrimed(World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}
	
	public EntityOceanTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// A random angle gives a sideways push of magnitude 0.02 in any direction, plus 0.2
		// upward.
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (-((float)Math.sin(f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-((float)Math.cos(f)) * 0.02F);
		this.fuse = AlnoVia.OceanTNTfuse;
		// Seeded with the spawn point; each func_70071_h_ call overwrites them from field_70165_t,
		// field_70163_u and field_70161_v before moving.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}
	
	protected void func_70088_a(){}
	
	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
	 * prevent them from trampling crops
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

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
		// Gravity step 0.04 and damping 0.98 per call: a field_70181_x of 0.2 becomes 0.16 for
		// func_70091_d and 0.1568 afterward.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// When field_70122_E is set, the sideways values drop to 70% and field_70181_x reverses at
		// half size.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The old fuse value is compared: a fuse of 1 gives particles once and detonates on the
		// second call, leaving fuse at -1.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			// func_70106_y above runs on both sides; only the explosion and its packets wait for
			// field_72995_K to be false.
			if (!this.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			// Eleven splash particles: one at 1.0 above centre, four near-diagonal at about 0.2 to
			// 0.3 out, four at the 0.5 corners, and two higher at 1.5 and 2.0.
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + 0.3D, this.field_70163_u + 1.0D, this.field_70161_v + 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t - 0.2D, this.field_70163_u + 1.0D, this.field_70161_v + 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + 0.2D, this.field_70163_u + 1.0D, this.field_70161_v - 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t - 0.2D, this.field_70163_u + 1.0D, this.field_70161_v - 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + 0.5D, this.field_70163_u + 1.0D, this.field_70161_v + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t - 0.5D, this.field_70163_u + 1.0D, this.field_70161_v + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + 0.5D, this.field_70163_u + 1.0D, this.field_70161_v - 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t - 0.5D, this.field_70163_u + 1.0D, this.field_70161_v - 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
		}
	}

	private void explode()
	{
		float f = AlnoVia.OceanTNTsize;
		// Passes this entity as the exploder, unlike the null used by the other primed charges
		// here.
		createExplosion(this, field_70165_t, field_70163_u, field_70161_v, f, true);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		// Only "Fuse" is stored; tntPlacedBy is not, so func_94083_c depends on how the entity was
		// built.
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

	/**
	 * returns null or the entityliving it was placed or ignited by
	 */
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}
}
