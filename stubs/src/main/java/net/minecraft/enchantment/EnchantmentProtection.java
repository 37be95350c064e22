// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

/** No armour here: blast protection leaves the knockback as it is. */
public class EnchantmentProtection {
	public static double func_92092_a(Entity entity, double knockback) { return knockback; }
}
