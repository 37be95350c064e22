/*
 * Defines a block that passes DamageSource.field_76367_g to func_70097_a on anything that collides
 * with it, and gives living entities a PotionEffect as well. Whether it may stay depends on the
 * block at pos.func_177977_b(). func_176204_a runs checkAndDropBlock, which removes the block when
 * func_176196_c fails, and func_180650_b removes it when block light exceeds 11. On harvest,
 * func_180660_a returns Items.field_151123_aH one time in four and null otherwise, and
 * func_180657_a clears the position after the super call. On the client it now and then emits
 * REDSTONE particles.
 */
package com.alnovia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockNuclearWaste extends Block {
	/**
	 * Registry name and, with the "alnovia:" prefix, the inventory model name.
	 */
	private final String name = "NuclearWaste";
	protected BlockNuclearWaste(int id){
		super(Material.field_151597_y);
		// The arguments span 0 to 1 on x and z, but only 0 to 0.125 on y.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		this.func_149675_a(true);
		this.func_149647_a(AlnoVia.tabAlnoVia);
        GameRegistry.registerBlock(this, name);
        
         //Rendering
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        renderItem.func_175037_a().func_178086_a(Item.func_150898_a(this), 0, new ModelResourceLocation("alnovia:" + name, "inventory"));		
        }
	}
	
	/**
     * Get the Item that this Block should drop when harvested.
     *  
     * @param fortune the level of the Fortune enchantment on the player's tool
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
    	 // nextInt(4) yields 0 to 3, so the item comes back with a 1 in 4 chance and null is
    	 // returned the rest of the time.
    	 if (rand.nextInt(4) == 0){
    		 return Items.field_151123_aH;
    	 }
    	 else{
    		 return null;
    	 }
    }

    /**
     * Called When an Entity Collided with the Block
     */
	@Override
	 public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		 // Applies on every collision call, to any kind of entity. The potion effect below is
		 // added only for EntityLivingBase.
		 entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
		 
		 // Living entities get a new PotionEffect built from Potion.field_76436_u's id, with 150
		 // and 0 as the remaining arguments, on each collision.
		 if (entityIn instanceof EntityLivingBase) {
			 ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 150, 0));
		 }     
	 }
	
	/**
	 * Particle effects
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180655_c(worldIn, pos, state, rand);
		 // About one call in ten adds a particle at a random x and z inside the block, 0.3 above
		 // its base. For pos (2, 60, 8) that gives x in [2, 3), y about 60.3 and z in [8, 9).
		 if (rand.nextInt(10) == 0) {
        	
            worldIn.func_175688_a(EnumParticleTypes.REDSTONE,
            		(double)pos.func_177958_n() + rand.nextDouble(),
            		(double)pos.func_177956_o() + 0.30000001192092896D,
            		(double)pos.func_177952_p() + rand.nextDouble(),
            		1.0D, 5.0D, 0.0D, new int[0]);
		 }		 
	}

	public MapColor getMapColor(int p_149728_1_)
	{
		// Returns the same MapColor whatever int is passed.
		return MapColor.field_151672_u;
	}

	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state){
		// The box top uses pos.y plus collisionHeight rather than a stored max-y field, so with 0
		// the top is pos.y itself. For pos (4, 70, 9) the box ends at y = 70.0, while x and z use
		// the stored bounds.
		float collisionHeight = 0.0F;
		return new AxisAlignedBB((double)pos.func_177958_n() + this.field_149759_B, (double)pos.func_177956_o() + this.field_149760_C, (double)pos.func_177952_p() + this.field_149754_D, (double)pos.func_177958_n() + this.field_149755_E, (double)((float)pos.func_177956_o() + collisionHeight), (double)pos.func_177952_p() + this.field_149757_G);
	}

	/**
	 * Is this block normal block
	 */
	@Override
    public boolean func_149686_d(){
		return false;
	}

	/**
	 * Is this block an opaque cube
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos){
		worldIn.func_180495_p(pos);
	}

	@Override
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock){
		// Every neighbour change re-checks placement. The boolean returned by checkAndDropBlock is
		// not used here.
		this.checkAndDropBlock(worldIn, pos, state);
	}

	/**
	 * Checks to see if its valid to put this block at the specified coordinates. Args: world, pos
	 */
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos){
		// The block at pos.func_177977_b() decides. field_150432_aD and field_150403_cj refuse,
		// leaves allow, and any other block allows only if its func_149662_c() is true. This
		// class's own override returns false there, so one of these blocks under another refuses
		// unless isLeaves says otherwise.
		IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());
		Block block = iblockstate.func_177230_c();
		return block != Blocks.field_150432_aD && block != Blocks.field_150403_cj ? (block.isLeaves(worldIn, pos.func_177977_b()) ? true : block.func_149662_c()) : false;
	}
    
	/**
	 * Removes the block if it can no longer stay at the specified coordinates
	 */
	private boolean checkAndDropBlock(World worldIn, BlockPos pos, IBlockState state){
		
		// Returns false after removing the block with func_175698_g, and true when it stays.
		if (!this.func_176196_c(worldIn, pos)) {
			worldIn.func_175698_g(pos);
			return false;
		}
		else{
			return true;
		}
	}
	
	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te){
        super.func_180657_a(worldIn, player, pos, state, te);
        // func_175698_g(pos) is applied after the super harvest logic has run.
        worldIn.func_175698_g(pos);
    }
	
	/**
	 * Returns the quantity of items to drop
	 */
	@Override
	public int func_149745_a(Random random) {
		//Only drops 1
		return 1;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
		// Melts away when the block light is bright enough
		if (worldIn.func_175642_b(EnumSkyBlock.BLOCK, pos) > 11){
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * The top side is always rendered
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side){
		return side == EnumFacing.UP ? true : super.func_176225_a(worldIn, pos, side);
	}
}
