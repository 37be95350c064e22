package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * What the thrown charges built on it share: it smokes as it flies and goes off on its first hit.
 * An entity it hits takes a hit of no damage, smoke puffs out, and where field_72995_K is false it
 * explodes and is removed.
 */
public abstract class EntityThrownBase extends EntityThrowable {

	public EntityThrownBase(World world) {
		super(world);
	}

	public EntityThrownBase(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityThrownBase(World world, double par2, double par4, double par6) {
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

		if (!this.field_70170_p.field_72995_K) {
			this.explode();
			this.func_70106_y();
		}
	}

	protected abstract void explode();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
