// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static DamageSource field_76367_g = new DamageSource();
	public static final DamageSource onFire = new DamageSource();

	public static DamageSource func_76356_a(Entity thrown, Entity thrower) { return new DamageSource(); }

	public static DamageSource func_94539_a(Explosion explosion) { return new DamageSource(); }
}
