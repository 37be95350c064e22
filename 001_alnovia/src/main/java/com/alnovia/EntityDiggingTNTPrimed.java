/*
 * Defines a primed charge that falls under gravity and drag and bounces off the ground while its
 * fuse counts down. When the fuse reaches zero it removes itself; on the side where field_72995_K
 * is false it also fires one explosion of strength AlnoVia.DiggingTNTsize. The update method
 * drives everything: physics first, then the fuse check, then either explode or a smoke particle.
 * explode goes through createExplosion and newExplosion, which run the explosion and send a packet
 * to players within 64 blocks. The fuse is saved under the "Fuse" key, so a saved charge resumes
 * its countdown.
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

public class EntityDiggingTNTPrimed extends Entity
{
	/**
	 * Ticks until detonation. It is set here, set again by the positioned constructor, and
	 * overwritten from NBT on load.
	 */
	public int fuse = AlnoVia.DiggingTNTfuse;

	/** Entity's Owner */
	private EntityLivingBase tntPlacedBy;

	public ExplosionDiggingTNT createExplosion(Entity entity, double x, double y, double z, float strength, boolean smoking)
	{
		return newExplosion(entity, x, y, z, strength, smoking, smoking);
	}

	public ExplosionDiggingTNT newExplosion(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		ExplosionDiggingTNT explosion = new ExplosionDiggingTNT(this.field_70170_p, entity, x, y, z, strength);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Every call in this class passes true, so the block list is kept and sent.
		if (!smoking)
		{
			explosion.affectedBlockPositions.clear();
		}

		for (Iterator iterator = this.field_70170_p.field_73010_i.iterator(); iterator.hasNext(); )
		{
			EntityPlayer player = (EntityPlayer)iterator.next();

			// A squared distance under 4096 means within 64 blocks.
			if (player.func_70092_e(x, y, z) < 4096.0D)
			{
				((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
			}
		}

		return explosion;
	}
	public EntityDiggingTNTPrimed(World par1World)
	{
		super(par1World);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityDiggingTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
	{
		this(par1World);
		this.func_70107_b(par2, par4, par6);
		// A random angle f in [0, 2π) gives a horizontal push of 0.02 in that direction plus 0.2
		// upward. For example, f = π/2 gives x motion -0.02 and z motion of about 0.
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
		this.fuse = AlnoVia.DiggingTNTfuse;
		// The previous-position fields start at the spawn point; from then on, each update copies
		// the current position into them.
		this.field_70169_q = par2;
		this.field_70167_r = par4;
		this.field_70166_s = par6;
		this.tntPlacedBy = par8EntityLivingBase;
	}

	/**
	 * Required override with an empty body; this entity registers no extra tracked data.
	 */
	@Override
	protected void func_70088_a() {}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
	 * prevent them from trampling crops
	 */
	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L()
	{
		// Blocks other entities only while field_70128_L is false.
		return !this.field_70128_L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each tick subtracts 0.04 gravity, moves, then applies 0.98 drag. Starting at 0.2,
		// vertical motion becomes 0.16 for the move and 0.1568 after drag.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// When grounded, horizontal motion is scaled by 0.7 and vertical motion is reversed and
		// halved, which gives a small bounce.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The old value is compared before the decrement, so a fuse of N gives N smoke ticks and
		// the explosion on tick N+1. Removal happens on both sides; the explosion happens only
		// where field_72995_K is false.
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
			// Smoke starts 1.5 above the entity and drifts down at 0.1 per tick.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
		}
	}

	/**
	 * Creates the explosion.
	 */
	private void explode()
	{
		float size = AlnoVia.DiggingTNTsize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
	}
	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		// Stored as an int under "Fuse", the key that func_70037_a reads back.
		par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		// A compound without "Fuse" yields 0, so the charge detonates on its next update.
		// tntPlacedBy is not restored here, so func_94083_c returns null after a reload.
		this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
	}

	/**
	 * returns null or the entityliving it was placed or ignited by
	 */
	public EntityLivingBase func_94083_c()
	{
		// Null when the entity was built through the World-only constructor.
		return this.tntPlacedBy;
	}
	/**
	 * Client-only; returns a shadow size of 0.
	 */
	@SideOnly(Side.CLIENT)

    /**
     * Returns the size of this entity's shadow.
     */
    public float getShadowSize()
    {
        return 0.0F;
    }
}
