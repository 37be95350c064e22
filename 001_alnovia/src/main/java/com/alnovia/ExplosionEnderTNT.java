package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Ender TNT blast: the plain blast, and every living thing in reach is sent to a random spot
 * at its own height, up to the reach away on each horizontal axis. Its charge runs it on both
 * sides, so only the side where field_72995_K is false sends anything.
 */
public class ExplosionEnderTNT extends ExplosionBase
{
	public ExplosionEnderTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}

	/**
	 * explosionSize is doubled during this pass, so it is the reach.
	 */
	protected void hitEntity(Entity entity, double impact)
	{
		if (!this.worldObj.field_72995_K && entity instanceof EntityLivingBase)
		{
			double x = entity.field_70165_t + (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
			double z = entity.field_70161_v + (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
			((EntityLivingBase)entity).func_70634_a(x, entity.field_70163_u, z);
		}
	}
}
