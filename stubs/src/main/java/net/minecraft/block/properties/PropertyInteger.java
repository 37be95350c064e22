// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper {
	private PropertyInteger(String name, List values) { super(name, values); }

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		List values = new ArrayList();
		for (int i = min; i <= max; i++) values.add(i);
		return new PropertyInteger(name, values);
	}
}
