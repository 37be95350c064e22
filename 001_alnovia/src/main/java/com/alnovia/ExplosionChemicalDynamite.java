package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The chemical dynamite's terrain blast: the Chemical TNT blast, so every living entity in its
 * reach is poisoned, the longer the nearer and more exposed it stands.
 */
public class ExplosionChemicalDynamite extends ExplosionChemicalTNT
{
    public ExplosionChemicalDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
    }
}
