// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An arrow: falls with its motion until it sticks in a block. */
public class EntityArrow extends Entity {
	public Entity field_70250_c;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}

	protected void func_70037_a(NBTTagCompound tag) {}

	protected void func_70014_b(NBTTagCompound tag) {}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70124_G || field_70132_H) {
			touchBlocks();
			return;
		}
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x -= 0.05D;
	}
}
