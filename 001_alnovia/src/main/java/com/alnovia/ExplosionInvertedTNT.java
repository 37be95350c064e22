package com.alnovia;

import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The blast of Inverted TNT: it breaks what the rays reach, but the entities in reach are pulled
 * toward the centre instead of being pushed away.
 */
public class ExplosionInvertedTNT extends ExplosionBase
{
    public ExplosionInvertedTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    /**
     * Takes off twice the push that doExplosionA adds after this, so the entity is pulled in by as
     * much as it would have been pushed out.
     */
    protected void hitEntity(Entity entity, double impact)
    {
        double dx = entity.field_70165_t - this.explosionX;
        double dy = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
        double dz = entity.field_70161_v - this.explosionZ;
        double pull = 2.0D * EnchantmentProtection.func_92092_a(entity, impact) / (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
        entity.field_70159_w -= dx * pull;
        entity.field_70181_x -= dy * pull;
        entity.field_70179_y -= dz * pull;
    }
}
