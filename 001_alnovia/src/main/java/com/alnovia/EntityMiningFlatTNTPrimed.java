package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed mining charge: when its fuse runs out it sets off one ExplosionFlatTNT of
 * AlnoVia.FlatTNTsize at each block below it, down to that size, so it digs a pit as deep as the
 * size with a flat floor. No setting names a mining fuse, so it is the 80 ticks of TNT.
 */
public class EntityMiningFlatTNTPrimed extends EntityPrimedBase {

	public EntityMiningFlatTNTPrimed(World world) {
		super(world);
	}

	public EntityMiningFlatTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected void explode() {
		float size = AlnoVia.FlatTNTsize;

		// The lowest blast sets the floor; each one clears upward from its own level only.
		for (int i = 1; i <= (int) size; ++i) {
			new ExplosionFlatTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u - i, this.field_70161_v, size).explodeAndSend(size);
		}
	}
}
