package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The blast of an Erupting TNT charge: the plain blast, whose flaming pass pours lava where the
 * plain one would light fire, on one open cell in three that stands on a full block.
 */
public class ExplosionEruptingTNT extends ExplosionBase
{
	public ExplosionEruptingTNT(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.isFlaming = true;
	}

	protected void flame(BlockPos pos)
	{
		if (this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(3) == 0)
		{
			this.worldObj.func_175656_a(pos, Blocks.field_150356_k.func_176223_P());
		}
	}
}
