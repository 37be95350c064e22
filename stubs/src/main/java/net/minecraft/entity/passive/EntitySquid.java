// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySquid extends EntityLivingBase {
	public EntitySquid(World world) {
		super(world);
		func_70105_a(0.95F, 0.95F);
	}
}
