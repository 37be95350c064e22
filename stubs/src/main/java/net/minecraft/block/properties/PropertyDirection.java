// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum {
	private PropertyDirection(String name, List values) { super(name, values); }

	public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) {
		List values = new ArrayList();
		for (EnumFacing f : EnumFacing.values()) {
			if (plane.apply(f)) values.add(f);
		}
		return new PropertyDirection(name, values);
	}
}
