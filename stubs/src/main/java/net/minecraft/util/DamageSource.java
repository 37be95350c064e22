// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource onFire = new DamageSource("onFire");
	public final String field_76373_n;

	public DamageSource(String type) { field_76373_n = type; }

	public static DamageSource func_76356_a(Entity thrown, Entity thrower) { return new DamageSource("thrown"); }

	public static DamageSource func_94539_a(Explosion explosion) { return new DamageSource("explosion"); }
}
