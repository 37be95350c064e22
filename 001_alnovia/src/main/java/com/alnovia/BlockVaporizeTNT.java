/*
 * Handles a block that is set off into an EntityVaporizeTNTPrimed, spawned half a block in from
 * pos on each coordinate and only while worldIn.field_72995_K is false. Three triggers reach
 * explode, which adds the "game.tnt.primed" call to func_72956_a: right clicks with
 * Items.field_151033_d or Items.field_151059_bz, arrows with func_70027_ad() true, and a true
 * worldIn.func_175640_z(pos) in func_176213_c or func_176204_a. Only func_180652_a, run for
 * another explosion, spawns directly. It shortens the fuse with the same AlnoVia.DefaultReactTime
 * and DefaultReactBenchmark values that BlockTNTx500 uses.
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

public class BlockVaporizeTNT extends Block {
	private final String name = "VaporizeTNT";
	/**
	 * Applies AlnoVia.tabAlnoVia through func_149647_a and registers the block with Forge. On the
	 * client only, it binds the inventory model for item metadata 0.
	 */
	public BlockVaporizeTNT (int id) {
		// name doubles as the model path in "alnovia:"+name below, so renaming one means
		// renaming the other.
		super(Material.field_151590_u);
		this.func_149647_a(AlnoVia.tabAlnoVia);
	    GameRegistry.registerBlock(this, name);
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
            renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:"+name, "inventory"));
        }
	}
	   /**
	    * Runs the superclass step first, then the func_175640_z test. When the test is true, the
	    * block spawns with a null igniter and pos goes to func_175698_g.
	    */
	   @Override
	    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	    {
	        super.func_176213_c(worldIn, pos, state);

	        if (worldIn.func_175640_z(pos))
	        {
	            this.onBlockDestroyedByPlayer(worldIn, pos);
	            worldIn.func_175698_g(pos);
	        }
	    }
	   

	    /**
	     * Repeats that test without any superclass call, so the outcome matches func_176213_c.
	     */
	    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
	    {
	        if (worldIn.func_175640_z(pos))
	        {
	            this.onBlockDestroyedByPlayer(worldIn, pos);
	            worldIn.func_175698_g(pos);
	        }
	    }

	    /**
	     * Number of items dropped when the block is harvested
	     */
	    public int func_149745_a(Random p_149745_1_)
	    {
	        return 1;
	    }

	    /**
	     * Called when the block is destroyed by an explosion. Useful for allowing the block to take into account tile
	     * entities, metadata, etc. when exploded, before it is removed.
	     */
	    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	    {
	        if (!worldIn.field_72995_K)
	        {
	        	// explosionIn.func_94613_c() supplies the igniter for the new entity.
	        	EntityVaporizeTNTPrimed entitytntprimed = new EntityVaporizeTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());

	            // Derives a new fuse from the constructor's value: fuse/DefaultReactBenchmark plus
	            // nextInt(fuse/DefaultReactTime). A starting fuse of 60 with DefaultReactTime 3
	            // and DefaultReactBenchmark 6 gives 10 plus 0..19, so 10 to 29. Both divisors must
	            // be non-zero and fuse/DefaultReactTime at least 1, or an exception is thrown.
	            entitytntprimed.fuse = worldIn.field_73012_v.nextInt(entitytntprimed.fuse / AlnoVia.DefaultReactTime) + entitytntprimed.fuse / AlnoVia.DefaultReactBenchmark;
	            worldIn.func_72838_d(entitytntprimed);
	        }
	    }

	    /**
	     * This is the null-igniter route used by both world-test methods.
	     */
	    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos)
	    {
	        this.explode(worldIn, pos, (EntityLivingBase)null);
	    }

	    /**
	     * igniter is not checked, so null goes to the EntityVaporizeTNTPrimed constructor as is.
	     */
	    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter)
	    {
	        if (!worldIn.field_72995_K)
	        {
	        	EntityVaporizeTNTPrimed entitytntprimed = new EntityVaporizeTNTPrimed(worldIn, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), igniter);
	            worldIn.func_72838_d(entitytntprimed);
	            worldIn.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
	        }
	    }

	    /**
	     * Called upon block activation (right click on the block.)
	     */
	    @Override
	    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	    {
	        // Without a held stack, or with any item but the two below, the click falls to super.
	        // With one of them, the method lights the block and returns true.
	        if (playerIn.func_71045_bC() != null)
	        {
	            Item item = playerIn.func_71045_bC().func_77973_b();

	            if (item == Items.field_151033_d || item == Items.field_151059_bz)
	            {
	                this.explode(worldIn, pos, playerIn);
	                worldIn.func_175698_g(pos);

	                // The first item goes through func_77972_a(1, playerIn). The second loses one
	                // from field_77994_a, which is skipped when
	                // playerIn.field_71075_bZ.field_75098_d is true.
	                if (item == Items.field_151033_d)
	                {
	                    playerIn.func_71045_bC().func_77972_a(1, playerIn);
	                }
	                else if (!playerIn.field_71075_bZ.field_75098_d)
	                {
	                    --playerIn.func_71045_bC().field_77994_a;
	                }

	                return true;
	            }
	        }

	        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	    }

	    /**
	     * Whether this block drops as an item when destroyed by an explosion
	     */
	    @Override
	    public boolean func_149659_a(Explosion explosionIn)
	    {
	        return false;
	    }

	    /**
	     * Called When an Entity Collided with the Block
	     */
	    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	    {
	        if (!worldIn.field_72995_K)
	        {
	            if (entityIn instanceof EntityArrow)
	            {
	                EntityArrow entityarrow = (EntityArrow)entityIn;

	                // field_70250_c counts as the igniter only if it is an EntityLivingBase;
	                // otherwise null is used.
	                if (entityarrow.func_70027_ad())
	                {
	                    this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
	                    worldIn.func_175698_g(pos);
	                }
	            }
	        }
	    }
	}
