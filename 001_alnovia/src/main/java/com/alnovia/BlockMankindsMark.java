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

public class BlockMankindsMark extends Block
{

	private final String name = "MankindsMark";

	public BlockMankindsMark(int par1) {
		super(Material.field_151590_u);

		this.func_149647_a(AlnoVia.tabTheTNTGods);

		// The same name field is used for registration and for the model path
		// "alnovia:MankindsMark", so changing it changes both.
		GameRegistry.registerBlock(this, this.name);

		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			this.registerItemModel();
		}

	}

	@SideOnly(Side.CLIENT)
	private void registerItemModel() {
		RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();

		itemRenderer.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + this.name, "inventory"));
	}

	/**
	 * Called when the block is added to the world; ignites it right away if it is powered.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		super.func_176213_c(worldIn, pos, state);

		// The entity is spawned before func_175698_g(pos) runs, the same order as in
		// func_176204_a.
		if (worldIn.func_175640_z(pos)) {
			onBlockDestroyedByPlayer(worldIn, pos);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * Called when a neighboring block changes; ignites the block if it is powered.
	 */
	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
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
		if (!worldIn.field_72995_K) {
			// The entity is spawned at the block's centre (+0.5 on each axis), with the
			// explosion's func_94613_c() passed on as the igniter.
			EntityMankindsMarkPrimed entitytntprimed = new EntityMankindsMarkPrimed(worldIn, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 0.5F, (float)pos.func_177952_p() + 0.5F, explosionIn.func_94613_c());
			// The fuse is re-rolled from its starting value using integer division. For example,
			// with a start of 80 and divisors of 4 and 8, nextInt(20) gives 0 to 19 and 10 is
			// added, so the fuse becomes 10 to 29. fuse / DefaultReactTime must be at least 1, or
			// nextInt throws. Either divisor being zero throws ArithmeticException.
			entitytntprimed.fuse = worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.DefaultReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;

			worldIn.func_72838_d(entitytntprimed);
		}
	}

	/**
	 * Ignites the block without an igniter.
	 */
	public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos) {

		// Passes a null igniter, which explode hands straight to the primed entity.
		this.explode(worldIn, pos, (EntityLivingBase)null);
	}

	/**
	 * Spawns one primed entity at the block centre and plays the primed sound on it. It does
	 * nothing when world.field_72995_K is true. Callers clear the block themselves afterwards.
	 */
	public void explode(World world, BlockPos pos, EntityLivingBase livingBase)
	{
		if (!world.field_72995_K)
		{
			EntityMankindsMarkPrimed entitytntprimed = new EntityMankindsMarkPrimed(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 0.5F, (float)pos.func_177952_p() + 0.5F, livingBase);
			world.func_72838_d(entitytntprimed);

			world.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
		}
	}

	/**
	 * Called when the player right clicks on this block.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// func_71045_bC() is read again below, so this null check must stay ahead of every use.
		if (playerIn.func_71045_bC() != null)
		{
			Item item = playerIn.func_71045_bC().func_77973_b();

			if (item == Items.field_151033_d || item == Items.field_151059_bz) {

				this.explode(worldIn, pos, playerIn);
				worldIn.func_175698_g(pos);

				// The first item is charged 1 through func_77972_a. The second loses one from its
				// stack count unless the player's field_75098_d is set.
				if (item == Items.field_151033_d) {
					playerIn.func_71045_bC().func_77972_a(1, playerIn);
				}
				else if (!playerIn.field_71075_bZ.field_75098_d) {
					--playerIn.func_71045_bC().field_77994_a;
				}

				// Returning true here means the super call below is skipped.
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

				// The arrow's field_70250_c becomes the igniter only when it is an
				// EntityLivingBase; anything else gives null.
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
		return false;
	}
}
