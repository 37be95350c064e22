/*
 * Ignition comes from redstone power at placement or on a neighbour change, a right-click holding
 * either of two items, a burning arrow, or an explosion. The first three go through explode, which
 * plays the primed sound, and then remove the block with func_175698_g. The explosion case goes
 * through func_180652_a and divides the new entity's fuse by AlnoVia.FullReactBenchmark. Nothing
 * is spawned while field_72995_K is true, and since func_149659_a returns false, blasts never drop
 * the block as an item.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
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

/**
 * Block in the tabAlnoVia tab. When set off, it spawns an EntityReactionTNTPrimed at its centre
 * and clears itself. The registry and model name is "ReactionTNT".
 */
public class BlockReactionTNT extends Block {
    private final String name = "ReactionTNT";

    /**
     * Construction registers the block under name with GameRegistry, so a second instance would
     * register that name twice.
     */
    public BlockReactionTNT(int meta) {
        super(Material.field_151590_u);
        func_149647_a(AlnoVia.tabAlnoVia);
        GameRegistry.registerBlock(this, this.name);
        // The renderer classes are reached only on the client side, so a dedicated server skips
        // model binding.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            RenderItem render = Minecraft.func_71410_x().func_175599_af();
            ItemModelMesher mesher = render.func_175037_a();
            // Only metadata 0 is bound, to the inventory variant of the model.
            mesher.func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + this.name, "inventory"));
        }
    }


    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // super runs before the power test, keeping the parent's placement handling intact.
        super.func_176213_c(worldIn, pos, state);

        if (worldIn.func_175640_z(pos)) {
            // explode spawns the entity while the block still stands, and func_175698_g clears it
            // afterwards. No igniter is recorded on this path.
            this.onBlockDestroyedByPlayer(worldIn, pos);
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Called when a neighboring block changes; ignites if powered
     */
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block blockIn) {
        // Repeats the placement test on any neighbour change, without looking at blockIn.
        if (worldIn.func_175640_z(pos)) {
            this.onBlockDestroyedByPlayer(worldIn, pos);
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Number of items dropped
     */
    public int func_149745_a(Random rand) {
        // A normal break drops one item regardless of rand.
        return 1;
    }

    /**
     * Called when this Block is destroyed by an Explosion
     */
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        if (!worldIn.field_72995_K) {
            // The placer of the triggering explosion, from func_94613_c(), becomes the igniter.
            EntityReactionTNTPrimed entitytntprimed = new EntityReactionTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
            // Integer division cuts the fuse: a fuse of 80 with a benchmark of 5 leaves 16.
            // FullReactBenchmark must be non-zero.
            entitytntprimed.fuse /= AlnoVia.FullReactBenchmark;
            worldIn.func_72838_d(entitytntprimed);
        }
    }

    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos) {
        explode(worldIn, pos, null);
    }

    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter) {
        if (!worldIn.field_72995_K) {
            // Adding 0.5 centres the entity, so block (-4, 12, 9) gives (-3.5, 12.5, 9.5).
            EntityReactionTNTPrimed entitytntprimed = new EntityReactionTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            // Only explode plays this sound, so entities spawned by func_180652_a are silent.
            worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
        }

    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        // An empty hand returns null and skips to super.
        if (playerIn.func_71045_bC() != null) {
            Item item = playerIn.func_71045_bC().func_77973_b();

            // Other held items leave the block to the parent's activation.
            if (item == Items.field_151033_d || item == Items.field_151059_bz)
            {
                this.explode(worldIn, pos, playerIn);
                worldIn.func_175698_g(pos);

                // func_77972_a costs the first item one durability point. The second item is
                // removed one at a time from the stack unless field_75098_d is set.
                if (item == Items.field_151033_d) {
                    playerIn.func_71045_bC().func_77972_a(1, playerIn);
                } else if (!playerIn.field_71075_bZ.field_75098_d) {
                    --playerIn.func_71045_bC().field_77994_a;
                }

                // Returning true reports the activation as handled.
                return true;
            }
        }

        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
    }

    /**
     * Called When an Entity Collided with the Block
     */
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Only arrows count, and only while field_72995_K is false.
        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow)entityIn;

            if (entityarrow.func_70027_ad()) {
                // The arrow must be burning. Its field_70250_c becomes the igniter when it is an
                // EntityLivingBase, and otherwise the igniter is null.
                this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
                worldIn.func_175698_g(pos);
            }
        }
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        // Returns false for every explosion, so a blast yields the primed entity instead of a
        // dropped block.
        return false;
    }
}
