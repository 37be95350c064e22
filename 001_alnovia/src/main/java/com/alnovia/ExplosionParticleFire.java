package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The particle explosion that goes with the fire, volcano and meteor blasts, on both sides: flame,
 * lava and smoke over the blast, and nothing else.
 */
public class ExplosionParticleFire extends ExplosionBase
{
    public ExplosionParticleFire(World world, Entity exploder, double x, double y, double z, float size)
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
        this.spray(EnumParticleTypes.FLAME, 0.0D, 0.1D, 0.0D);
        this.spray(EnumParticleTypes.LAVA, 0.0D, 0.0D, 0.0D);
        this.spray(EnumParticleTypes.SMOKE_NORMAL, 0.0D, 0.1D, 0.0D);
    }
}
