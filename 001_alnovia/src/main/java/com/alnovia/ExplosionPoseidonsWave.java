package com.alnovia;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The wave of the sea god's charge: the shared blast, whose rays pass through water for nothing,
 * then every open cell it reached fills with flowing water.
 */
public class ExplosionPoseidonsWave extends ExplosionBase
{
    public ExplosionPoseidonsWave(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected float blockCost(BlockPos pos, IBlockState state)
    {
        Block block = state.func_177230_c();
        return block == Blocks.field_150355_j || block == Blocks.field_150358_i ? 0.0F : super.blockCost(pos, state);
    }

    protected void flame(BlockPos pos)
    {
        if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a)
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150358_i.func_176223_P());
        }
    }
}
