package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The firework's burst at the top of its climb: the shared blast, then a shower of flame and sparks
 * of one random colour over it.
 */
public class ExplosionTNTFirework extends ExplosionBase
{
    public ExplosionTNTFirework(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        this.spray(EnumParticleTypes.FLAME, 0.0D, -0.1D, 0.0D);
        this.spray(EnumParticleTypes.REDSTONE, this.explosionRNG.nextDouble(), this.explosionRNG.nextDouble(), this.explosionRNG.nextDouble());
    }
}
