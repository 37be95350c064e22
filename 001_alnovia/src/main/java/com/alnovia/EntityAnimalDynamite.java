package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown dynamite that explodes on its first hit, sized by AlnoVia.Dynamitesize, and leaves a pig,
 * a cow, a sheep and a chicken where it blew.
 */
public class EntityAnimalDynamite extends EntityThrowable {

	public EntityAnimalDynamite(World world) {
		super(world);
	}

	public EntityAnimalDynamite(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityAnimalDynamite(World world, double par2, double par4, double par6) {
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

		// The animals come after the blast, so it does not hurt them.
		if (!this.field_70170_p.field_72995_K) {
			float size = AlnoVia.Dynamitesize;
			this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, size, true);
			this.spawn(new EntityPig(this.field_70170_p));
			this.spawn(new EntityCow(this.field_70170_p));
			this.spawn(new EntitySheep(this.field_70170_p));
			this.spawn(new EntityChicken(this.field_70170_p));
			this.func_70106_y();
		}
	}

	private void spawn(Entity animal) {
		animal.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
		this.field_70170_p.func_72838_d(animal);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}

}
