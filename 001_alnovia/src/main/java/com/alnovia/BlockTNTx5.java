/*
 * Defines a block that turns into an EntityTNTx5Primed, spawned at the block's center, once it is
 * ignited. Four triggers route to explode: redstone power when the block is placed, redstone power
 * after a neighbor change, a right click while holding Items.field_151033_d or
 * Items.field_151059_bz, and a collision with an arrow whose func_70027_ad is true. Each of these
 * paths then calls func_175698_g on the block's position. When another explosion destroys the
 * block, it instead spawns the entity directly, with a shortened and randomized fuse and no primed
 * sound.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTNTx5 extends Block
{
	/**
	 * The same string is used as the GameRegistry key and as the model path, so renaming it
	 * changes both.
	 */
	private final String name = "TNTx5";

	public BlockTNTx5(int id)
	{
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);

		GameRegistry.registerBlock(this, name);
		// This side check keeps a server, which has no Minecraft client instance, away from the
		// render calls below.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			final RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			// Binds item metadata 0 to the model "alnovia:TNTx5" in its "inventory" variant.
			renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + this.name, "inventory"));
		}
	}

	/**
	 * Called when the block is added to the world; ignites it if it is already powered.
	 */
	@Override
	public void func_176213_c(final World worldIn, final BlockPos pos, final IBlockState state)
	{
		// The superclass hook runs first. Power is then checked, and ignition goes through
		// onBlockDestroyedByPlayer, so the spawned entity has no igniter.
		super.func_176213_c(worldIn, pos, state);

		if (worldIn.func_175640_z(pos))
		{
			onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Called when a neighboring block changes; ignites the block if it is powered.
	 */
	@Override
	public void func_176204_a(final World worldIn, final BlockPos pos, final IBlockState state, final Block neighborBlock)
	{
		// Power is re-checked on every neighbor change, whichever neighbor it was, so the block
		// ignites on the first update that finds it powered.
		if (worldIn.func_175640_z(pos))
		{
			onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int func_149745_a(final Random random)
	{
		// The Random argument is ignored, and the count is always 1.
		return 1;
	}

	/**
	 * Called when this Block is destroyed by an Explosion
	 */
	@Override
	public void func_180652_a(final World worldIn, final BlockPos pos, final Explosion explosionIn)
	{
		if (!worldIn.field_72995_K)
		{
			// The igniter is taken from explosionIn.func_94613_c, so chained blasts keep their
			// source.
			final EntityTNTx5Primed entitytntprimed =
				new EntityTNTx5Primed(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F,
					explosionIn.func_94613_c());
			// Integer division gives a random part in [0, fuse / DefaultReactTime) plus a fixed
			// part, fuse / DefaultReactBenchmark. With a fuse of 80, DefaultReactTime 4 and
			// DefaultReactBenchmark 8, this is nextInt(20) + 10, which gives 10 to 29. The value
			// fuse / DefaultReactTime must be at least 1, because Random.nextInt throws
			// IllegalArgumentException for a bound of 0 or less.
			entitytntprimed.fuse =
				worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.DefaultReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark; //make explosion faster
			worldIn.func_72838_d(entitytntprimed);
		}
	}

	/**
	 * Both power paths call this, so the entities they prime carry a null igniter.
	 */
	public void onBlockDestroyedByPlayer(final World worldIn, final BlockPos pos)
	{
		this.explode(worldIn, pos, (EntityLivingBase) null);
	}

	public void explode(final World worldIn, final BlockPos pos, final EntityLivingBase igniter)
	{
		if (!worldIn.field_72995_K)
		{
			// The 0.5 offsets center the entity in the block: pos (10, 64, -3) becomes (10.5,
			// 64.5, -2.5).
			final EntityTNTx5Primed entitytntprimed =
				new EntityTNTx5Primed(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, igniter);
			worldIn.func_72838_d(entitytntprimed);
			worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
		}
	}

	/**
	 * Called when the block is right clicked by a player.
	 */
	@Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, final IBlockState state, final EntityPlayer playerIn, final EnumFacing side, final float hitX,
		final float hitY, final float hitZ)
	{
		if (playerIn.func_71045_bC() != null)
		{
			final Item item = playerIn.func_71045_bC().func_77973_b();
			// Only these two items ignite the block. Any other item, or an empty hand, falls
			// through to the superclass handler.
			if ((item == Items.field_151033_d) || (item == Items.field_151059_bz))
			{
				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				// Items.field_151033_d is charged through func_77972_a(1, playerIn). The other
				// item has its stack count field_77994_a lowered by one, but only when
				// field_75098_d is false.
				if (item == Items.field_151033_d)
				{
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				}
				else if (!playerIn.field_71075_bZ.field_75098_d)
				{
					--playerIn.func_71045_bC().field_77994_a;
				}

				// Returning true marks the click as handled, so the superclass handler is skipped.
				return true;
			}
		}
		return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	}

	/**
	 * Called When an Entity Collided with the Block
	 */
	@Override
	public void func_180634_a(final World worldIn, final BlockPos pos, final IBlockState state, final Entity entityIn)
	{
		if (!worldIn.field_72995_K && entityIn instanceof EntityArrow)
		{
			final EntityArrow entityarrow = (EntityArrow) entityIn;

			if (entityarrow.func_70027_ad())
			{
				// The arrow's shooter becomes the igniter only when it is an EntityLivingBase; any
				// other shooter gives null.
				this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) entityarrow.field_70250_c : null);
				worldIn.func_175698_g(pos);
			}
		}
	}

	/**
	 * Return whether this block can drop from an explosion.
	 */
	@Override
	public boolean func_149659_a(final Explosion explosionIn)
	{
		// Returning false stops an item drop when the block is blown up; func_180652_a spawns the
		// primed entity instead.
		return false;
	}
}
