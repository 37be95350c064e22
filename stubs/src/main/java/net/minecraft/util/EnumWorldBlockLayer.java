// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public enum EnumWorldBlockLayer {
	SOLID, CUTOUT
}
