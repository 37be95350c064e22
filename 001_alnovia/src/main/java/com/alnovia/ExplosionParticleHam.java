package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The particle explosion that goes with the pickle ham blasts, on both sides: pink particles
 * drifting up over the blast, and nothing else.
 */
public class ExplosionParticleHam extends ExplosionBase
{
    public ExplosionParticleHam(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * Nothing in the world is touched: no block is collected and no entity is pushed.
     */
    public void doExplosionA()
    {
    }

    public void doExplosionB(boolean spawnParticles)
    {
        this.spray(EnumParticleTypes.REDSTONE, 1.0D, 0.5D, 0.5D);
    }
}
