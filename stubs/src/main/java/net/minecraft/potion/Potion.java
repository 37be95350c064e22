// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76436_u = new Potion(19);
	public final int field_76415_H;

	private Potion(int id) { field_76415_H = id; }
}
