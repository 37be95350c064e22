package com.alnovia;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The small blast of each meteor of the meteor shower. It breaks blocks as the shower's own blast
 * does, but spawns no meteors, since each meteor sets one of these off.
 */
public class ExplosionMeteorShowerTNT2 extends ExplosionBase
{
    public ExplosionMeteorShowerTNT2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.smoothness = AlnoVia.MeteorShowerTNTsmoothness;
    }

    /**
     * Every block costs a flat 1.3 whatever its resistance; bedrock also pays its own.
     */
    protected float blockCost(BlockPos pos, IBlockState state)
    {
        return state.func_177230_c() == Blocks.field_150357_h ? super.blockCost(pos, state) + 1.3F : 1.3F;
    }
}
