// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client.renderer;

/** No OpenGL here: these do nothing. */
public class GlStateManager {
	public static void func_179094_E() {}

	public static void func_179121_F() {}

	public static void func_179109_b(float x, float y, float z) {}

	public static void func_179152_a(float x, float y, float z) {}
}
