package com.alnovia;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The lava blast over the volcano: the shared blast, then every open cell it reached fills with
 * flowing lava.
 */
public class ExplosionPompeiiLava extends ExplosionBase
{
    public ExplosionPompeiiLava(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a)
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150356_k.func_176223_P());
        }
    }
}
