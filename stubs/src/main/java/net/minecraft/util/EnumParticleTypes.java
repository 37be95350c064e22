// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, WATER_BUBBLE, WATER_SPLASH, SMOKE_NORMAL, FLAME, LAVA, REDSTONE, PORTAL
}
