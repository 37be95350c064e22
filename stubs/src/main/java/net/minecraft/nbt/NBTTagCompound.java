// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values; a missing name reads as zero, empty or a new tag. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	private Number num(String key) {
		Object o = map.get(key);
		return o instanceof Number ? (Number)o : 0;
	}

	public void func_74774_a(String key, byte v) { map.put(key, v); }
	public byte func_74771_c(String key) { return num(key).byteValue(); }
	public void func_74777_a(String key, short v) { map.put(key, v); }
	public short func_74765_d(String key) { return num(key).shortValue(); }
	public void func_74768_a(String key, int v) { map.put(key, v); }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public void func_74776_a(String key, float v) { map.put(key, v); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public void func_74780_a(String key, double v) { map.put(key, v); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	/**
	 * A null value is stored here; Minecraft throws.
	 */
	public void func_74778_a(String key, String v) { map.put(key, v); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte)(v ? 1 : 0)); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		Object o = map.get(key);
		return o instanceof String ? (String)o : "";
	}

	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }

	/**
	 * The type is ignored here; Minecraft gives a new empty list when the stored one holds another
	 * type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		Object o = map.get(key);
		return o instanceof NBTTagList ? (NBTTagList)o : new NBTTagList();
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet()) copy.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase)e.getValue()).func_74737_b() : e.getValue());
		return copy;
	}

	@Override
	public String toString() { return map.toString(); }
}
