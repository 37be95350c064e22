/*
 * Defines a block that, when set off, spawns a single EntityOceanTNTPrimed at its centre.
 * func_176213_c and func_176204_a trigger through onBlockDestroyedByPlayer with no igniter when
 * func_175640_z(pos) holds. func_180639_a and arrow collisions in func_180634_a pass the player or
 * shooter to explode, and each of these triggers removes the block afterwards. func_180652_a
 * spawns the entity itself with a randomised fuse and no sound, while explode leaves the fuse as
 * the entity sets it and plays "game.tnt.primed". Spawning only happens where field_72995_K is
 * false.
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

public class BlockOceanTNT extends Block {

	/**
	 * Registry name and, with the "alnovia:" prefix, the inventory model name.
	 */
	private final String name = "OceanTNT";

	public BlockOceanTNT(int id) {
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);
		GameRegistry.registerBlock(this, name);

		// Rendering
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			// Reached only on the client, which the @SideOnly(Side.CLIENT) method and its
			// Minecraft.func_71410_x() call require.
			registerItemModel();
		}
	}

	@SideOnly(Side.CLIENT)
	private void registerItemModel() {
		RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
		// The model is looked up as "alnovia:OceanTNT", matching the registered name.
		renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + name, "inventory"));
	}

	/**
	 * Runs on every side. func_176204_a below runs the same func_175640_z check on every side.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
		super.func_176213_c(worldIn, pos, state);

        if (worldIn.func_175640_z(pos)){
            this.onBlockDestroyedByPlayer(worldIn, pos);
            worldIn.func_175698_g(pos);
        }
    }

	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock){
	   if (worldIn.func_175640_z(pos)){
	         this.onBlockDestroyedByPlayer(worldIn, pos);
	         worldIn.func_175698_g(pos);
	   }
	}

	@Override
	public int func_149745_a(Random random) {
		//Only takes 1 tnt block from the block
		return 1;
	}

	/**
	 * Called upon the block being destroyed by an explosion
	 */
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
		if (!worldIn.field_72995_K) {
            EntityOceanTNTPrimed entitytntprimed = new EntityOceanTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
            // Uses integer division: a random value in [0, fuse / SlowReactTime) plus fuse /
            // DefaultReactBenchmark. For example, fuse 80 with divisors 4 and 8 gives 10 to 29.
            // fuse / SlowReactTime must be at least 1, because Random.nextInt throws on a bound of
            // 0 or less.
            entitytntprimed.fuse = worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.SlowReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;
            worldIn.func_72838_d(entitytntprimed);
        }
	}
	
    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos){
        // Passes a null igniter, the same as the placement and neighbour triggers above.
        this.explode(worldIn, pos, (EntityLivingBase)null);
    }

    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter) {
        if (!worldIn.field_72995_K) {
            // Unlike the explosion path, this keeps the entity's own fuse and plays the primed
            // sound.
            EntityOceanTNTPrimed entitytntprimed = new EntityOceanTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ){	
        if (playerIn.func_71045_bC() != null) {
            Item item = playerIn.func_71045_bC().func_77973_b();
            // Only these two items trigger. Anything else, or an empty hand, falls through to
            // super.
            if (item == Items.field_151033_d || item == Items.field_151059_bz) {
                this.explode(worldIn, pos, playerIn);
                worldIn.func_175698_g(pos);

                // A field_151033_d stack takes one point through func_77972_a. A field_151059_bz
                // stack loses one item unless field_71075_bZ.field_75098_d is true.
                if (item == Items.field_151033_d) {
                    playerIn.func_71045_bC().func_77972_a(1, playerIn);
                }
                else if (!playerIn.field_71075_bZ.field_75098_d) {
                    --playerIn.func_71045_bC().field_77994_a;
                }
                return true;
            }
        }
        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
    }

    /**
     * Called When an Entity Collided with the Block
     */
    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow)entityIn;
            // Only a burning-check pass (func_70027_ad) on an EntityArrow, where field_72995_K is
            // false, triggers. The shooter becomes the igniter when it is an EntityLivingBase.
            if (entityarrow.func_70027_ad()) {
                this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
                worldIn.func_175698_g(pos);
            }
        }
    }
     
    @Override
    public boolean func_149659_a(Explosion explosionIn){
        return false;
    }
}
