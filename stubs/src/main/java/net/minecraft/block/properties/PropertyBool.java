// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper {
	private PropertyBool(String name) { super(name, Arrays.asList(false, true)); }

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
