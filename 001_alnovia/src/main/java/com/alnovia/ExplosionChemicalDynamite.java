package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The chemical dynamite's terrain blast: the shared blast, and every living entity in its reach is
 * poisoned, the longer the nearer and more exposed it stands.
 */
public class ExplosionChemicalDynamite extends ExplosionBase
{
    public ExplosionChemicalDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }

    protected void hitEntity(Entity entity, double impact)
    {
        if (entity instanceof EntityLivingBase)
        {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, (int)(impact * 300.0D), 0));
        }
    }
}
