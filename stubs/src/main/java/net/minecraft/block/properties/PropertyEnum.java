// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

public class PropertyEnum extends PropertyHelper {
	protected PropertyEnum(String name, List values) { super(name, values); }

	public static PropertyEnum func_177706_a(String name, Class type, Enum... allowed) {
		return new PropertyEnum(name, Arrays.asList(allowed));
	}
}
