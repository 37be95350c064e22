package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Primed charge that takes the top off a mountain: when its fuse runs out it sets off 25
 * ExplosionFlatTNT blasts of AlnoVia.FlatTNTsize on a 5 by 5 square around it, one size apart, all
 * at its own height; only bedrock resists them, as it does the compact blasts, so they clear
 * everything above that height across the square, stone as well as dirt. No setting names its fuse,
 * so it is the 80 ticks of TNT.
 */
public class EntityMountainTopRemovalPrimed extends EntityPrimedBase {

	public EntityMountainTopRemovalPrimed(World world) {
		super(world);
	}

	public EntityMountainTopRemovalPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	protected void explode() {
		float size = AlnoVia.FlatTNTsize;

		for (int i = -2; i <= 2; ++i) {
			for (int k = -2; k <= 2; ++k) {
				ExplosionFlatTNT explosion = new ExplosionFlatTNT(this.field_70170_p, this, this.field_70165_t + i * size, this.field_70163_u, this.field_70161_v + k * size, size);
				explosion.onlyBedrockResists = true;
				explosion.explodeAndSend(size);
			}
		}
	}
}
