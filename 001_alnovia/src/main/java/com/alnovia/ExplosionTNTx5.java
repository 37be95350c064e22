package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The blast of five TNT going off as one: the shared blast with its size grown by the cube root of
 * 5, so that it clears about 5 times the room one TNT of the given size clears, hurting the
 * entities in reach as TNT does.
 */
public class ExplosionTNTx5 extends ExplosionBase
{
    public ExplosionTNTx5(World world, Entity exploder, double x, double y, double z, float size)
    {
        this(world, exploder, x, y, z, size, 5.0D);
    }

    /**
     * The blast of count TNT: the size grown by the cube root of count.
     */
    protected ExplosionTNTx5(World world, Entity exploder, double x, double y, double z, float size, double count)
    {
        super(world, exploder, x, y, z, size * (float)Math.cbrt(count));
    }

    /**
     * TNT's damage; explosionSize is doubled while entities are hit.
     */
    protected void hitEntity(Entity entity, double impact)
    {
        entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * (double)this.explosionSize + 1.0D)));
    }
}
