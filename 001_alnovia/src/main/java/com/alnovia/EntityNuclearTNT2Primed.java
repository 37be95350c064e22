package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * One of the eight side charges BlockNuclearTNT spawns in a ring 15 blocks above itself. It falls,
 * counts the nuclear fuse down, then sets off ExplosionNuclearTNT (where field_72995_K is false)
 * and ExplosionParticleNuclear where it stands.
 */
public class EntityNuclearTNT2Primed extends EntityPrimedBase
{
	public EntityNuclearTNT2Primed(World world)
	{
		super(world);
	}

	public EntityNuclearTNT2Primed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		super(world, x, y, z, placer);
	}

	protected int fuseLength()
	{
		return AlnoVia.NuclearTNTfuse;
	}

	/**
	 * The block spawns these on both sides, so only the side where field_72995_K is false changes
	 * the world; the particle explosion comes on both.
	 */
	protected void fuseEnds()
	{
		super.fuseEnds();
		ExplosionParticleNuclear ntnt = new ExplosionParticleNuclear(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, AlnoVia.NuclearTNTsize);
		ntnt.doExplosionA();
		ntnt.doExplosionB(true);
	}

	protected void explode()
	{
		ExplosionNuclearTNT nuke = new ExplosionNuclearTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, AlnoVia.NuclearTNTsize);
		nuke.doExplosionA();
		nuke.doExplosionB(true);
	}

	protected void burn()
	{
		this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 1.0D, 5.0D, 0.0D, new int[0]);
	}
}
