package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed cubic charge: it hops, falls and bounces like TNT while its fuse runs down, then sets off
 * one ExplosionCubicDynamite of AlnoVia.CubicTNTsize, which opens square-edged holes. No setting
 * names a cubic fuse, so it is the 80 ticks of TNT.
 */
public class EntityCubicTNTPrimed extends EntityPrimedBase {

	public EntityCubicTNTPrimed(World world) {
		super(world);
	}

	public EntityCubicTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected void explode() {
		float size = AlnoVia.CubicTNTsize;
		ExplosionCubicDynamite explosion = new ExplosionCubicDynamite(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		ExplosionBase.sendExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, explosion.affectedBlockPositions, explosion.func_77277_b());
	}
}
