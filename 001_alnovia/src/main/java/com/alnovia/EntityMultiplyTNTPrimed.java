package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed charge whose blast is multiplied: when its fuse runs out it sets off the world's own
 * explosion nine times, on a 3 by 3 square around it, one blast size apart. No setting names its
 * fuse, so it is the 80 ticks of TNT.
 */
public class EntityMultiplyTNTPrimed extends EntityPrimedBase {

	public EntityMultiplyTNTPrimed(World world) {
		super(world);
	}

	public EntityMultiplyTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected void explode() {
		// No setting names its size, so each blast is the 4 of TNT.
		float size = 4.0F;

		for (int i = -1; i <= 1; ++i) {
			for (int k = -1; k <= 1; ++k) {
				this.field_70170_p.func_72876_a(this, this.field_70165_t + i * size, this.field_70163_u, this.field_70161_v + k * size, size, true);
			}
		}
	}
}
