/*
 * Builds a TNT-style block whose ignition drops a column of eleven EntityMeteorShowerTNTPrimed
 * entities far above it, instead of one primed charge at its own height. Ignition arrives by
 * several paths: being placed or updated while powered, a right click with one of two specific
 * held items, contact with a burning arrow, or another explosion. All but the explosion path go
 * through explode (the powered paths by way of onBlockDestroyedByPlayer), which spawns the column
 * on the server side only. Paths that ignite in place then remove the block at pos, and the block
 * never drops as an item when blown up.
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

public class BlockMeteorShowerTNT extends Block
{

	private final String name = "MeteorShowerTNT";

	public BlockMeteorShowerTNT(int par1) {
		super(Material.field_151590_u);

		this.func_149647_a(AlnoVia.tabAlnoVia);

		// The same name field feeds both registration and the model path
		// "alnovia:MeteorShowerTNT" with the "inventory" variant, so changing it changes both.
		GameRegistry.registerBlock(this, this.name);

		// Model binding reaches into the client renderer, so it runs only when FML reports the
		// client side, and a dedicated server skips it.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();

			itemRenderer.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + this.name, "inventory"));
		}

	}

	/**
	 * Called when the block is added to the world; ignites it right away if it is powered.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// The parent handler runs first so its placement work is done before this block may be
		// removed; if the position is already powered when the block lands, it ignites at once.
		super.func_176213_c(worldIn, pos, state);

		if (worldIn.func_175640_z(pos)) {
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Called when a neighboring block changes; ignites the block if it is powered.
	 */
	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
		// Any neighbour change re-checks power at this position, so a redstone signal switched on
		// next to the block ignites it, whichever neighbour changed.
		if (worldIn.func_175640_z(pos)) {
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	  * Returns the quantity of items to drop on block destruction.
	  */
	public int func_149745_a(Random par1Random) {
		// A constant one, independent of the random source, so a normal break yields a single
		// item.
		return 1;
	}

	/**
	 * Called upon the block being destroyed by an explosion
	 */
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	{

		// Spawning only where field_72995_K is false keeps the column from being created a second
		// time on the client world.
		if (!worldIn.field_72995_K)
		{
			// This chain-reaction path builds the same eleven-entity column as explode, but
			// credits every entity to whoever placed the triggering explosion (func_94613_c) and
			// plays no priming sound; heights run from y + 200 to y + 1200 in steps of 100, each
			// centred on the block's x and z with + 0.5.
			EntityMeteorShowerTNTPrimed entitytntprimed = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 200.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed);

			EntityMeteorShowerTNTPrimed entitytntprimed1 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 300.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed1);

			EntityMeteorShowerTNTPrimed entitytntprimed2 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 400.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed2);

			EntityMeteorShowerTNTPrimed entitytntprimed3 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 500.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed3);

			EntityMeteorShowerTNTPrimed entitytntprimed4 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 600.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed4);

			EntityMeteorShowerTNTPrimed entitytntprimed5 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 700.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed5);

			EntityMeteorShowerTNTPrimed entitytntprimed6 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 800.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed6);

			EntityMeteorShowerTNTPrimed entitytntprimed7 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 900.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed7);

			EntityMeteorShowerTNTPrimed entitytntprimed8 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1000.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed8);

			EntityMeteorShowerTNTPrimed entitytntprimed9 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1100.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed9);

			EntityMeteorShowerTNTPrimed entitytntprimed10 = new EntityMeteorShowerTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1200.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			// This is the last of the eleven; for a block at y = 64 the column spans y = 264 up to
			// y = 1264.
			worldIn.func_72838_d(entitytntprimed10);
		}
	}

	/**
	 * Ignites the block without an igniter.
	 */
	public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos) {

		// Passing null means the spawned entities have no igniter, which is how the powered paths
		// start the column.
		this.explode(worldIn, pos, (EntityLivingBase)null);
	}

	public void explode(World world, BlockPos pos, EntityLivingBase livingBase)
	{

		// All spawning is server-side; on the client this method does nothing, so callers may
		// invoke it on either side.
		if (!world.field_72995_K)
		{

			// The lowest meteor, 200 blocks above the block, carries the single priming sound for
			// the whole column, played at volume 1000 and pitch 2.
			EntityMeteorShowerTNTPrimed entitytntprimed = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 200.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed);
			world.func_72956_a(entitytntprimed, "game.tnt.primed", 1000.0F, 2.0F);

			// The remaining ten entities repeat the pattern 100 blocks higher each time, with the
			// same igniter and no sound of their own; adding or removing one changes the column's
			// length and top height.
			EntityMeteorShowerTNTPrimed entitytntprimed1 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 300.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed1);

			EntityMeteorShowerTNTPrimed entitytntprimed2 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 400.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed2);

			EntityMeteorShowerTNTPrimed entitytntprimed3 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 500.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed3);

			EntityMeteorShowerTNTPrimed entitytntprimed4 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 600.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed4);

			EntityMeteorShowerTNTPrimed entitytntprimed5 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 700.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed5);

			EntityMeteorShowerTNTPrimed entitytntprimed6 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 800.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed6);

			EntityMeteorShowerTNTPrimed entitytntprimed7 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 900.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed7);

			EntityMeteorShowerTNTPrimed entitytntprimed8 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1000.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed8);

			EntityMeteorShowerTNTPrimed entitytntprimed9 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1100.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed9);

			EntityMeteorShowerTNTPrimed entitytntprimed10 = new EntityMeteorShowerTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1200.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed10);
		}
	}

	/**
	 * Called when the player right clicks on this block.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// A right click with an empty hand falls through to the parent handler.
		if (playerIn.func_71045_bC() != null)
		{
			Item item = playerIn.func_71045_bC().func_77973_b();

			// Only these two held items ignite the block; any other item also falls through to the
			// parent.
			if (item == Items.field_151033_d || item == Items.field_151059_bz) {

				// The clicking player is credited as igniter, and the block is then removed so it
				// does not remain after its column is spawned.
				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				// The first item loses one point of durability per use; the second is taken from
				// the stack one per ignition unless the player's field_75098_d capability flag is
				// set.
				if (item == Items.field_151033_d) {
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				}
				else if (!playerIn.field_71075_bZ.field_75098_d) {
					--playerIn.func_71045_bC().field_77994_a;
				}

				// Returning true marks the click as handled, so the parent handler is not reached.
				return true;
			}
		}

        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	}

	/**
	 * Called when an entity collides with this block; a burning arrow ignites it.
	 */
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {

		if (!worldIn.field_72995_K && (entityIn instanceof EntityArrow)) {
			EntityArrow entityarrow = (EntityArrow)entityIn;

			// An unlit arrow touching the block does nothing; only a burning one ignites it.
			if (entityarrow.func_70027_ad()) {

				// The shooter is credited as igniter only when it is a living entity; otherwise,
				// including when field_70250_c is null, the column has no igniter.
				this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);

				worldIn.func_175698_g(pos);
			}
		}
	}

	/**
	 * Returns whether this block should drop itself when destroyed by an explosion.
	 */
	@Override
	public boolean func_149659_a(Explosion explosionIn) {
		// Returning false means an explosion destroying this block leaves no item; the
		// chain-reaction path spawns meteors instead.
		return false;
	}
}
