/*
 * Builds a TNT-style block that, once ignited, spawns two entities: an EntityMeteorTNTPrimed one
 * block above it and an EntityMeteorTNTPrimed2 1024.5 blocks above it. Power on placement or on a
 * neighbour change, a right click with one of two held items, and a burning arrow all route to
 * explode, which acts on the server only. An explosion instead spawns the pair with shortened
 * fuses. Ignition in place removes the block, and the block never drops when blown up.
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

public class BlockMeteorTNT extends Block
{

	private final String name = "MeteorTNT";

	public BlockMeteorTNT(int par1) {
		super(Material.field_151590_u);

		this.func_149647_a(AlnoVia.tabAlnoVia);

		// The same name field feeds registration and the model path "alnovia:MeteorTNT".
		GameRegistry.registerBlock(this, this.name);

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
		// Parent placement handling runs before the power check, which may remove the block
		// immediately.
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
		// This is re-checked on every neighbour change, so switching on redstone beside the block
		// ignites it.
		if (worldIn.func_175640_z(pos)) {
			this.onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	  * Returns the quantity of items to drop on block destruction.
	  */
	public int func_149745_a(Random par1Random) {
		return 1;
	}

	/**
	 * Called upon the block being destroyed by an explosion
	 */
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	{
		// The chain-reaction spawn happens only on the server and credits whoever placed the
		// triggering explosion.
		if (!worldIn.field_72995_K) {
			EntityMeteorTNTPrimed entitytntprimed = new EntityMeteorTNTPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed);
			// The lower entity's fuse is divided after it joins the world, and the upper one then
			// takes that already divided value divided again; with a fuse of 80 and a divisor of
			// 2, the lower would get 40 and the upper 20.
			entitytntprimed.fuse /= AlnoVia.FullReactBenchmark;

			// The upper entity sits at y + 1024.5, against y + 1 for the lower one.
			EntityMeteorTNTPrimed2 entitytntprimed2 = new EntityMeteorTNTPrimed2(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 0.5F + 1024.0F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			worldIn.func_72838_d(entitytntprimed2);
			entitytntprimed2.fuse = entitytntprimed.fuse / AlnoVia.FullReactBenchmark;
		}
	}

	/**
	 * Ignites the block without an igniter.
	 */
	public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos) {

		this.explode(worldIn, pos, (EntityLivingBase)null);
	}

	public void explode(World world, BlockPos pos, EntityLivingBase livingBase)
	{


		// On the client world this method does nothing, so the pair is created once.
		if (!world.field_72995_K)
		{
			EntityMeteorTNTPrimed meteor = new EntityMeteorTNTPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 1.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(meteor);

			// Only the lower entity plays the priming sound, at volume 1000 and pitch 0.5.
			world.func_72956_a(meteor, "game.tnt.primed", 1000.0F, 0.5F);

			// The upper entity gets the same igniter; for a block at y = 64 it appears at y =
			// 1088.5, while the lower one is at y = 65.
			EntityMeteorTNTPrimed2 cloud = new EntityMeteorTNTPrimed2(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 0.5F + 1024.0F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(cloud);
		}
	}

	/**
	 * Called when the player right clicks on this block.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (playerIn.func_71045_bC() != null)
		{
			Item item = playerIn.func_71045_bC().func_77973_b();

			if (item == Items.field_151033_d || item == Items.field_151059_bz) {

				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				// The first item is damaged by one use; otherwise the second is consumed unless
				// the player's field_75098_d flag is set.
				if (item == Items.field_151033_d) {
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				}
				else if (!playerIn.field_71075_bZ.field_75098_d) {
					--playerIn.func_71045_bC().field_77994_a;
				}

				// Handled clicks return true so the parent handler is skipped.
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

			if (entityarrow.func_70027_ad()) {

				// A burning arrow credits its shooter only if it is a living entity; otherwise
				// ignition has no igniter.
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
		// No item drops when an explosion destroys this block; the chain-reaction path spawns the
		// pair instead.
		return false;
	}
}
