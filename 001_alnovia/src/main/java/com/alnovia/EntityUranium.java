package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown uranium that explodes on its first hit, sized by AlnoVia.Uraniumsize.
 */
public class EntityUranium extends EntityThrowable {

	public EntityUranium(World world) {
		super(world);
	}

	public EntityUranium(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityUranium(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		// A null field_72308_g skips the damage call; the particles and the blast still happen.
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
			float size = AlnoVia.Uraniumsize;
			// Uses the world's own func_72876_a rather than a custom explosion class.
			this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, size, true);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}

}
