package com.alnovia;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * One of the three stacked blasts of the digging dynamite: it digs through every block alike, stone
 * as easily as dirt, and only bedrock holds.
 */
public class ExplosionDiggingDynamite extends ExplosionBase
{
    public ExplosionDiggingDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * No resistance but bedrock's counts: any other block costs the 0.3 alone.
     */
    protected float blockCost(BlockPos pos, IBlockState state)
    {
        return state.func_177230_c() == Blocks.field_150357_h ? super.blockCost(pos, state) : 0.3F;
    }
}
