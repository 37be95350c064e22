package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The impact of the Meteor TNT: the shared blast, after which the crater is strewn as the meteor
 * settings ask: burning meteorite (Fire), lava (MeteorTNThasLava) and obsidian
 * (MeteorTNThasObsidian) on some of the cleared spots over solid ground.
 */
public class ExplosionMeteorTNT extends ExplosionBase
{
    public ExplosionMeteorTNT(World world, Entity exploder, double x, double y, double z, float size)
    {
        super(world, exploder, x, y, z, size);
        this.isFlaming = true;
    }

    /**
     * Meteorite under fire on one cleared spot in 25, lava on one in 275, obsidian on one in 100.
     */
    protected void flame(BlockPos pos)
    {
        if (AlnoVia.Fire && this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(25) == 0)
        {
            this.worldObj.func_175656_a(pos.func_177977_b(), AlnoVia.Meteorite.func_176223_P());
            this.worldObj.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }

        if (AlnoVia.MeteorTNThasLava && this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(275) == 0)
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150356_k.func_176223_P());
        }

        if (AlnoVia.MeteorTNThasObsidian && this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(100) == 0)
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
        }
    }
}
