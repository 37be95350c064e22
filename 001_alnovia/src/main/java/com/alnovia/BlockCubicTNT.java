/*
 * Defines a cubic TNT block that becomes one EntityCubicTNTPrimed at its centre. It is set off by
 * power at placement or on a neighbour change, by a right-click with either of two items, or by a
 * burning arrow; each of these goes through explode and then clears the block. Being caught in
 * another explosion bypasses explode and spawns the charge with a random fuse. Spawning is skipped
 * when field_72995_K is true.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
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

public class BlockCubicTNT extends Block {
	private final String name = "CubicTNT";

	public BlockCubicTNT(int id) {
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);
		GameRegistry.registerBlock(this, name);
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia" + ":" + name, "inventory"));
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);

		// If the position is powered when placed, the block ignites with no igniter and is cleared
		// in the same step.
		if (worldIn.func_175640_z(pos)) {
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
		// Re-checks power on every neighbour change, which catches power that arrives after
		// placement.
		if (worldIn.func_175640_z(pos)) {
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 1;
	}

	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		if (!world.field_72995_K) {
			EntityCubicTNTPrimed entitytntprimed = new EntityCubicTNTPrimed(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), explosion.func_94613_c());
			// The random span is divided by FullReactTime, while the fixed minimum uses
			// DefaultReactBenchmark. With a fuse of 80 and divisors 8 and 4, the result is
			// nextInt(10) + 20, so 20 to 29 ticks. If the first quotient is zero or negative,
			// nextInt throws.
			entitytntprimed.fuse = world.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.FullReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;
			world.func_72838_d(entitytntprimed);
		}
	}

	public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos) {
		this.explode(worldIn, pos, (EntityLivingBase) null);
	}

	/**
	 * Each ignition in this class except the explosion path comes through here and keeps the
	 * entity's default fuse; the priming sound plays at the new entity.
	 */
	public void explode(World world, BlockPos pos, EntityLivingBase igniter) {
		if (!world.field_72995_K) {
			EntityCubicTNTPrimed entitytntprimed = new EntityCubicTNTPrimed(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
			world.func_72838_d(entitytntprimed);
			world.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
		}
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (playerIn.func_71045_bC() != null) {
			Item item = playerIn.func_71045_bC().func_77973_b();

			if (item == Items.field_151033_d || item == Items.field_151059_bz) {
				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				// The first item loses one point of durability; the second loses one from its
				// stack count unless the player's field_75098_d capability is set.
				if (item == Items.field_151033_d) {
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				} else if (!playerIn.field_71075_bZ.field_75098_d) {
					--playerIn.func_71045_bC().field_77994_a;
				}

				return true;
			}
		}

		return super.func_180639_a(worldIn, pos, state, playerIn, facing, hitX, hitY, hitZ);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		if (!worldIn.field_72995_K) {
			if (entityIn instanceof EntityArrow) {
				EntityArrow entityarrow = (EntityArrow) entityIn;

				// Only a burning arrow ignites the block; a living shooter becomes the igniter,
				// otherwise it is null.
				if (entityarrow.func_70027_ad()) {
					this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) entityarrow.field_70250_c : null);
					worldIn.func_175698_g(pos);
				}
			}
		}
	}

	@Override
	public boolean func_149659_a(Explosion explosionIn) {
		// No item drops when the block is blown up; the explosion path spawns a primed charge
		// instead.
		return false;
	}
}
