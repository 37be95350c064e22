// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** The chest's slots, then the player's 36. */
public class ContainerChest extends Container {
	private final IInventory chest;

	public ContainerChest(IInventory playerInventory, IInventory chest, EntityPlayer player) {
		this.chest = chest;
		for (int i = 0; i < chest.func_70302_i_(); i++) func_75146_a(new Slot(chest, i));
		for (int i = 0; i < playerInventory.func_70302_i_(); i++) func_75146_a(new Slot(playerInventory, i));
	}

	public IInventory func_85151_d() { return chest; }

	public boolean func_75145_c(EntityPlayer player) { return chest.func_70300_a(player); }
}
