package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The snow blast of Snow TNT, on both sides: it breaks what the rays reach, then lays a snow layer
 * on every open cell that stands on a full block.
 */
public class ExplosionSnowTNT extends ExplosionBase
{
    public ExplosionSnowTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos))
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150431_aC.func_176223_P());
        }
    }
}
