/*
 * Simulates an explosion and then, at each block position it reached, stamps a fixed walled and
 * roofed room pattern around that position. doExplosionA casts rays from the centre toward the
 * outer cells of a smoothness-sized cube grid and collects each position a ray reaches with
 * strength left. It then pushes nearby entities away and records the push for players in a map.
 * doExplosionB plays the sound and spawns particles; when isSmoking is set it drops and destroys
 * the collected blocks, and when isFlaming is set it builds the room pattern around each collected
 * position through setBlock and setBlockState. Both methods share affectedBlockPositions and
 * explosionSize, so doExplosionA must be called before doExplosionB.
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
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Holds the state of one explosion: its centre, size and source entity, the positions it collected
 * and the player pushes it computed. An instance is meant to be used once, with doExplosionA
 * followed by doExplosionB, because doExplosionA only ever appends to the position list.
 */
public class ExplosionBrickHouseTNT
{
    /**
     * whether or not the explosion builds the brick house around the affected blocks
     */
	public boolean isFlaming = true;
	
	/**
	 * If brick house is set to drop vanilla stuff
	 */
	public boolean DropsBlocks = AlnoVia.DropsBlocks;
	
	/**
	 * Horizontal direction property used once, when the room pattern gives the field_150460_al
	 * state at x4, z1 + 2 the NORTH facing.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/** whether or not this explosion spawns particles and destroys the affected blocks */
	public boolean isSmoking = true;
	/**
	 * Copied from AlnoVia when the object is created, so later changes to the setting do not
	 * affect an existing explosion. The ray count grows with its cube.
	 */
	private int smoothness = AlnoVia.HouseTNTsmoothness;
	private Random explosionRNG = new Random();
	/**
	 * World every read and write goes through; set once by the constructor and never replaced.
	 */
	private World worldObj;
	/**
	 * Centre of the explosion. Rays start here, entity distances and push directions are measured
	 * from here, and particle directions in doExplosionB point away from here.
	 */
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	/**
	 * Source entity, which may be null. When it is set, doExplosionA asks it for each block's
	 * resistance and lets it veto each position, it goes into the entity search along with the
	 * box, and func_94613_c derives its result from it.
	 */
	public Entity exploder;
	/**
	 * Base strength of the explosion. doExplosionA uses it for ray strength, doubles it for the
	 * entity pass and then restores it; doExplosionB uses it to pick the particle type, the drop
	 * chance and the particle speed.
	 */
	public float explosionSize;
	/**
	 * Positions collected by doExplosionA. Because they are copied from a HashSet, their order is
	 * the set's iteration order, and that order decides which room is built first in doExplosionB.
	 */
	public List affectedBlockPositions = new ArrayList();
	/**
	 * Maps each EntityPlayer caught in the entity pass to its push vector before the enchantment
	 * adjustment; a player hit again in a later call has its entry replaced.
	 */
	private Map playerKnockback = new HashMap();

	

