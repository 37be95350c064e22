// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;

/** A named property with its allowed values; two properties with the same name and values are equal. */
public class PropertyHelper implements IProperty {
	private final String name;
	private final List values;

	protected PropertyHelper(String name, List values) {
		this.name = name;
		this.values = values;
	}

	public String func_177701_a() { return name; }

	public Collection func_177700_c() { return values; }

	@Override
	public boolean equals(Object o) {
		return o instanceof PropertyHelper && ((PropertyHelper)o).name.equals(name) && ((PropertyHelper)o).values.equals(values);
	}

	@Override
	public int hashCode() { return name.hashCode() * 31 + values.hashCode(); }

	@Override
	public String toString() { return name; }
}
