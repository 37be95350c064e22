package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The firework dynamite's burst, mostly high in the air: the burst of the TNT firework, the shared
 * blast, then a shower of flame and sparks of one random colour over it.
 */
public class ExplosionDynamiteFirework extends ExplosionTNTFirework
{
    public ExplosionDynamiteFirework(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
