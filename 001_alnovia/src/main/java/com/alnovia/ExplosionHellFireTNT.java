package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The blast of Hellfire TNT, on both sides: it breaks what the rays reach, then sets fire on every
 * open cell that stands on a full block, not on one in three.
 */
public class ExplosionHellFireTNT extends ExplosionBase
{
    public ExplosionHellFireTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos))
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }
}
