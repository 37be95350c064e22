// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double d) {
		int i = (int)d;
		return d < i ? i - 1 : i;
	}

	public static float func_76133_a(double d) { return (float)Math.sqrt(d); }
}
