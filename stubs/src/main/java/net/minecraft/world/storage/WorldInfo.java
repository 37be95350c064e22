// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.world.storage;

public class WorldInfo {
	public boolean raining, thundering;

	public void func_76084_b(boolean raining) { this.raining = raining; }

	public void func_76069_a(boolean thundering) { this.thundering = thundering; }

	public void func_76080_g(int time) {}

	public void func_76090_f(int time) {}
}
