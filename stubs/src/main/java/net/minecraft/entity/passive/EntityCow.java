// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityCow extends EntityLivingBase {
	public EntityCow(World world) { super(world); }
}
