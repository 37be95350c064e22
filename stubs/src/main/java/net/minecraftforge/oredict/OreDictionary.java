// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/** Ore names to the stacks registered under them. */
public class OreDictionary {
	private static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	public static void registerOre(String name, Block block) {
		if (!ores.containsKey(name)) ores.put(name, new ArrayList<ItemStack>());
		ores.get(name).add(new ItemStack(block, 1));
	}

	public static List<ItemStack> getOres(String name) {
		return ores.containsKey(name) ? ores.get(name) : new ArrayList<ItemStack>();
	}
}
