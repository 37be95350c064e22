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

/** This is your TNT Block, aka what the player places down when they place a TNT block on the ground in their world. */
public class BlockMultiplyTNT extends Block
{
	private final String name = "MultiplyTNT";

	public BlockMultiplyTNT(int id)
	{
		super(Material.field_151590_u);

		// Creative tabs
		this.func_149647_a(AlnoVia.tabAlnoVia);

		// Register the block
		GameRegistry.registerBlock(this, name);

		// Register the item model
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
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

	/** Primes the TNT if it is placed at a powered position. */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		super.func_176213_c(worldIn, pos, state);

		if(worldIn.func_175640_z(pos))
		{
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/** Primes the TNT when a neighbour change leaves it powered. */
	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
	{
		if(worldIn.func_175640_z(pos))
		{
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 1;
	}

	/** Called when this block is destroyed by an explosion; spawns a primed entity with a randomized, shortened fuse. */
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	{
		if(!worldIn.field_72995_K)
		{
			EntityMultiplyTNTPrimed entitytntprimed = new EntityMultiplyTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());

			entitytntprimed.fuse = worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.DefaultReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;

			worldIn.func_72838_d(entitytntprimed);
		}
	}

	/** Primes the TNT without an igniter. */
	public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos)
	{
		this.explode(worldIn, pos, (EntityLivingBase)null);
	}

	/** Spawns the primed entity and plays the priming sound. */
	public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter)
	{
		if(!worldIn.field_72995_K)
		{
			EntityMultiplyTNTPrimed entitytntprimed = new EntityMultiplyTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
			worldIn.func_72838_d(entitytntprimed);
			worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
		}
	}

	/** Called upon block activation (right click on the block.) */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if(playerIn.func_71045_bC() != null)
		{
			Item item = playerIn.func_71045_bC().func_77973_b();

			if(item == Items.field_151033_d || item == Items.field_151059_bz)
			{
				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				if(item == Items.field_151033_d) playerIn.func_71045_bC().func_77972_a(1, playerIn);
				else if(!playerIn.field_71075_bZ.field_75098_d) --playerIn.func_71045_bC().field_77994_a;

				return true;
			}
		}

		return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	}

	/** If the arrow has fire, boom. */
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if(!worldIn.field_72995_K)
		{
			if(entityIn instanceof EntityArrow)
			{
				EntityArrow entityarrow = (EntityArrow)entityIn;

				if(entityarrow.func_70027_ad())
				{
					this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
					worldIn.func_175698_g(pos);
				}
			}
		}
	}

	/** The block never drops when blown up. */
	@Override
	public boolean func_149659_a(Explosion explosionIn)
	{
		return false;
	}
}
