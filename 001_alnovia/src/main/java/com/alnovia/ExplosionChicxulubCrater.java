package com.alnovia;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The crater the Chicxulub leaves where its second charge goes off. Like the impact, only bedrock
 * weakens the rays, so it digs a clean hole of its full size; unlike the impact it spawns nothing,
 * since the impact spawns the charge that sets this off.
 */
public class ExplosionChicxulubCrater extends ExplosionBase
{
    public ExplosionChicxulubCrater(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.smoothness = AlnoVia.Chicxulubsmoothness;
    }

    /**
     * Only bedrock weakens the blast ray.
     */
    protected float blockCost(BlockPos pos, IBlockState state)
    {
        return state.func_177230_c() == Blocks.field_150357_h ? super.blockCost(pos, state) : 0.0F;
    }
}
