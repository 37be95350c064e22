package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of the compact charges: only bedrock weakens its rays, so it leaves a round hole of its
 * full size whatever it stands in.
 */
public class ExplosionCompactTNT extends ExplosionBase
{
    public ExplosionCompactTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.onlyBedrockResists = true;
    }
}
