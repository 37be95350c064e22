// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT;

	public boolean isClient() { return this == CLIENT; }
}
