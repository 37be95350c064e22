package daltetia.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ILockableContainer;

/**
 * The inventory the decorations built on it share: a number of slots, kept in the NBT.
 */
public abstract class DMPTileEntityInventory extends TileEntity implements ILockableContainer
{
	private ItemStack[] inventory;

	public DMPTileEntityInventory(int size)
	{
		this.inventory = new ItemStack[size];
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inventory[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventory[index] = stack;
		this.func_70296_d();
	}

	/**
	 * Usable while this is still the tile entity of its block, so that a container on it closes when
	 * the block goes.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_175625_s(this.field_174879_c) == this;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		NBTTagList list = compound.func_150295_c("Items", 10);
		this.inventory = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;

			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound compound)
	{
		super.func_145841_b(compound);
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < this.inventory.length; ++i)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte)i);
				this.inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}

		compound.func_74782_a("Items", list);
	}
}
