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
 * Thrown dynamite whose blast is an ExplosionTNTx5 sized by AlnoVia.Dynamitesize; the blocks it breaks
 * vanish and drop nothing.
 */
public class EntityVaporizeDynamite extends EntityThrowable {

	/**
	 * Passes par8 for both flags, so isSmoking follows par8; the caller here passes true.
	 */
	public ExplosionTNTx5 createExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8) {
		return this.newExplosion(par0Entity, par1, par3, par5, par7, par8, par8);
	}

	/**
	 * par8 is never read; par9 alone sets isSmoking and decides whether block positions reach the
	 * packets.
	 */
	public ExplosionTNTx5 newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9) {
		ExplosionTNTx5 explosion = new ExplosionTNTx5(this.field_70170_p, par0Entity, par1, par3, par5, par7);
		explosion.DropsBlocks = false;
		explosion.isSmoking = par9;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Cleared only after doExplosionB has used the list, so only the packets lose the blocks.
		if (!par9)
		{
			explosion.affectedBlockPositions.clear();
		}

		Iterator iterator = this.field_70170_p.field_73010_i.iterator();

		while (iterator.hasNext())
		{
			EntityPlayer entityplayer = (EntityPlayer)iterator.next();

			// 4096 = 64 * 64: against a squared distance this reaches players within 64 blocks.
			if (entityplayer.func_70092_e(par1, par3, par5) < 4096.0D)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}


	public EntityVaporizeDynamite(World world) {
		super(world);
	}

	public EntityVaporizeDynamite(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityVaporizeDynamite(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if(par1MovingObjectPosition.field_72308_g != null) {
			byte b0 = 0;
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), b0);
		}

		for (int i = 0; i < 8; ++i) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0.0D, 0.0D, 0.0D, new int[0]);
		}

		// Only this guarded branch explodes and removes the entity; the particle loop above runs
		// either way.
		if (!this.field_70170_p.field_72995_K) {
			float size = AlnoVia.Dynamitesize;
			this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}

}
