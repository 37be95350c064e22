package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown dynamite whose blast is an ExplosionTNTx5 sized by AlnoVia.Dynamitesize; the blocks it breaks
 * vanish and drop nothing.
 */
public class EntityVaporizeDynamite extends EntityThrownBase {

	public EntityVaporizeDynamite(World world) {
		super(world);
	}

	public EntityVaporizeDynamite(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityVaporizeDynamite(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
	}

	protected void explode() {
		float size = AlnoVia.Dynamitesize;
		ExplosionTNTx5 explosion = new ExplosionTNTx5(this.field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, size);
		explosion.DropsBlocks = false;
		explosion.explodeAndSend(size);
	}
}
