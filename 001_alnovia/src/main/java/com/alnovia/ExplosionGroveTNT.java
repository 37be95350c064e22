/*
 * Runs a two-stage explosion that clears blocks and pushes nearby entities, then turns exposed
 * ground into a new surface block and plants small trees on it. doExplosionA casts rays from just
 * above the centre and collects block positions into affectedBlockPositions. It also records the
 * push given to each player in field_77288_k. doExplosionB then reads the same list to play the
 * sound, spawn particles, break and drop blocks, lay the surface block and build trees, so
 * doExplosionA must run first. DropsBlocks and the ray count are read from AlnoVia when the
 * object is built, while AlnoVia.christmas is read each time doExplosionB runs.
 */
package com.alnovia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionGroveTNT
{
    /** whether or not the explosion turns the ground to grass and grows trees */
    public boolean isFlaming = true;
    /**
     * Copied from AlnoVia.DropsBlocks once, when the object is built, so later changes to that
     * setting do not affect an explosion that already exists.
     */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;

    /** whether or not this explosion spawns smoke particles */
    public boolean isSmoking = true;

    /** Number of rays to fire along each axis. */
    private int field_77289_h = AlnoVia.GroveTNTsmoothness;
    /**
     * Kept apart from the world's random source and used only for the per-position tree chance in
     * doExplosionB.
     */
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** A list of BlockPos of blocks affected by this explosion */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Filled by doExplosionA and returned by func_77277_b; put overwrites any earlier vector for
     * the same player, and the map is never cleared.
     */
    private Map field_77288_k = new HashMap();

    public ExplosionGroveTNT(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
    {
        this.worldObj = par1World;
        this.exploder = par2Entity;
        this.explosionSize = par9;
        this.explosionX = par3;
        this.explosionY = par5;
        this.explosionZ = par7;
        this.TNT = new Explosion (worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }
    
    /**
     * Passed wherever the world and block calls below take an Explosion argument: resistance, the
     * drop check, block drops and onBlockExploded.
     */
    private Explosion TNT;

    /**
     * Does the first part of the explosion (destroy blocks)
     */
    public void doExplosionA()
    {
    	// The entity pass doubles explosionSize to widen its reach, so the starting value is saved
    	// here and restored at the end of the method.
    	float originalSize = explosionSize;
        // Many rays cross the same block, so positions go into a set first and each is added to
        // affectedBlockPositions at most once per call.
        HashSet hashset = new HashSet();
        int i;

        int i_1;
        for (i = 0; i < this.field_77289_h; ++i)
        {
            for (int j = 0; j < this.field_77289_h; ++j)
            {
                for (int k = 0; k < this.field_77289_h; ++k)
                {
                    // Only indices on a face of the cube start a ray. For example, with 16 per
                    // axis, 16^3 - 14^3 = 1352 rays are fired.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // Maps an index from 0..n-1 onto -1..1. With n = 16, i = 0 gives -1 and i
                        // = 15 gives 1; the three values are then divided by their length to form
                        // a unit direction.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray starts with a strength between 0.7 and 1.3 times explosionSize,
                        // so the edge of the blast is uneven.
                        float f = (this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F));
                        double d4 = this.explosionX;
                        // Rays start one block above the centre.
                        double d6 = this.explosionY+1;
                        double d8 = this.explosionZ;
                        float f1 = 0.3F;

                        // Each step costs 0.225 strength. A ray with strength 4 through open space
                        // therefore takes about 18 steps before it stops.
                        for (; f > 0.0F; f -= f1 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int l = MathHelper.func_76128_c(d4);
                            int i1 = MathHelper.func_76128_c(d6);
                            int j1 = MathHelper.func_76128_c(d8);
                            final IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Blocks whose material is not field_151579_a and that are not in this
                            // fixed list, including this mod's FireTNT, SnowTNT and GroveTNT,
                            // weaken the ray. Listed blocks let the ray pass at full strength and
                            // can still be collected.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a && iblockstate.func_177230_c() != Blocks.field_150321_G && iblockstate.func_177230_c() != Blocks.field_150330_I && iblockstate.func_177230_c() != Blocks.field_150329_H && iblockstate.func_177230_c() != Blocks.field_150328_O && iblockstate.func_177230_c() != Blocks.field_150327_N && iblockstate.func_177230_c() != Blocks.field_150338_P && iblockstate.func_177230_c() != Blocks.field_150337_Q && iblockstate.func_177230_c() != Blocks.field_150480_ab && iblockstate.func_177230_c() != Blocks.field_150431_aC && iblockstate.func_177230_c() != AlnoVia.FireTNT && iblockstate.func_177230_c() != AlnoVia.SnowTNT && iblockstate.func_177230_c() != AlnoVia.GroveTNT)
                            {
                                // Resistance comes from the exploder when there is one, and
                                // otherwise from the block itself.
                                float f4 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity) null, TNT);
                                // The added 1000 costs at least 300 strength. A ray that starts
                                // below 300, for example 2.8 to 5.2 for explosionSize 4, goes
                                // negative here, so it stops at the first such block and does not
                                // collect it.
                                f -= (f4 + 1000.0F) * f1;
                            }

                            // A position is kept only while strength is left, and only if an
                            // exploder, when present, agrees through func_174816_a.
                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f)))
                            {
                                hashset.add(blockpos);
                            }

                            d4 += d0 * (double)f1;
                            // Vertical steps are twice as long as horizontal ones, 0.6 against
                            // 0.3, so the cleared shape is stretched up and down.
                            d6 += d1 * (double)f1 * 2.0;
                            d8 += d2 * (double)f1;
                        }
                    }
                }
            }
        }

        // Positions are appended without clearing the list first, so calling this method again
        // adds to what is already there.
        this.affectedBlockPositions.addAll(hashset);
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int k1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        i_1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // Looks for entities, other than the exploder, inside a box that reaches twice the
        // original size plus one block from the centre on every axis.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k2, (double)i_1, (double)j2, (double)k1, (double)l1));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int i2 = 0; i2 < list.size(); ++i2)
        {
            Entity entity = (Entity)list.get(i2);
            // Distance from the centre divided by the doubled size; anything at more than twice
            // the original size away gives a value above 1 and is skipped.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / this.explosionSize;

            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // The push direction is measured to the entity's eye height, not to its feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // An entity whose eye sits exactly at the centre has no direction and gets no
                // push.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d12 = this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // The push shrinks in a straight line with distance. For example, halfway to
                    // the edge (d5 = 0.5) with d12 = 1 gives d13 = 0.5.
                    double d13 = (1.0D - d5) * d12;
                    double damage = EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d7 * damage;
                    entity.field_70181_x += d9 * damage;
                    entity.field_70179_y += d10 * damage;

                    if (entity instanceof EntityPlayer)
                    {
                        // Players get the unscaled d13 vector here, while the push added to all
                        // entities above uses the value returned from EnchantmentProtection.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
        // Restoring the size here keeps the size checks and drop chance in doExplosionB based on
        // the original value.
        explosionSize = originalSize;
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn, grass and trees)
     */
    public void doExplosionB(boolean par1)
    {
    	this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The larger particle is used only when the size is at least 2 and isSmoking is on; every
        // other case gets the smaller one.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
// Block breaking and drops also sit inside this check, so with isSmoking off, no collected block
// is removed or dropped.
if (this.isSmoking)
        {
            Iterator iterator = this.affectedBlockPositions.iterator();


            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (par1)
                {
                    // Picks a random point inside the block as the particle origin.
                    double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    double d3 = d0 - this.explosionX;
                    double d4 = d1 - this.explosionY;
                    double d5 = d2 - this.explosionZ;
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    // The particle speed falls with distance. For a block 2 away in a size-4
                    // blast, 0.5 / (0.5 + 0.1) ≈ 0.83, which is then scaled by a random factor
                    // from 0.3 up to 1.3.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // Two particles per block: one halfway between the block and the centre and
                    // one at the block, both with 2 added to each speed component.
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3+2, d4+2, d5+2, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, d0, d1, d2, d3+2, d4+2, d5+2, new int[0]);
                }

                // Positions whose block has material field_151579_a are skipped, since there is
                // nothing to break.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                    if (DropsBlocks && block.func_149659_a(TNT))
                    {
                        // The drop chance is 1 / explosionSize, for example 0.25 for size 4.
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    block.onBlockExploded(this.worldObj, blockpos, TNT);
                }
            }
        }

        // Shared by both isFlaming passes below.
        Iterator iterator;
        
        // The surface pass runs before the tree pass, so the tree checks see the blocks it has
        // already placed.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
				BlockPos blockpos1 = new BlockPos(i, j, k);
				BlockPos blockpos2 = new BlockPos(i, j-1, k);

                // Only an open position resting on a block that meets func_149730_j is changed.
                // The block under it becomes the default state of Blocks.field_150349_c.
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() )
                {
					this.worldObj.func_175656_a(new BlockPos(i, j-1, k), Blocks.field_150349_c.func_176223_P());
                    // With christmas on, the open position itself is also filled with
                    // Blocks.field_150431_aC.
                    if (AlnoVia.christmas)
					{this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150431_aC.func_176223_P());}
                }
            }
        }
        
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();

                // The christmas setting decides both the tree shape and which block below must
                // qualify: two below here, directly below in the other branch.
                if (AlnoVia.christmas)
				{
                BlockPos blockpos1 = new BlockPos(i, j, k);
				BlockPos blockpos2 = new BlockPos(i, j-2, k);

				// Three rolls out of four pick variant 1, and one roll picks variant 0; the log
				// and the leaves always use the same variant number.
				int log = this.worldObj.field_73012_v.nextInt(4);		
                IBlockState metaLog;
                IBlockState leaves;
                
				if (log == 0)
				{
                int wood = 0;
				metaLog = Blocks.field_150364_r.func_176203_a(wood);
                leaves = Blocks.field_150362_t.func_176203_a(wood);
				}
				else
				{
				metaLog = (Blocks.field_150364_r.func_176203_a(1));
				leaves = (Blocks.field_150362_t.func_176203_a(1));
				}	
				
                 // Besides the material and func_149730_j checks, only one qualifying position in
                 // 20 grows a tree, rolled from explosionRNG.
                 if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149688_o() == Material.field_151577_b && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() && explosionRNG.nextInt(20) == 0 )

                    {
					// trunk topped with a glowstone block, leaves in layers around it
					B1(new BlockPos(i, j-1, k), metaLog, 3);
					// The trunk runs from j-1 to j+5, so it replaces the block the surface pass
					// may have just set at j-1.
					B1(new BlockPos(i, j, k), metaLog, 3);
					B1(new BlockPos(i, j+1, k), metaLog, 3);
					B1(new BlockPos(i, j+2, k), metaLog, 3);
					B1(new BlockPos(i, j+3, k), metaLog, 3);
					B1(new BlockPos(i, j+4, k), metaLog, 3);
					B1(new BlockPos(i, j+5, k), metaLog, 3);
					// Uses the two-argument world call through B, without the flags value passed
					// by B1.
					B(new BlockPos(i, j+5, k), Blocks.field_150426_aN.func_176223_P());

					// The bottom layer at j is a plus shape that reaches two blocks out, with the
					// four diagonals at one block added at the end of the list.
					B1(new BlockPos(i-1, j, k), leaves, 3);
					B1(new BlockPos(i-2, j, k), leaves, 3);
					B1(new BlockPos(i, j, k-1), leaves, 3);
					B1(new BlockPos(i, j, k-2), leaves, 3); 
					B1(new BlockPos(i+1, j, k), leaves, 3);
					B1(new BlockPos(i, j, k+1), leaves, 3);
					B1(new BlockPos(i+2, j, k), leaves, 3);
					B1(new BlockPos(i, j, k+2), leaves, 3); 

					// Layers at j+1 and j+4 reach one block out, while the layer at j+2 reaches
					// two blocks out; j+3 gets no leaves.
					B1(new BlockPos(i+1, j+1, k), leaves, 3);
					B1(new BlockPos(i, j+1, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+1, k), leaves, 3);
					B1(new BlockPos(i, j+1, k-1), leaves, 3); 

					B1(new BlockPos(i+1, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k-1), leaves, 3); 
					B1(new BlockPos(i-2, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k-2), leaves, 3); 
					B1(new BlockPos(i+2, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k+2), leaves, 3); 

					B1(new BlockPos(i+1, j+4, k), leaves, 3);
					B1(new BlockPos(i, j+4, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+4, k), leaves, 3);
					B1(new BlockPos(i, j+4, k-1), leaves, 3);

					B1(new BlockPos(i+1, j, k+1), leaves, 3);
					B1(new BlockPos(i+1, j, k-1), leaves, 3); 
					B1(new BlockPos(i-1, j, k+1), leaves, 3);
					B1(new BlockPos(i-1, j, k-1), leaves, 3); 
                    	}	
				}
                else                    
				{
                BlockPos blockpos1 = new BlockPos(i, j, k);
				BlockPos blockpos2 = new BlockPos(i, j-1, k);
				
				// The variant is rolled for every position, even when no tree grows, so this draws
				// from the world's random source once or twice per position.
				int log = this.worldObj.field_73012_v.nextInt(3);		
                IBlockState metaLog;
                IBlockState leaves;
                
				// One roll in three uses field_150363_s and field_150361_u with variant 0 or 1;
				// the rest use field_150364_r and field_150362_t with variant 0 to 3.
				if (log == 0)
				{
                int wood = this.worldObj.field_73012_v.nextInt(2);
				metaLog = Blocks.field_150363_s.func_176203_a(wood);
                leaves = Blocks.field_150361_u.func_176203_a(wood);
				}
				else
				{
				int wood = this.worldObj.field_73012_v.nextInt(4);
				metaLog = Blocks.field_150364_r.func_176203_a(wood);
                leaves = Blocks.field_150362_t.func_176203_a(wood);
				}	

                

                 // Here the block directly below must qualify, and the chance is one in 10 from
                 // explosionRNG.
                 if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149688_o() == Material.field_151577_b && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() && explosionRNG.nextInt(10) == 0 )
                    {
                    // trunk of five logs with leaves on top and around its upper part
                    B1(new BlockPos(i, j, k), metaLog, 3);
					B1(new BlockPos(i, j+1, k), metaLog, 3);
					B1(new BlockPos(i, j+2, k), metaLog, 3);
					B1(new BlockPos(i, j+3, k), metaLog, 3);
					B1(new BlockPos(i, j+4, k), metaLog, 3);
					// The five-log trunk, from j to j+4, is capped by a single leaf block at j+5.
					B1(new BlockPos(i, j+5, k), leaves, 3);

					// Each of the layers j+2, j+3 and j+4 gets leaves on the four sides, one block
					// out.
					B1(new BlockPos(i+1, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+2, k), leaves, 3);
					B1(new BlockPos(i, j+2, k-1), leaves, 3); 

					B1(new BlockPos(i+1, j+3, k), leaves, 3);
					B1(new BlockPos(i, j+3, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+3, k), leaves, 3);
					B1(new BlockPos(i, j+3, k-1), leaves, 3); 

					B1(new BlockPos(i+1, j+4, k), leaves, 3);
					B1(new BlockPos(i, j+4, k+1), leaves, 3); 
					B1(new BlockPos(i-1, j+4, k), leaves, 3);
					B1(new BlockPos(i, j+4, k-1), leaves, 3);

					}
					}
            }    	
        }
    }
		/**
		 * Sets a block through the world's two-argument call and returns what that call returns.
		 */
		public boolean B(BlockPos pos, IBlockState state)
    {
        return this.worldObj.func_175656_a(pos, state);
    }
		/**
		 * Same as B, but passes flags on to the world's three-argument call; every call in this
		 * class uses 3.
		 */
		public boolean B1 (BlockPos pos, IBlockState newState, int flags)
    {
        return this.worldObj.func_180501_a(pos, newState, flags);
    }
    /**
     * Players hit by the explosion mapped to their knockback vectors.
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    public EntityLivingBase func_94613_c()
    {
        // A primed entity of this mod is asked for its own func_94083_c result. Any other living
        // exploder is returned as itself, and a null or non-living exploder gives null.
        return this.exploder == null ? null : (this.exploder instanceof EntityGroveTNTPrimed ? ((EntityGroveTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
