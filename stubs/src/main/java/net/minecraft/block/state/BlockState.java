// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * The states of one block: one shared object per set of property values, so states compare with ==.
 * A property the block did not declare is taken as well (a mod may name a property of a game block
 * that this stand-in leaves out).
 */
public class BlockState {
	private final Block block;
	private final Map<Map, StateImplementation> states = new HashMap<Map, StateImplementation>();
	private final StateImplementation base;

	public BlockState(Block block, IProperty... properties) {
		this.block = block;
		Map values = new LinkedHashMap();
		for (IProperty p : properties) values.put(p, (Comparable)p.func_177700_c().iterator().next());
		base = get(values);
	}

	public IBlockState func_177621_b() { return base; }

	private StateImplementation get(Map values) {
		StateImplementation s = states.get(values);
		if (s == null) {
			s = new StateImplementation(Collections.unmodifiableMap(values));
			states.put(values, s);
		}
		return s;
	}

	public class StateImplementation implements IBlockState {
		private final Map values;

		private StateImplementation(Map values) { this.values = values; }

		public Block func_177230_c() { return block; }

		public IBlockState func_177226_a(IProperty property, Comparable value) {
			Map copy = new LinkedHashMap(values);
			copy.put(property, value);
			return get(copy);
		}

		public Comparable func_177229_b(IProperty property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
			return (Comparable)values.get(property);
		}

		public Map func_177228_b() { return values; }

		@Override
		public String toString() {
			String name = block.getRegistryName();
			return values.isEmpty() ? name : name + values.toString().replace('{', '[').replace('}', ']').replace(", ", ",");
		}
	}
}
