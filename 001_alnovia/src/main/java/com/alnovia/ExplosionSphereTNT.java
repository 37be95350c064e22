package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The sphere dynamite's blast: no ray is cast; every block but bedrock whose centre lies within the
 * radius is taken, so the hole is a clean ball. Entities in reach are pushed as by the shared blast.
 */
public class ExplosionSphereTNT extends ExplosionBase
{
    public ExplosionSphereTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * The shared pass, which here only pushes entities, then the ball of blocks.
     */
    public void doExplosionA()
    {
        super.doExplosionA();
        int r = MathHelper.func_76128_c(this.explosionSize) + 1;
        int x0 = MathHelper.func_76128_c(this.explosionX);
        int y0 = MathHelper.func_76128_c(this.explosionY);
        int z0 = MathHelper.func_76128_c(this.explosionZ);

        for (int i = x0 - r; i <= x0 + r; ++i)
        {
            for (int j = y0 - r; j <= y0 + r; ++j)
            {
                for (int k = z0 - r; k <= z0 + r; ++k)
                {
                    double dx = (double)i + 0.5D - this.explosionX;
                    double dy = (double)j + 0.5D - this.explosionY;
                    double dz = (double)k + 0.5D - this.explosionZ;
                    BlockPos blockpos = new BlockPos(i, j, k);

                    if (dx * dx + dy * dy + dz * dz <= (double)(this.explosionSize * this.explosionSize) && this.worldObj.func_180495_p(blockpos).func_177230_c() != Blocks.field_150357_h)
                    {
                        this.affectedBlockPositions.add(blockpos);
                    }
                }
            }
        }
    }

    protected boolean castsRay(double dirX, double dirY, double dirZ)
    {
        return false;
    }
}
