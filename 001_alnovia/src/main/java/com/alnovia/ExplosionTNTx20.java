package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of twenty TNT going off as one: the shared blast with its size grown by the cube root of
 * 20, so that it clears about 20 times the room one TNT of the given size clears, hurting the
 * entities in reach as TNT does.
 */
public class ExplosionTNTx20 extends ExplosionTNTx5
{
    public ExplosionTNTx20(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size, 20.0D);
    }
}
