package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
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

/**
 * Block whose EXPLODE property decides whether explode spawns anything. Each ignition path except
 * func_176206_d passes a state with EXPLODE forced true.
 */
public class BlockCustomTNT extends Block {
	/**
	 * Kept in metadata bit 0, as read by func_176203_a and written by func_176201_c.
	 */
	public static final PropertyBool EXPLODE = PropertyBool.func_177716_a("explode");
	private final String name = "CustomTNT";

	public BlockCustomTNT(int id) {
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);
		GameRegistry.registerBlock(this, name);
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia" + ":" + name, "inventory"));
		}
	}

	/**
	 * Called after the block is placed; ignites it at once if it is powered.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);

		if (worldIn.func_175640_z(pos)) {
			// The state handed on has EXPLODE set to true, so this path spawns a charge even
			// though func_176206_d alone passes its state unchanged.
			this.func_176206_d(worldIn, pos, state.func_177226_a(EXPLODE, Boolean.valueOf(true)));
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Called when a neighboring block changes.
	 */
	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
		if (worldIn.func_175640_z(pos)) {
			this.func_176206_d(worldIn, pos, state.func_177226_a(EXPLODE, Boolean.valueOf(true)));
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Gets the number of items dropped by the block per call.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 1;
	}

	/**
	 * Called when this Block is destroyed by an Explosion
	 */
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
		if (!worldIn.field_72995_K) {
			// The AlnoVia offsets shift the spawn point from the block centre. A block at x 10
			// with CustomTNTspawnXcoordinate 3 spawns at x 13.5.
			EntityCustomTNTPrimed entitytntprimed = new EntityCustomTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F + AlnoVia.CustomTNTspawnXcoordinate), (double) ((float) pos.func_177956_o() + 0.5F + AlnoVia.CustomTNTspawnYcoordinate), (double) ((float) pos.func_177952_p() + 0.5F + AlnoVia.CustomTNTspawnZcoordinate), explosionIn.func_94613_c());
			// Integer division on both terms: a fuse of 80 with DefaultReactTime 4 and
			// DefaultReactBenchmark 8 lands in 10 to 29. fuse / DefaultReactTime must be at least
			// 1, or nextInt throws.
			entitytntprimed.fuse = worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.DefaultReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;
			worldIn.func_72838_d(entitytntprimed);
		}
	}

	/**
	 * Called when a player destroys this block.
	 */
	@Override
	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
		// The state is passed unchanged, so breaking a block whose EXPLODE is false spawns
		// nothing.
		this.explode(worldIn, pos, state, (EntityLivingBase) null);
	}

	public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
		if (!worldIn.field_72995_K) {
			// A false EXPLODE makes the whole call a no-op, sound included.
			if (((Boolean) state.func_177229_b(EXPLODE)).booleanValue()) {
				EntityCustomTNTPrimed entitytntprimed = new EntityCustomTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F + AlnoVia.CustomTNTspawnXcoordinate), (double) ((float) pos.func_177956_o() + 0.5F + AlnoVia.CustomTNTspawnYcoordinate), (double) ((float) pos.func_177952_p() + 0.5F + AlnoVia.CustomTNTspawnZcoordinate), igniter);
				worldIn.func_72838_d(entitytntprimed);
				worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
			}
		}
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (playerIn.func_71045_bC() != null) {
			Item item = playerIn.func_71045_bC().func_77973_b();

			if (item == Items.field_151033_d || item == Items.field_151059_bz) {
				this.explode(worldIn, pos, state.func_177226_a(EXPLODE, Boolean.valueOf(true)), playerIn);
				worldIn.func_175698_g(pos);

				if (item == Items.field_151033_d) {
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				} else if (!playerIn.field_71075_bZ.field_75098_d) {
					--playerIn.func_71045_bC().field_77994_a;
				}

				return true;
			}
		}

		return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	}

	/**
	 * Called when an entity collides with this block; burning arrows ignite it.
	 */
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		if (!worldIn.field_72995_K) {
			if (entityIn instanceof EntityArrow) {
				EntityArrow entityarrow = (EntityArrow) entityIn;

				if (entityarrow.func_70027_ad()) {
					// The state is read from the world at pos, so this must run before
					// func_175698_g on the same position.
					this.explode(worldIn, pos, worldIn.func_180495_p(pos).func_177226_a(EXPLODE, Boolean.valueOf(true)), entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) entityarrow.field_70250_c : null);
					worldIn.func_175698_g(pos);
				}
			}
		}
	}

	/**
	 * Returns whether this block drops as an item when destroyed by an explosion.
	 */
	@Override
	public boolean func_149659_a(Explosion explosionIn) {
		return false;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Only bit 0 counts: meta 3 gives EXPLODE true, meta 2 gives false.
		return this.func_176223_P().func_177226_a(EXPLODE, Boolean.valueOf((meta & 1) > 0));
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state) {
		// Inverse of func_176203_a, so every state round-trips through 0 or 1.
		return ((Boolean) state.func_177229_b(EXPLODE)).booleanValue() ? 1 : 0;
	}

	/**
	 * EXPLODE has to be listed here for func_177226_a and func_177229_b to accept it on this
	 * block's states.
	 */
	protected BlockState func_180661_e() {
		return new BlockState(this, new IProperty[] { EXPLODE });
	}
}
