// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Loader;

/** Names blocks and items "modid:name" after the mod being loaded; a block gets its item too. */
public class GameRegistry {
	public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String full = Loader.activeModId() + ":" + name;
		block.register(full, -1);
		try {
			itemClass.getConstructor(Block.class).newInstance(block).register(full);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return block;
	}

	public static Item registerItem(Item item, String name) {
		item.register(Loader.activeModId() + ":" + name);
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> cls, String id) { TileEntity.func_145826_a(cls, id); }
}
