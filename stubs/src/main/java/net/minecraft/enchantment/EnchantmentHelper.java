// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

/** No enchantments here: no fortune. */
public class EnchantmentHelper {
	public static int func_77517_e(EntityLivingBase entity) { return 0; }
}
