// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.potion;

public class PotionEffect {
	private final int id, duration, amplifier;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() { return id; }

	public int func_76459_b() { return duration; }

	@Override
	public String toString() { return "potion " + id + " for " + duration + " ticks"; }
}
