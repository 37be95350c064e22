// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.world;

import net.minecraft.inventory.IInventory;

public interface ILockableContainer extends IInventory {
}
