package com.alnovia;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The blast of the compact charges: only bedrock weakens its rays, so it leaves a round hole of its
 * full size whatever it stands in.
 */
public class ExplosionCompactTNT extends ExplosionBase
{
    public ExplosionCompactTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * Only bedrock weakens the blast ray.
     */
    protected float blockCost(BlockPos pos, IBlockState state)
    {
        return state.func_177230_c() == Blocks.field_150357_h ? super.blockCost(pos, state) : 0.0F;
    }
}
