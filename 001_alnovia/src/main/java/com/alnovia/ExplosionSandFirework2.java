package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The blast of one Sand Firework fragment where it lands: it breaks what the rays reach, then turns
 * the full block under every open cell to sand. It flings no further fragments.
 */
public class ExplosionSandFirework2 extends ExplosionBase
{
    public ExplosionSandFirework2(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos))
        {
            this.worldObj.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
        }
    }
}
