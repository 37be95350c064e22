package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A rock thrown out by the Chicxulub impact, 512 of which start together just above it: each is
 * flung with its own random burst of speed, trails flame and lava, and where it lands or hits a
 * wall, or when its fuse runs out, it sets off the world's own explosion of AlnoVia.Chicxulubsize.
 */
public class EntityAstroidPrimed extends EntityAstroidBase {

	public EntityAstroidPrimed(World world) {
		super(world);
	}

	public EntityAstroidPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	/**
	 * Up to 4 upward, so the rocks spread around the crater.
	 */
	protected double rise() {
		return 4.0D * Math.random();
	}
}