    /**
     * Takes the world, the source entity (which may be null), the centre coordinates and the size,
     * in that order.
     */
    public ExplosionBrickHouseTNT(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
    {
        this.worldObj = par1World;
        this.exploder = par2Entity;
        this.explosionSize = par9;
        this.explosionX = par3;
        this.explosionY = par5;
        this.explosionZ = par7;
        // Built after the fields above are assigned, because it takes their values; building it
        // first would pass a null world and a zero centre and size.
        this.explosion = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }
    /**
     * Explosion object handed to the resistance, veto, drop and onBlockExploded calls, which take
     * an Explosion rather than this class.
     */
    private Explosion explosion;

    
	/**
	 * First phase: collects the blocks reached by the rays into affectedBlockPositions and then
	 * pushes entities within twice the size. It writes no blocks; only entity motion and
	 * playerKnockback change.
	 */
	public void doExplosionA()
    {
        // Saved so the size can be restored at the end after being doubled for the entity pass.
        float f = this.explosionSize;
        // One position is often hit by several rays; the set keeps each position once within this
        // call.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;

        // Walks every cell of a smoothness-cubed grid, but only the outer cells fire rays. For
        // smoothness 16 that is 4096 - 2744 = 1352 rays, so the cost grows roughly with the square
        // of the setting.
        for (i = 0; i < this.smoothness; ++i)
        {
            for (j = 0; j < this.smoothness; ++j)
            {
                for (k = 0; k < this.smoothness; ++k)
                {
                    // Only cells on one of the six faces of the grid pass, which gives directions
                    // spread over every side of the centre.
                    if (i == 0 || i == smoothness - 1 || j == 0 || j == smoothness - 1 || k == 0 || k == smoothness - 1)
                    {
                        // Maps the index 0..smoothness-1 onto -1..1. With smoothness 16, i = 0
                        // gives -1, i = 15 gives 1 and i = 5 gives 5/15*2 - 1 = -0.333.
                        double d0 = (double)((float)i / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        // Length of the direction before normalising; a corner cell (1,1,1) has
                        // length sqrt(3) = 1.732, so after the division every ray steps the same
                        // distance.
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray gets its own strength between 0.7 and 1.3 times the size, so
                        // with size 4 a ray starts between 2.8 and 5.2, which makes the crater
                        // edge ragged.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        // Steps of 0.3 blocks; each step costs 0.225 strength even through empty
                        // space. A ray starting at 4 makes 18 samples, the last at 17 * 0.3 = 5.1
                        // blocks from the centre before the strength falls to zero.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            // The ray's current point rounded down to a whole block; nearby
                            // samples of one ray often fall in the same block, which the set
                            // absorbs.
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
            				
            				MathHelper.func_76128_c(d4);
            				MathHelper.func_76128_c(d6);
            				MathHelper.func_76128_c(d8);

            				// State at the sampled block, used both for the material test and for
            				// the resistance query.
            				IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
            				
                            // Blocks whose material is field_151579_a cost the ray nothing beyond
                            // the per-step loss; any other material also removes resistance.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                                
                                // With a source entity its own resistance call decides, so it can
                                // alter per-block resistance; without one the block's
                                // getExplosionResistance is asked with a null entity.
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(explosion, worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, explosion);
                                
                                // Resistance plus 0.3, times the 0.3 step: a block of resistance 3
                                // removes (3 + 0.3) * 0.3 = 0.99 strength on top of the step loss.
                                f1 -= (f3 + 0.3F) * f2;
                            }

                            // A position is collected only if strength is still left after its own
                            // resistance and the source entity, when present, agrees; a block that
                            // uses up the last strength is not collected. Positions of
                            // field_151579_a material are collected as well.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(explosion, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }

                            // Advances along the unit direction by one step length.
                            d4 += d0 * (double)f2;
                            d6 += d1 * (double)f2;
                            d8 += d2 * (double)f2;
                        }
                    }
                }
            }
        }

        // Appends to the list; calling this method twice would add the same positions again, and
        // doExplosionB would then process them twice.
        this.affectedBlockPositions.addAll(hashset);
        // The entity pass uses twice the size as its reach; size 4 pushes entities up to 8 blocks
        // away.
        this.explosionSize *= 2.0F;
        // Box corners one block beyond the doubled reach, rounded down: with size 4 and centre x =
        // 10.5 the x range is floor(1.5) = 1 to floor(19.5) = 19.
        j = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        k = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int l = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int i1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // Entity query for the integer-aligned box; the source entity is passed along with it.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)j, (double)l, (double)j1, (double)k, (double)i1, (double)k1));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int l1 = 0; l1 < list.size(); ++l1)
        {
            Entity entity = (Entity)list.get(l1);
            // Distance from the centre as a fraction of the doubled size, so 0 is at the centre
            // and 1 is at the edge of reach. An entity 4 blocks away from a size 4 explosion gives
            // 4 / 8 = 0.5.
            double d7 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;
            // The box is a cube, so its corners lie beyond the reach; this keeps only entities
            // inside the sphere.
            if (d7 <= 1.0D)
            {
                double d5 = entity.field_70165_t - this.explosionX;
                // The push direction aims at the entity's eye height rather than its feet, which
                // gives an entity standing beside the centre an upward part.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d5 * d5 + d9 * d9 + d10 * d10);

                // An entity whose eye point is exactly at the centre has no direction and would
                // divide by zero, so it is skipped.
                if (d11 != 0.0D)
                {
                    d5 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // Exposure factor from the world call on the centre and the entity's bounding
                    // box; an entity behind blocks gets a smaller push.
                    double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Push strength: falls from the exposure factor at the centre to zero at the
                    // edge. At fraction 0.5 and full exposure 1.0 it is 0.5.
                    double d13 = (1.0D - d7) * d12;
                    // Strength after the EnchantmentProtection adjustment for this entity; only
                    // this adjusted value changes entity motion.
                    double d14 = EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d5 * d14;
                    entity.field_70181_x += d9 * d14;
                    entity.field_70179_y += d10 * d14;
                    
                    if (entity instanceof EntityPlayer)
                    {
                        // Players are recorded with the unadjusted strength d13, not d14, so the
                        // map's vector can differ from the motion actually added.
                        this.playerKnockback.put((EntityPlayer)entity, new Vec3(d5 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }

        // Restores the size so doExplosionB's particle choice, drop chance and particle speed use
        // the original value rather than the doubled one.
        this.explosionSize = f;
    }

	/**
	 * Second phase, run after doExplosionA: sound and a central particle always, then destruction
	 * when isSmoking is set and room building when isFlaming is set. par1 controls only the
	 * per-block particles; block drops and destruction happen either way.
	 */
	public void doExplosionB(boolean par1)
    {
        // Pitch varies between (1 - 0.2) * 0.7 = 0.56 and (1 + 0.2) * 0.7 = 0.84, from the
        // difference of two random floats.
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The larger particle needs both a size of at least 2 and isSmoking; a size 1.5 explosion
        // or one with isSmoking off shows the smaller one.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        Iterator iterator;
        BlockPos blockpos;
        Block block;

        // With isSmoking off the collected blocks stay in the world, so the room gates in the
        // isFlaming pass then only pass at positions whose own material is field_151579_a.
        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // The block is read once per position before anything is broken at it.
                block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                // par1 adds two particles per collected position, so for large explosions this
                // part dominates the particle count.
                if (par1)
                {
                    // A random point inside the block's cell, not its corner, so particles from
                    // neighbouring blocks do not line up.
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
                    // Particle speed falls with distance: a point 2 blocks from a size 4 centre
                    // gives 0.5 / (0.5 + 0.1) = 0.833, then the random factor between 0.3 and 1.3
                    // scales it to 0.25 through 1.08.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // Placed halfway between the random point and the centre and moving outward
                    // with the computed speed.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                // Positions whose material is field_151579_a have nothing to drop or break and are
                // passed over.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                // Drops only when the DropsBlocks setting copied at construction is on and the
                // block permits drops for this explosion. The chance is 1 / size, so a size 4
                // explosion passes 0.25.
                if (this.DropsBlocks && block.func_149659_a(explosion))
                	{
                		block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                	}

                    // Runs for every block that is not field_151579_a material, whether or not it
                    // dropped, so the drop setting does not keep blocks from being broken.
                    block.onBlockExploded(this.worldObj, blockpos, explosion);
                }
            }
        }

        // Builds one room per collected position, in list order. Rooms of neighbouring positions
        // overlap heavily: a later room clears parts of an earlier one, and a position whose cell
        // was already filled by an earlier room fails its gate and gets no room.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // Eight columns from x - 3 to x + 4; the room is one block longer on the positive
                // x side than on the negative side.
                int x2 = (blockpos.func_177958_n() - 3);
                int x3 = (blockpos.func_177958_n() - 2);
                int x4 = (blockpos.func_177958_n() - 1);
                int x5 = (blockpos.func_177958_n());
                int x6 = (blockpos.func_177958_n() + 1);
				int x7 = (blockpos.func_177958_n() + 2);
				int x8 = (blockpos.func_177958_n() + 3);
				int x9 = (blockpos.func_177958_n() + 4);
				int y1 = blockpos.func_177956_o();
				int z1 = blockpos.func_177952_p();
				// The gate cell is the collected position itself at its own height.
				BlockPos checker = new BlockPos(x5,y1,z1);
				// One colour value from 0 to 15 per room, so every carpet state within one room
				// uses the same value.
				int randomCarpetMeta = worldObj.field_73012_v.nextInt(16);
				// emptyBlock fills the interior and fullBlock forms the floor base, walls and
				// roof.
				IBlockState emptyBlock = Blocks.field_150350_a.func_176223_P();
				IBlockState fullBlock = Blocks.field_150336_V.func_176223_P();
				
				
			// Each step repeats the gate, reading the world each time. Until the cell is
			// overwritten at x5, y1, z1 the test is on the collected position's own block; if it
			// fails here, it fails for every step and nothing of the room is placed.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				// Clears an 8 by 7 by 6 block space from y1 to y1 + 5 and from z1 - 3 to z1 + 3,
				// one z row and one height at a time.
				int y0 = y1;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			// Clearing continues on the z1 - 2 row for the same six heights.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			// Clearing of the z1 - 1 row.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			// Clearing of the z1 row, which contains the gate cell.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				// This write replaces the gate cell with emptyBlock, so every later gate in this
				// iteration tests emptyBlock's material rather than what the collected position
				// held.
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			// Clearing of the z1 + 1 row.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}

			// Clearing of the z1 + 2 row.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			// Clearing of the z1 + 3 row, the last of the 336 cleared positions; all room walls
			// lie inside this space except the outside wall pieces placed near the end.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x2, y0, z2), emptyBlock);
				setBlock(new BlockPos(x3, y0, z2), emptyBlock);
				setBlock(new BlockPos(x4, y0, z2), emptyBlock);
				setBlock(new BlockPos(x5, y0, z2), emptyBlock);
				setBlock(new BlockPos(x6, y0, z2), emptyBlock);
				setBlock(new BlockPos(x7, y0, z2), emptyBlock);
				setBlock(new BlockPos(x8, y0, z2), emptyBlock);
				setBlock(new BlockPos(x9, y0, z2), emptyBlock);
			}
			
			/*
			 * Foundation 
			 */
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				// Floor base one below the collected height across the full 8 by 7 footprint,
				// seven rows of eight, so the room does not float over the crater.
				int y0 = y1 - 1;
				int z2 = z1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 - 1;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			
			// Wall along z1 - 3 at floor height, leaving x4 open; that gap and the one above it
			// are filled by the field_180413_ao states near the end.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Matching wall along z1 + 3 at floor height, with no gap.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Second wall layer; again x4 is left open on the z1 - 3 side only.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			
			// Third wall layer, complete on both sides; x4 included, which closes the top of the
			// gap.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 3;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			
			// First roof step at y1 + 3, one row in from each long wall and spanning all eight
			// columns, so the end walls at x2 and x9 get their corners here.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Second roof step at y1 + 4, one row further in on each side.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Ridge row at y1 + 5 over the centre row, closing the stepped roof.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 5;
				int z2 = z1;
				setBlock(new BlockPos(x5, y0, z2), fullBlock);
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x3, y0, z2), fullBlock);
				setBlock(new BlockPos(x4, y0, z2), fullBlock);
				setBlock(new BlockPos(x6, y0, z2), fullBlock);
				setBlock(new BlockPos(x7, y0, z2), fullBlock);
				setBlock(new BlockPos(x8, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			
			// Row under the ridge at y1 + 4 across x3 to x8, filled with field_150426_aN states;
			// its two end cells come from the end-wall steps that follow.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1;
				setBlock(new BlockPos(x5, y0, z2), Blocks.field_150426_aN.func_176223_P());
				setBlock(new BlockPos(x3, y0, z2), Blocks.field_150426_aN.func_176223_P());
				setBlock(new BlockPos(x4, y0, z2), Blocks.field_150426_aN.func_176223_P());
				setBlock(new BlockPos(x6, y0, z2), Blocks.field_150426_aN.func_176223_P());
				setBlock(new BlockPos(x7, y0, z2), Blocks.field_150426_aN.func_176223_P());
				setBlock(new BlockPos(x8, y0, z2), Blocks.field_150426_aN.func_176223_P());
			}
			
			
			/*
			 * Carpet Decorations
			 */
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 1;
				setBlockState(new BlockPos(x5, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x3, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x4, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x6, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x7, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x8, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 1;
				setBlockState(new BlockPos(x5, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x3, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x4, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x6, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x7, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x8, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
			}
			// Floor covering on the z1 - 2 row; its x7 and x8 cells are overwritten soon after by
			// the two field_150324_C states.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 2;
				setBlockState(new BlockPos(x5, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x3, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x4, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x6, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x7, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x8, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
			}
			// On the z1 + 2 row only x7 and x8 are covered, because x3 through x6 of that row
			// receive other states in the step after the end walls.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 2;
				setBlockState(new BlockPos(x7, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x8, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
			}
			// End walls at x2 and x9 begin here; they are filled piece by piece for each z and
			// height, leaving a 3 by 2 opening that the field_150359_w states fill.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// End cells of the under-ridge row, completing the gable at y1 + 4.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 4;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Gable at y1 + 3 over the three centre rows; the z1 ± 2 cells at this height already
			// came from the first roof step.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 3;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Gable at y1 + 2 on the rows beside the long walls.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// End walls at y1 + 1 on the z1 ± 2 rows, beside the opening.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// End walls at floor height, full width from z1 - 2 to z1 + 2.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 2;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), fullBlock);
				setBlock(new BlockPos(x9, y0, z2), fullBlock);
			}
			// Three by two field_150359_w states in each end wall, at y1 + 1 and y1 + 2 across z1
			// - 1 to z1 + 1.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 1;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 - 1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1 + 1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1 + 2;
				int z2 = z1;
				setBlock(new BlockPos(x2, y0, z2), Blocks.field_150359_w.func_176223_P());
				setBlock(new BlockPos(x9, y0, z2), Blocks.field_150359_w.func_176223_P());
			}
			// Fixed fittings, placed after the floor covering rows so they replace carpet where
			// they overlap and before the z1 row, which must come last.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				// Two states with values 1 and 10 fill the gap left in the z1 - 3 wall at x4 at
				// both heights.
				setBlockState(new BlockPos(x4, y1, z1-3), Blocks.field_180413_ao.func_176203_a(1), 3);
				setBlockState(new BlockPos(x4, y1 + 1, z1-3), Blocks.field_180413_ao.func_176203_a(10), 3);
				// Default state of field_150460_al with its facing set through FACING.
				setBlock(new BlockPos(x4, y1, z1 + 2), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH));
				setBlock(new BlockPos(x3, y1, z1 + 2), Blocks.field_150462_ai.func_176223_P());
				setBlock(new BlockPos(x3, y1 + 1, z1 + 2), Blocks.field_150478_aa.func_176203_a(1));
				setBlock(new BlockPos(x3, y1 + 1, z1 - 2), Blocks.field_150478_aa.func_176203_a(1));
				setBlock(new BlockPos(x8, y1 + 1, z1 + 2), Blocks.field_150478_aa.func_176203_a(2));
				setBlock(new BlockPos(x8, y1 + 1, z1 - 2), Blocks.field_150478_aa.func_176203_a(2));
				// These two states at x7 and x8 replace the covering placed on the z1 - 2 row just
				// before.
				setBlockState(new BlockPos(x7, y1, z1 - 2), Blocks.field_150324_C.func_176203_a(3), 3);
				setBlockState(new BlockPos(x8, y1, z1 - 2), Blocks.field_150324_C.func_176203_a(11), 3);
				setBlock(new BlockPos(x5, y1, z1 + 2), Blocks.field_150486_ae.func_176223_P());
				setBlock(new BlockPos(x6, y1, z1 + 2), Blocks.field_150486_ae.func_176223_P());
				// These four pieces sit at z1 ± 4, outside the cleared space, and are written over
				// whatever occupies those cells.
				setBlock(new BlockPos(x2, y1 + 1, z1 + 4), Blocks.field_150478_aa.func_176203_a(3));
				setBlock(new BlockPos(x2, y1 + 1, z1 - 4), Blocks.field_150478_aa.func_176203_a(4));
				setBlock(new BlockPos(x9, y1 + 1, z1 + 4), Blocks.field_150478_aa.func_176203_a(3));
				setBlock(new BlockPos(x9, y1 + 1, z1 - 4), Blocks.field_150478_aa.func_176203_a(4));
			}
			// Covering for the centre row comes last because it overwrites the gate cell at x5;
			// had it come earlier, every later gate would test the covering's material instead.
			if(worldObj.func_180495_p(checker).func_177230_c().func_149688_o() == Material.field_151579_a)
			{
				int y0 = y1;
				int z2 = z1;
				setBlockState(new BlockPos(x5, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x3, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x4, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x6, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x7, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
				setBlockState(new BlockPos(x8, y0, z2), Blocks.field_150404_cg.func_176203_a(randomCarpetMeta), 3);
			}
		}
	}
    }
    
	/**
	 * Writes a state with the world's two-argument call; the boolean result is ignored by every
	 * caller in this class.
	 */
	public boolean setBlock(BlockPos pos, IBlockState state){
		return worldObj.func_175656_a(pos, state);
	}
	
	/**
	 * Writes a state with explicit flags; every call in this class passes 3.
	 */
	public boolean setBlockState(BlockPos pos, IBlockState newState, int flags) {
		return worldObj.func_180501_a(pos, newState, flags);
	}   
    
	

    /** Returns a map of players to their knockback vectors */
    public Map func_77277_b()
    {
        // Returns the field itself, so changes made by the caller show up in this explosion's map.
        return this.playerKnockback;
    }

    /**
     * Returns null without a source entity; for an EntityBrickHouseTNTPrimed it returns that
     * entity's func_94083_c result, for any other EntityLivingBase the source itself, and null for
     * any other entity.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityBrickHouseTNTPrimed ? ((EntityBrickHouseTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
