// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChicken extends EntityLivingBase {
	public EntityChicken(World world) { super(world); }
}
