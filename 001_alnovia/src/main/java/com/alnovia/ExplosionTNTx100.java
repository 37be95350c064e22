package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of a hundred TNT going off as one: the shared blast with its size grown by the cube root of
 * 100, so that it clears about 100 times the room one TNT of the given size clears, hurting the
 * entities in reach as TNT does.
 */
public class ExplosionTNTx100 extends ExplosionTNTx5
{
    public ExplosionTNTx100(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size, 100.0D);
    }
}
