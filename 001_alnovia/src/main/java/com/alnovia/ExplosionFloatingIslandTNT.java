package com.alnovia;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The blast of the floating island charges, set off in the air: its flaming pass fills the lower
 * half of what it reached with dirt under a layer of grass at the blast's height, an island
 * hanging in the air.
 */
public class ExplosionFloatingIslandTNT extends ExplosionBase
{
    public ExplosionFloatingIslandTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    protected void flame(BlockPos pos)
    {
        int top = MathHelper.func_76128_c(this.explosionY);

        if (pos.func_177956_o() <= top && this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a)
        {
            this.worldObj.func_175656_a(pos, (pos.func_177956_o() == top ? Blocks.field_150349_c : Blocks.field_150346_d).func_176223_P());
        }
    }
}
