package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The ice blast of Ice TNT and Ice Dynamite: it breaks what the rays reach, then freezes the full
 * block under every open cell into ice.
 */
public class ExplosionIceTNT extends ExplosionBase
{
    public ExplosionIceTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos))
        {
            this.worldObj.func_175656_a(pos.func_177977_b(), Blocks.field_150432_aD.func_176223_P());
        }
    }
}
