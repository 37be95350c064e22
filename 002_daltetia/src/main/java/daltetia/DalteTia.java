/*
 * Builds the mod's decoration blocks and its GUI handler during pre-initialization. Each
 * constructor call in preInit wraps a DMPDecoration named for that block, and the blocks register
 * themselves, so preInit keeps no references except WoodCrate. The creative tab is a static field
 * made when the class loads, before preInit, so block constructors can read it; its icon method
 * looks up the item of WoodCrate and so depends on preInit having already run.
 */
package daltetia;

import daltetia.block.DMPBlockFireplaceScreen;
import daltetia.block.DMPBlockFireplaceWoodRack;
import daltetia.block.DMPBlockFountain;
import daltetia.block.DMPBlockMantle;
import daltetia.block.DMPBlockMantleColumn;
import daltetia.block.DMPBlockMarketCrate;
import daltetia.block.DMPBlockMarketStand;
import daltetia.block.DMPBlockPoleSign;
import daltetia.block.DMPBlockShopSign;
import daltetia.block.DMPBlockStandSmall;
import daltetia.block.DMPBlockSupportPole;
import daltetia.block.DMPBlockWallLantern;
import daltetia.block.DMPBlockWoodCrate;
import daltetia.block.DMPBlockWoodTimber;
import daltetia.common.DMPDecoration;
import daltetia.common.DMPGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Main class of the mod. Each decoration block is made once in preInit; it registers itself, its
 * item, its tile entity and its oreDictionary name. The GUI handler opens the storage blocks.
 */
@Mod(modid = "daltetia", name = "DalteTia", version = "1.0")
public class DalteTia
{
	/**
	 * Filled by Forge with the loaded mod object; preInit hands it to the GUI handler registry.
	 */
	@Mod.Instance
	public static DalteTia instance;

	/**
	 * Null until preInit builds the wood crate; the tab icon reads it.
	 */
	public static Block WoodCrate;

	// The creative tab, made before any block, which reads it in its constructor
	public static CreativeTabs tabDalteTia = new CreativeTabs("DalteTia")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			return Item.func_150898_a(WoodCrate);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		new DMPBlockFireplaceScreen(new DMPDecoration("fireplaceScreen"));
		new DMPBlockFireplaceWoodRack(new DMPDecoration("fireplaceWoodRack"));
		new DMPBlockFountain(new DMPDecoration("fountain"));
		new DMPBlockMantle(new DMPDecoration("mantle"));
		new DMPBlockMantleColumn(new DMPDecoration("mantleColumn"));
		new DMPBlockMarketCrate(new DMPDecoration("marketCrate"));
		new DMPBlockMarketStand(new DMPDecoration("marketStand"));
		new DMPBlockPoleSign(new DMPDecoration("poleSign"));
		new DMPBlockShopSign(new DMPDecoration("shopSign"));
		new DMPBlockStandSmall(new DMPDecoration("standSmall"));
		new DMPBlockSupportPole(new DMPDecoration("supportPole"));
		new DMPBlockWallLantern(new DMPDecoration("wallLantern"));
		WoodCrate = new DMPBlockWoodCrate(new DMPDecoration("woodCrate"));
		new DMPBlockWoodTimber(new DMPDecoration("woodTimber"));

		// Registered after all blocks, with instance naming the mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new DMPGuiHandler());
	}
}
