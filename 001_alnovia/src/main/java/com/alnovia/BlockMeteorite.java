/*
 * Defines a netherrack-based block that registers itself, and on the client its inventory model,
 * as soon as it is constructed. When broken it drops exactly one of a fixed vanilla item, and any
 * entity that touches it takes one point of damage and is set alight.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BlockMeteorite extends BlockNetherrack
{

	/**
	 * Serves both as the registry name and, with the mod prefix, as the inventory model location,
	 * so renaming it changes both.
	 */
	private final String name = "Meteorite";

	public BlockMeteorite(int id)
	{
		super();

		// Creative tabs
		this.func_149647_a(AlnoVia.tabAlnoVia);

		// Register the block
		GameRegistry.registerBlock(this, name);

		// Register the item model
		if (FMLCommonHandler.instance().getSide().isClient())
		{
			// Model registration runs only on the client, where the renderer exists.
			final RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			renderItem.func_175037_a().func_178086_a
			(
				Item.func_150898_a(this), 0, new ModelResourceLocation
				(
					"alnovia:" + name, "inventory"
				)
			);
		}
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151016_H;
	}

	@Override
	public int func_149745_a(Random random)
	{
		// Together with the drop override above, each break yields exactly one item whatever the
		// fortune level.
		return 1;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// This runs on each contact, so an entity staying on the block keeps taking damage and
		// keeps having its burning set to five seconds.
		entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
		entityIn.func_70015_d(5);
	}

    public MapColor getMapColor(int meta)
	{
        return MapColor.field_151655_K;
    }

}
