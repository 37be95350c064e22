/*
 * A thrown projectile that leaves a REDSTONE particle each update. On hitting something, it hits
 * any struck entity for 0 damage and spawns eight particles. On the server it then sets off an
 * ExplosionIceTNT of strength AlnoVia.IceDynamitesize and removes itself. createExplosion and
 * newExplosion run the explosion and send an S27PacketExplosion to each player within range.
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

public class EntityIceDynamite extends EntityThrowable {

	public ExplosionIceTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking)
	{
		return newExplosion(entityIn, x, y, z, strength, isSmoking, isSmoking);
	}

	/**
	 * This follows the house block's newExplosion: it needs the server because players are cast to
	 * EntityPlayerMP, and only players within a squared distance of 4096 get the packet.
	 */
	public ExplosionIceTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
	{
		ExplosionIceTNT explosion = new ExplosionIceTNT(this.field_70170_p, entityIn, x, y, z, strength);
		explosion.isSmoking = isSmoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		if (!isSmoking)
		{
			explosion.affectedBlockPositions.clear();
		}
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		while (iterator.hasNext())
		{
			EntityPlayer entityplayer = (EntityPlayer) iterator.next();
			if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b().get(entityplayer)));
			}
		}
		return explosion;
	}

	public EntityIceDynamite(final World worldIn) {
		super(worldIn);

	}

	public EntityIceDynamite(final World worldIn, final EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntityIceDynamite(final World worldIn, final double x, final double y, final double z) {
		super(worldIn, x, y, z);
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(final MovingObjectPosition movingObject)
	{


		if (movingObject.field_72308_g != null)
		{
			byte b0 = 0;


			// The hit uses amount 0 and a damage source made from this projectile and
			// func_85052_h.
			movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), b0);
		}

		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5D, 1.0D, 2.0D);
		}


		// The client only shows the particles; the blast and func_70106_y happen on the server,
		// with the removal after the explosion.
		if (!this.field_70170_p.field_72995_K)
		{
			final float size = (float) (AlnoVia.IceDynamitesize);

			createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);

			this.func_70106_y();
		}

	}

	@Override
	public void func_70071_h_() {
		// super.func_70071_h_ runs the throwable update first, so the trail particle is placed 0.3
		// above the position it leaves behind.
		super.func_70071_h_();

		//Particle
		this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 0.5D, 1.0D, 2.0D);

	}

}
