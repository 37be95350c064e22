package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The meteor of the Meteor TNT that falls from 1024 blocks above the block, drawn by
 * RenderMeteorTNTPrimed as a meteorite five blocks wide. Like EntityMeteorTNTPrimed it drops straight
 * down and, on the tick it lands, sets off an ExplosionMeteorTNT of AlnoVia.MeteorTNTsize; running
 * out of fuse first removes it without a blast.
 */
public class EntityMeteorTNTPrimed2 extends EntityPrimedBase {

	public EntityMeteorTNTPrimed2(World world) {
		super(world);
		this.resize();
	}

	public EntityMeteorTNTPrimed2(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world, x, y, z, placer);
		this.resize();
	}

	private void resize() {
		this.func_70105_a(4.9F, 4.9F);
		this.field_70143_R = this.field_70131_O / 8.0F;
	}

	protected int fuseLength() {
		return AlnoVia.MeteorTNTfuse;
	}

	protected void hop() {
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	protected void fall() {
		this.field_70181_x -= 0.17D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x *= 0.9800000190734863D;

		if (this.field_70122_E) {
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				this.explode();
			}
		}
	}

	protected void fuseEnds() {}

	protected void explode() {
		float size = AlnoVia.MeteorTNTsize;
		ExplosionMeteorTNT explosion = new ExplosionMeteorTNT(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	protected void burn() {
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
