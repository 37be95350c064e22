package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * What the two Chicxulub asteroids share: flung up to 3 sideways in a random direction, heavier
 * than TNT and never bouncing, they trail flame and lava, and where one lands or hits a wall, or
 * when its fuse runs out, it sets off the world's own explosion of AlnoVia.Chicxulubsize.
 */
public abstract class EntityAstroidBase extends EntityPrimedBase {

	public EntityAstroidBase(World world) {
		super(world);
	}

	public EntityAstroidBase(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected int fuseLength() {
		return AlnoVia.MeteorTNTfuse;
	}

	protected void hop() {
		float f = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float) Math.sin((double) f)) * 3.0F * Math.random();
		this.field_70181_x = this.rise();
		this.field_70179_y = -((float) Math.cos((double) f)) * 3.0F * Math.random();
	}

	/**
	 * The upward speed it starts with.
	 */
	protected abstract double rise();

	protected void fall() {
		this.field_70181_x -= 0.06999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
	}

	protected boolean burnsOut() {
		return this.field_70122_E || this.field_70132_H || super.burnsOut();
	}

	protected void explode() {
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, AlnoVia.Chicxulubsize, true);
	}

	protected void burn() {
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
