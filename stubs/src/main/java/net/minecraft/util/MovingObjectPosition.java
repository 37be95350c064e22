// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What a thrown entity ran into: an entity, or the block at a position. */
public class MovingObjectPosition {
	public Entity field_72308_g;
	private BlockPos blockPos;

	public MovingObjectPosition(Entity entity) { field_72308_g = entity; }

	public MovingObjectPosition(BlockPos pos) { blockPos = pos; }

	public BlockPos func_178782_a() { return blockPos; }
}
