package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

/**
 * Thrown dynamite that explodes on its first hit, sized by AlnoVia.Dynamitesize, and leaves a pig,
 * a cow, a sheep and a chicken where it blew.
 */
public class EntityAnimalDynamite extends EntityThrownBase {

	public EntityAnimalDynamite(World world) {
		super(world);
	}

	public EntityAnimalDynamite(World world, EntityLivingBase par2EntityLivingBase) {
		super(world, par2EntityLivingBase);
	}

	public EntityAnimalDynamite(World world, double par2, double par4, double par6) {
		super(world, par2, par4, par6);
	}

	// The animals come after the blast, so it does not hurt them.
	protected void explode() {
		float size = AlnoVia.Dynamitesize;
		this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, size, true);
		this.spawn(new EntityPig(this.field_70170_p));
		this.spawn(new EntityCow(this.field_70170_p));
		this.spawn(new EntitySheep(this.field_70170_p));
		this.spawn(new EntityChicken(this.field_70170_p));
	}

	private void spawn(Entity animal) {
		animal.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
		this.field_70170_p.func_72838_d(animal);
	}
}
