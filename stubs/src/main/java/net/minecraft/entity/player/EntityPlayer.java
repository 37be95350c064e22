// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;

	public EntityPlayer(World world) { super(world); }

	public float func_70047_e() { return 1.62F; }

	public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

	public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) { return true; }

	/** Forge: asks the GUI handler the mod registered for the container and opens it. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Object container = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
		if (container instanceof Container) field_71070_bA = (Container)container;
	}
}
