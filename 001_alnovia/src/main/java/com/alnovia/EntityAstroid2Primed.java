package com.alnovia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * One of the asteroids that rain down after the Chicxulub impact, 512 of which start together, half
 * 50 blocks and half 5 blocks above it: each drifts off sideways at its own random speed and
 * falls, trailing flame and lava, and where it lands or hits a wall, or when its fuse runs out, it
 * sets off the world's own explosion of AlnoVia.Chicxulubsize.
 */
public class EntityAstroid2Primed extends EntityAstroidBase {

	public EntityAstroid2Primed(World world) {
		super(world);
	}

	public EntityAstroid2Primed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	/**
	 * Nothing upward, so they fall spread around the crater.
	 */
	protected double rise() {
		return 0.0D;
	}
}
