// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What a thrown entity ran into: an entity, or else a block. */
public class MovingObjectPosition {
	public Entity field_72308_g;

	public MovingObjectPosition(Entity entity) { field_72308_g = entity; }

	public MovingObjectPosition(BlockPos pos) {}
}
