/*
 * Defines a block that, when set off, spawns one EntityNuclearTNTPrimed at its centre and eight
 * EntityNuclearTNT2Primed in a ring around it. Four triggers lead to the spawning code.
 * func_176213_c and func_176204_a check func_175640_z(pos) and go through onBlockDestroyedByPlayer
 * to explode with no igniter. func_180639_a and func_180634_a call explode with the player or the
 * arrow's shooter. func_180652_a repeats the same spawning, crediting the explosion's
 * func_94613_c() result. Each trigger except func_180652_a removes the block with func_175698_g
 * after spawning, and spawning itself only happens where field_72995_K is false.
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

public class BlockNuclearTNT extends Block {

	/**
	 * Used as the registry name and, with the "alnovia:" prefix, as the inventory model name, so
	 * renaming it changes both together.
	 */
	private final String name = "NuclearTNT";
	
	public BlockNuclearTNT(int id) {
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);
		// The Item.func_150898_a(this) lookup below depends on this registration having already
		// run, so the registration has to stay ahead of the model call.
		GameRegistry.registerBlock(this, name);

		// Rendering
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			// The inventory model is looked up as "alnovia:NuclearTNT", so the model resource must
			// use the same name as the one registered above.
			renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + name, "inventory"));
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
		super.func_176213_c(worldIn, pos, state);

        // If func_175640_z(pos) already holds when the block is added, it goes off at once with no
        // igniter and is then removed.
        if (worldIn.func_175640_z(pos)){
            this.onBlockDestroyedByPlayer(worldIn, pos);
            worldIn.func_175698_g(pos);
        }
    }

	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock){
	   // The same check runs on every neighbour change, so a block placed earlier still triggers
	   // once the condition appears later.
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
		// The centre entity sits at the block centre (x+0.5, y+0.5, z+0.5) and is credited to
		// explosionIn.func_94613_c(). It is the only one of the nine entities that plays the
		// "game.tnt.primed" sound.
		if (!worldIn.field_72995_K) {

            EntityNuclearTNTPrimed entitytntprimed = new EntityNuclearTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);        	
        }
		
        // Calls with field_72995_K true stop here, so the ring below only appears on the same side
        // as the centre entity from the first branch.
        if (worldIn.field_72995_K) {
            return;
        }

        //Spawn 8 more primed tnt around the block
        EntityNuclearTNT2Primed entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 80.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        EntityNuclearTNT2Primed entitytntprimed1 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 80.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed1);
        EntityNuclearTNT2Primed entitytntprimed2 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 80.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed2);
        EntityNuclearTNT2Primed entitytntprimed3 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 80.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed3);
        
        // These four cover every sign combination of ±50.5 on x and z at the same height. For pos
        // (10, 64, -3) this one lands at (60.5, 79.5, 47.5).
        EntityNuclearTNT2Primed entitytntprimed4 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed4);
        EntityNuclearTNT2Primed entitytntprimed5 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed5);
        EntityNuclearTNT2Primed entitytntprimed6 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed6);
        EntityNuclearTNT2Primed entitytntprimed7 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed7);
	}
	
    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos){
        // Passes a null igniter, so both the centre entity and all eight ring entities get null as
        // their igniting entity.
        this.explode(worldIn, pos, (EntityLivingBase)null);
    }

    /**
     * igniter may be null. The centre entity is spawned only where field_72995_K is false. The
     * eight ring entities are also spawned only there, with the same offsets as the explosion
     * path.
     */
    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter)
    {
        if (!worldIn.field_72995_K)
        {
            EntityNuclearTNTPrimed entitytntprimed = new EntityNuclearTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
        }
        
        if (worldIn.field_72995_K)
        {
            return;
        }

        //Spawn 8 more primed tnt around the block
        EntityNuclearTNT2Primed entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 80.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        EntityNuclearTNT2Primed entitytntprimed1 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 80.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed1);
        EntityNuclearTNT2Primed entitytntprimed2 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 80.5F), igniter);
        worldIn.func_72838_d(entitytntprimed2);
        EntityNuclearTNT2Primed entitytntprimed3 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 80.5F), igniter);
        worldIn.func_72838_d(entitytntprimed3);
        
        EntityNuclearTNT2Primed entitytntprimed4 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed4);
        EntityNuclearTNT2Primed entitytntprimed5 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() + 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed5);
        EntityNuclearTNT2Primed entitytntprimed6 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() + 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed6);
        EntityNuclearTNT2Primed entitytntprimed7 = new EntityNuclearTNT2Primed(worldIn, (double)((float)pos.func_177958_n() - 50.5F), (double)((float)pos.func_177956_o() + 15.5F), (double)((float)pos.func_177952_p() - 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed7);    
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Only a non-null held stack can trigger. With no stack, or with any other item, the call
        // falls through to super at the end.
        if (playerIn.func_71045_bC() != null) {
            Item item = playerIn.func_71045_bC().func_77973_b();
            if (item == Items.field_151033_d || item == Items.field_151059_bz) {
                // Entities are spawned with the player as igniter before the block is removed.
                this.explode(worldIn, pos, playerIn);
                worldIn.func_175698_g(pos);

                // A field_151033_d stack takes one point through func_77972_a. A field_151059_bz
                // stack loses one item, except when field_71075_bZ.field_75098_d is true.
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
        // Only EntityArrow collisions, and only where field_72995_K is false, can trigger. Every
        // other entity touching the block does nothing here.
        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow)entityIn;

            // When func_70027_ad() is true, the arrow's field_70250_c becomes the igniter if it is
            // an EntityLivingBase, and null otherwise. The block is removed after spawning.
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
