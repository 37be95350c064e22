package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The particle explosion that goes with the nuclear blast, on both sides: huge explosions and green
 * particles over the blast, and nothing else.
 */
public class ExplosionParticleNuclear extends ExplosionBase
{
    public ExplosionParticleNuclear(World world, Entity exploder, double x, double y, double z, float size)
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
        this.spray(EnumParticleTypes.EXPLOSION_HUGE, 0.0D, 0.0D, 0.0D);
        this.spray(EnumParticleTypes.REDSTONE, 1.0D, 5.0D, 0.0D);
    }
}
