package daltetia.common;

import daltetia.tileentity.DMPTileEntityWallLantern;
import daltetia.tileentity.DMPTileEntityWoodCrate;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 5 is the wood crate's inventory and GUI 8 the wall lantern's, each shown as a chest; nothing
 * opens when the tile entity at x y z is not of the right kind.
 */
public class DMPGuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		IInventory inventory = getInventory(id, world, x, y, z);
		return inventory == null ? null : new ContainerChest(player.field_71071_by, inventory, player);
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		IInventory inventory = getInventory(id, world, x, y, z);
		return inventory == null ? null : new GuiChest(player.field_71071_by, inventory);
	}

	private static IInventory getInventory(int id, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));

		if (id == 5 && te instanceof DMPTileEntityWoodCrate || id == 8 && te instanceof DMPTileEntityWallLantern)
		{
			return (IInventory)te;
		}

		return null;
	}
}
