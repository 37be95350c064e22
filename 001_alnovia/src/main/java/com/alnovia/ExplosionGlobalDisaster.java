package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The Global Disaster blast: nothing but bedrock resists its rays, so it tears out everything
 * within their reach; it hurts the entities in reach and sets the crater on fire.
 */
public class ExplosionGlobalDisaster extends ExplosionBase
{
	public ExplosionGlobalDisaster(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.isFlaming = true;
		this.onlyBedrockResists = true;
	}

	protected void hitEntity(Entity entity, double impact)
	{
		entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * (double)this.explosionSize + 1.0D)));
	}
}
