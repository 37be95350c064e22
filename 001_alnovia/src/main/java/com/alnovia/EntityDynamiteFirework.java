/*
 * Lifts a thrown charge upward and bursts it through its own explosion path. Each tick,
 * func_70071_h_ counts fuse down and spawns two flames; once fuse runs out, it calls func_70106_y
 * and, where field_72995_K is false, createExplosion. A hit through func_70184_a bursts the charge
 * earlier by the same route. createExplosion hands off to newExplosion, which runs an
 * ExplosionDynamiteFirework and sends S27PacketExplosion to nearby players. fuse is the only field
 * this class adds, and only the constructors and the tick touch it.
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Dynamite that rises on flames and bursts either on impact or when fuse runs out, sized by
 * AlnoVia.TNTFireworksize.
 */
public class EntityDynamiteFirework extends EntityThrowable {

	/**
	 * Ticks left before a mid-air burst; every constructor seeds it from
	 * AlnoVia.DynamiteFireworkfuse.
	 */
	public int fuse;
	
	/**
	 * par8 is passed as both flags, so one value sets isSmoking and also decides whether block
	 * positions are kept; every call in this class passes true.
	 */
	public ExplosionDynamiteFirework createExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8) {
		return this.newExplosion(par0Entity, par1, par3, par5, par7, par8, par8);
	}
	
	public ExplosionDynamiteFirework newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9) {
		ExplosionDynamiteFirework explosion = new ExplosionDynamiteFirework(this.field_70170_p, par0Entity, par1, par3, par5, par7);
		explosion.isSmoking = par9;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Clearing comes after doExplosionB, so it only empties the list that the packets below
		// carry and that the caller gets back.
		if (!par9)
		{
			explosion.affectedBlockPositions.clear();
		}

		// Each entry of field_73010_i is cast to EntityPlayer and then to EntityPlayerMP, so the
		// loop expects the list to hold only EntityPlayerMP instances.
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();

		while (iterator.hasNext())
		{
			EntityPlayer entityplayer = (EntityPlayer)iterator.next();

			// A player gets a packet only if func_70092_e to (par1, par3, par5) is below 4096.0.
			// The packet carries the position, par7, the block list and that player's own Vec3
			// from func_77277_b().
			if (entityplayer.func_70092_e(par1, par3, par5) < 4096.0D)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}


	public EntityDynamiteFirework(World world) {
		super(world);
		fuse = AlnoVia.DynamiteFireworkfuse;
	}

	public EntityDynamiteFirework(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
		fuse = AlnoVia.DynamiteFireworkfuse;
	}

	public EntityDynamiteFirework(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
		fuse = AlnoVia.DynamiteFireworkfuse;
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if(par1MovingObjectPosition.field_72308_g != null) {
			byte b0 = 0;
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), b0);
		}

		for (int i = 0; i < 8; ++i) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0.0D, 0.0D, 0.0D, new int[0]);
		}

		if (!this.field_70170_p.field_72995_K) {
			// Size is read from the static AlnoVia.TNTFireworksize at the moment of the hit, so a
			// changed value also applies to charges already in flight.
			float size = AlnoVia.TNTFireworksize;
			this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// fuse-- compares before decrementing. A fuse of 3 is checked as 3, 2, 1 and 0, so it
		// bursts on the fourth tick; a fuse of 0 or less bursts on the first.
		if (fuse-- <= 0) {
			// On this path func_70106_y runs before the blast and whatever field_72995_K is.
			// func_70184_a instead calls it after the blast and only when the flag is false.
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				float size = AlnoVia.TNTFireworksize;
				this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
			}
		}
		else {
			// While ticks remain, two FLAME particles with zero motion appear 0.3 above the
			// position each tick.
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}

		// more than cancels the gravity applied by the throwable, so the firework rises
		float gravity = this.func_70185_h();
		// Example: if func_70185_h returns 0.03, this line adds 0.045 to field_70181_x on every
		// tick.
		this.field_70181_x += gravity * 1.5D;
	}

}
