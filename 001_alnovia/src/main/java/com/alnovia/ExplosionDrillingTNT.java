package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * One segment of the Drilling TNT's column: it casts no rays but bores a shaft one block wide from
 * its centre straight down, six blocks for each unit of its size, so that with the Drilling TNT's
 * sizes each segment reaches the next. The shaft stops at bedrock.
 */
public class ExplosionDrillingTNT extends ExplosionBase
{
	public ExplosionDrillingTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
	}

	protected boolean castsRay(double dirX, double dirY, double dirZ)
	{
		return false;
	}

	/**
	 * Pushes the entities in reach as every blast does, then collects the shaft.
	 */
	public void doExplosionA()
	{
		super.doExplosionA();
		BlockPos pos = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);

		for (int i = 0; i < this.explosionSize * 6.0F && this.worldObj.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h; ++i)
		{
			this.affectedBlockPositions.add(pos);
			pos = pos.func_177977_b();
		}
	}
}
