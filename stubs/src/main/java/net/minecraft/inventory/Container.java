// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	/** Whether the player can still use it; the game closes it when not. */
	public abstract boolean func_75145_c(EntityPlayer player);

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}
}
