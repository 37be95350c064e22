package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The Chemical TNT blast: the plain blast, and every living thing in reach is poisoned, for up to
 * 15 seconds at the centre and less the further it stood.
 */
public class ExplosionChemicalTNT extends ExplosionBase
{
	public ExplosionChemicalTNT(World world, Entity exploder, double x, double y, double z, float size)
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
