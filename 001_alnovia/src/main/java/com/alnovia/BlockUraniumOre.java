/*
 * An ore block that can produce a primed charge three ways, each spawned half a block in from pos
 * on each coordinate. Caught in another explosion, it spawns an EntityUraniumPrimed with a
 * lengthened fuse. Hit by an arrow whose func_70027_ad() is true, it goes through explode and
 * spawns an EntityUranium2Primed. When func_180657_a runs, one roll of two spawns an
 * EntityUraniumPrimed sized by AlnoVia.Uraniumsize, and the other takes the func_176226_b path
 * while the harvesters ThreadLocal holds the player.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockUraniumOre extends Block {
	   /**
	    * Set to the player just before func_176226_b and back to null just after, on the calling
	    * thread only, so it is non-null only within that call.
	    */
	   private ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();
	   private final String name = "UraniumOre";
	  
	  public BlockUraniumOre(int id) {
		super(Material.field_151576_e);
	    func_149647_a(AlnoVia.tabAlnoVia);
	    GameRegistry.registerBlock(this, this.name);
	    if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
	    RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
	    renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + this.name, "inventory"));
	    }
	  }
	  
	  public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
	    if (!worldIn.field_72995_K)
	    {
	      // Explosion-triggered ore always uses size 2.0F, whatever AlnoVia.Uraniumsize is.
	      EntityUraniumPrimed entitytntprimed = new EntityUraniumPrimed(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, explosionIn.func_94613_c(), 2.0F);
	      // Adds 2 to the fuse the EntityUraniumPrimed constructor set, with no random spread,
	      // unlike the TNT blocks' explosion path.
	      entitytntprimed.fuse += 2 ;
	      worldIn.func_72838_d(entitytntprimed);
	    }
	  }
	  
	  	 /**
	  	  * Within this class only func_180634_a calls it. It passes "random.break", not the primed
	  	  * string, with the entity to func_72956_a.
	  	  */
	  	 public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter) {
		    if (!worldIn.field_72995_K)
		    {
		      EntityUranium2Primed entitytntprimed = new EntityUranium2Primed(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, igniter);
		      worldIn.func_72838_d(entitytntprimed);
		      worldIn.func_72956_a(entitytntprimed, "random.break", 1.0F, 1.0F);
		    }
		  }

	  public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
	    if (!worldIn.field_72995_K) {
	      if ((entityIn instanceof EntityArrow))
	      {
	        EntityArrow entityarrow = (EntityArrow)entityIn;
	        if (entityarrow.func_70027_ad())
	        {
	          // The arrow's field_70250_c is the igniter if it is an EntityLivingBase, else null;
	          // pos then goes to func_175698_g.
	          explode(worldIn, pos, (entityarrow.field_70250_c instanceof EntityLivingBase) ? (EntityLivingBase)entityarrow.field_70250_c : null);
	          worldIn.func_175698_g(pos);
	        }
	      }
	    }
	  }
	  
	   
	    
	    @Override
	    public boolean func_149659_a(Explosion explosionIn)
	    {
	        return false;
	    }
	    @Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune)
	    {
	        // The drop is always AlnoVia.Uranium, one per func_149745_a, whatever the state,
	        // rand and fortune are.
	        return AlnoVia.Uranium;
	    }
	    
	    /**
	     * Number of items dropped when the block is harvested
	     */
	    public int func_149745_a(Random p_149745_1_)
	    {
	        return 1;
	    }

	    //Mining the ore either sets it off or drops its items, each half the time
	    @Override
	    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te)
	    {   
	    
	    // Uses a fresh Random for each call, not worldIn's generator. nextInt(2) gives 0 or 1 with
	    // equal odds, and the roll is printed to standard output.
	    Random ran = new Random();
	    int explodeChance = ran.nextInt(2);
	    System.out.println(explodeChance);
	    // On a 0, nothing reaches func_176226_b, so the spawned charge takes the place of any drop
	    // from this method.
	    if (explodeChance == 0){
	    	int i = pos.func_177958_n();
	    	int j = pos.func_177956_o();
	    	int k = pos.func_177952_p();
    	// The miner is passed as igniter, and the size comes from AlnoVia.Uraniumsize.
    	EntityUraniumPrimed entitytntprimed = new EntityUraniumPrimed(worldIn, i + 0.5F, j + 0.5F, k + 0.5F, player, AlnoVia.Uraniumsize);
    	worldIn.func_72838_d(entitytntprimed);
        worldIn.func_72956_a(entitytntprimed, "random.break", 1.0F, 1.0F);
	    
	    }
	    else {
	        this.harvesters.set(player);
	        // i is EnchantmentHelper.func_77517_e(player), passed to func_176226_b as its last
	        // argument.
	        int i = EnchantmentHelper.func_77517_e(player);

	        this.func_176226_b(worldIn, pos, state, i);
	        this.harvesters.set(null);
	    }
	    
	}
	
	}
