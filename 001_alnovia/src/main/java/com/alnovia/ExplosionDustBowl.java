package com.alnovia;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The Dust Bowl blast, the reverse of Grove TNT: its rays stop at the first full block, so it only
 * clears what grows in the open air, and its flaming pass leaves a dead bush on one open cell in
 * three that stands on grass.
 */
public class ExplosionDustBowl extends ExplosionBase
{
	public ExplosionDustBowl(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		this.isFlaming = true;
	}

	protected float blockCost(BlockPos pos, IBlockState state)
	{
		return state.func_177230_c().func_149730_j() ? super.blockCost(pos, state) + 1000.0F : super.blockCost(pos, state);
	}

	protected void flame(BlockPos pos)
	{
		if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && this.explosionRNG.nextInt(3) == 0)
		{
			this.worldObj.func_175656_a(pos, Blocks.field_150330_I.func_176223_P());
		}
	}
}
