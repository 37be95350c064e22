// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151033_d = i("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
	public static final Item field_151059_bz = i("fire_charge", new Item());
	public static final Item field_151016_H = i("gunpowder", new Item());
	public static final Item field_151123_aH = i("slime_ball", new Item());

	private static Item i(String name, Item item) {
		item.register("minecraft:" + name);
		return item;
	}
}
