// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.IInventory;

/** The chest screen over a player's inventory and another; nothing is drawn. */
public class GuiChest {
	public GuiChest(IInventory playerInventory, IInventory chest) {}
}
