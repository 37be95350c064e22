package com.alnovia;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The last blast of the pickle ham chain, spawning nothing: the shared blast, then on emptied cells
 * that stand on a full block, pumpkins (one in two) and melons (one in three) replace the block
 * below, or fill the cell itself when the block below is bedrock.
 */
public class ExplosionPickleHam3 extends ExplosionBase
{
    public ExplosionPickleHam3(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
        this.smoothness = AlnoVia.EasterEggsmoothness;
    }

    protected void flame(BlockPos pos)
    {
        this.grow(pos, Blocks.field_150423_aK, 2);
        this.grow(pos, Blocks.field_150440_ba, 3);
    }

    private void grow(BlockPos pos, Block block, int chance)
    {
        Block below = this.worldObj.func_180495_p(pos.func_177977_b()).func_177230_c();

        if (this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(chance) == 0)
        {
            this.worldObj.func_175656_a(below == Blocks.field_150357_h ? pos : pos.func_177977_b(), block.func_176223_P());
        }
    }
}
