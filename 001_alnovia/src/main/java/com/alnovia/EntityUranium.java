/*
 * Supplies the blast for EntityThrownBase, whose hit handler calls explode where field_72995_K is
 * false and only then removes the entity.
 */
package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown uranium that explodes on its first hit, sized by AlnoVia.Uraniumsize.
 */
public class EntityUranium extends EntityThrownBase {

	public EntityUranium(World world) {
		super(world);
	}

	public EntityUranium(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityUranium(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
	}

	protected void explode() {
		// Read when the hit happens, not when thrown, so each blast takes the current setting.
		float size = AlnoVia.Uraniumsize;
		this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, size, true);
	}
}
