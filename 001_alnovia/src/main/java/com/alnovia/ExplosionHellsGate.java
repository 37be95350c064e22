package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The ground blast of Hell's Gate, on the server only: the plain blast. The charge itself screams,
 * shifts the time, and builds the portal frame above once this has gone off.
 */
public class ExplosionHellsGate extends ExplosionBase
{
    public ExplosionHellsGate(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
