package com.alnovia;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The cube blast of Hexahedron TNT, on both sides: no rays are cast; every block within the cube of
 * half-side size around the centre is taken, unless it resists a blast of that size, so the hole is
 * a box. Entities are pushed as by any blast.
 */
public class ExplosionHexahedron extends ExplosionBase
{
    public ExplosionHexahedron(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    protected boolean castsRay(double dirX, double dirY, double dirZ)
    {
        return false;
    }

    public void doExplosionA()
    {
        super.doExplosionA();
        int r = (int)this.explosionSize;
        BlockPos centre = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);

        for (int i = -r; i <= r; ++i)
        {
            for (int j = -r; j <= r; ++j)
            {
                for (int k = -r; k <= r; ++k)
                {
                    BlockPos blockpos = centre.func_177982_a(i, j, k);
                    IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                    if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a && this.blockCost(blockpos, iblockstate) * 0.3F < this.explosionSize)
                    {
                        this.affectedBlockPositions.add(blockpos);
                    }
                }
            }
        }
    }
}
