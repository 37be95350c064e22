/*
 * Turns this block into an EntitySnowTNTPrimed centred on its position instead of exploding it in
 * place. It is lit five ways: on placement or on a neighbour change while
 * worldIn.func_175640_z(pos) holds, by a right click with either of two items, by a burning arrow,
 * or by another explosion. The first four routes go through explode, which spawns the charge only
 * where field_72995_K is false and plays the priming sound, and then they clear the block. The
 * explosion route builds its own charge with a shortened random fuse and plays no sound.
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

public class BlockSnowTNT extends Block
	{
	 public BlockSnowTNT(int id)
	    {
	        super(Material.field_151590_u);
	        this.func_149647_a(AlnoVia.tabAlnoVia);
	        // name already holds "SnowTNT" here, because field initializers run as soon as super
	        // returns.
	        GameRegistry.registerBlock(this,name);
	        // The model binding uses client-only classes, so it runs only when isClient() is true.
	        if (FMLCommonHandler.instance().getSide().isClient())
	        {
	        Minecraft mc = Minecraft.func_71410_x();
	        mc.func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:SnowTNT"   , "inventory" ));
	        }
	        
	    }
	    /**
	     * Called after the block is placed in the world.
	     */
	    @Override
	    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	    {
	        super.func_176213_c(worldIn, pos, state);

	        // This is tested right after the super call, so a block placed where func_175640_z
	        // holds primes at once. onBlockDestroyedByPlayer only spawns the charge, so the block
	        // must be cleared next or it would remain.
	        if (worldIn.func_175640_z(pos))
	        {
	            onBlockDestroyedByPlayer(worldIn, pos);
	            worldIn.func_175698_g(pos);
	        }
	    }

	    /**
	     * Called when a neighboring block changes.
	     */
	    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
	    {
	        // This is the same test as on placement, repeated on every neighbour change. The block
	        // is removed after the first check that passes, so it never primes twice.
	        if (worldIn.func_175640_z(pos))
	        {
	            onBlockDestroyedByPlayer(worldIn, pos);
	            worldIn.func_175698_g(pos);
	        }
	    }

	    /**
	     * Returns the quantity of items to drop on block destruction.
	     */
	    public int func_149745_a(Random random)
	    {
	        return 1;
	    }

	    /**
	     * This only ignites, passing a null igniter, so charges primed by placement or by
	     * neighbour changes have no owner.
	     */
	    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos)
	    {
	        explode(worldIn, pos, (EntityLivingBase)null);
	    }

	    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter)
	    {
	        if (!worldIn.field_72995_K)
	        {
	            // The +0.5 offsets place the charge at the block's centre: pos (0, 70, 5) gives
	            // (0.5, 70.5, 5.5).
	            EntitySnowTNTPrimed primed = new EntitySnowTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
	            worldIn.func_72838_d(primed);
	            // The sound is attached to the spawned charge, so it plays from there.
	            worldIn.func_72956_a(primed, "game.tnt.primed", 1.0F, 1.0F);
	        }
	    }

	    /**
	     * Called upon block activation (right click on the block.)
	     */
	    @Override
	    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	    {
	    	
	    	// An empty hand gives a null stack, which is why it is checked before func_77973_b is
	    	// called.
	    	if (playerIn.func_71045_bC() != null)
	        {
	            Item heldItem = playerIn.func_71045_bC().func_77973_b();

	            if (heldItem == Items.field_151033_d || heldItem == Items.field_151059_bz)
	            {
	                explode(worldIn, pos, playerIn);
	                worldIn.func_175698_g(pos);

	                // The first item loses one use through func_77972_a. The second has its stack
	                // size cut by one unless field_75098_d is set.
	                if (heldItem == Items.field_151033_d)
	                {
	                    playerIn.func_71045_bC().func_77972_a(1, playerIn);
	                }
	                else if (!playerIn.field_71075_bZ.field_75098_d)
	                {
	                    --playerIn.func_71045_bC().field_77994_a;
	                }

	                // true ends the activation here and skips the super call.
	                return true;
	            }
	        }

	        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	    }

	    /**
	     * Called when this block is destroyed by an Explosion
	     */
	    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	    {
	        if (!worldIn.field_72995_K)
	        {
	            // This uses the exploding entity from explosionIn.func_94613_c as the igniter of
	            // the new charge.
	            EntitySnowTNTPrimed primed = new EntitySnowTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
	            // The fuse is randomised and shortened: with a fuse of 80, DefaultReactTime 4 and
	            // DefaultReactBenchmark 8, it becomes nextInt(20) + 10, from 10 to 29 ticks. Both
	            // settings must be non-zero and fuse / DefaultReactTime at least 1, or the
	            // division or nextInt throws.
	            primed.fuse = worldIn.field_73012_v.nextInt(primed.fuse/AlnoVia.DefaultReactTime) + primed.fuse / AlnoVia.DefaultReactBenchmark;
	            worldIn.func_72838_d(primed);
	        }
	    }

	    /**
	     * Ignites the block when a burning arrow hits it.
	     */
	    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	    {
	        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow)
	        {
	            EntityArrow arrow = (EntityArrow)entityIn;

	            if (arrow.func_70027_ad())
	            {
	                // The shooter is passed as igniter only when it is an EntityLivingBase;
	                // otherwise null is passed.
	                explode(worldIn, pos, arrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)arrow.field_70250_c : null);
	                worldIn.func_175698_g(pos);
	            }
	        }
	    }

	    /**
	     * Return whether this block can drop from an explosion.
	     */
	    @Override
	    public boolean func_149659_a(Explosion explosionIn)
	    {
	        // This is always false, so an explosion never drops the block as an item;
	        // func_180652_a primes it instead.
	        return false;
	    }
	    private final String name = "SnowTNT";
	}
