// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	/**
	 * Any tag is added here; Minecraft drops mismatched tag types.
	 */
	public void func_74742_a(NBTBase tag) { list.add(tag); }

	public int func_74745_c() { return list.size(); }

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound)list.get(i) : new NBTTagCompound();
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase t : list) copy.list.add(t.func_74737_b());
		return copy;
	}

	@Override
	public String toString() { return list.toString(); }
}
