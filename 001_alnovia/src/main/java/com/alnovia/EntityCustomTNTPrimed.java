package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed custom charge: it hops, falls and bounces like TNT while its fuse runs down, then sets off
 * one ExplosionCustomTNT, shaped by the CustomTNT settings of the user. No setting names a custom
 * fuse, so it is the 80 ticks of TNT.
 */
public class EntityCustomTNTPrimed extends EntityPrimedBase {

	public EntityCustomTNTPrimed(World world) {
		super(world);
	}

	public EntityCustomTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected void explode() {
		// No setting names a custom size either, so it is the 4 of TNT.
		float size = 4.0F;
		ExplosionCustomTNT explosion = new ExplosionCustomTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		ExplosionBase.sendExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, explosion.affectedBlockPositions, explosion.func_77277_b());
	}
}
