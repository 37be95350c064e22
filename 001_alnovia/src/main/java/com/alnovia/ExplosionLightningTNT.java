package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A lightning discharge of Lightning TNT and Lightning Dynamite: the blast, then fire on one open
 * cell in three that stands on a full block, where the strike burns.
 */
public class ExplosionLightningTNT extends ExplosionBase
{
    public ExplosionLightningTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }
}
