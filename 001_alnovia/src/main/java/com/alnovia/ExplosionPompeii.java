package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The volcano's main blast: the shared blast, then on one open cell in three that stands on a full
 * block, the block below turns to obsidian and fire burns in the cell.
 */
public class ExplosionPompeii extends ExplosionBase
{
    public ExplosionPompeii(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(3) == 0)
        {
            this.worldObj.func_175656_a(pos.func_177977_b(), Blocks.field_150343_Z.func_176223_P());
            this.worldObj.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }
}
