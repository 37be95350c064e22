/*
 * Runs a custom two-phase explosion that, besides breaking blocks and pushing entities, spawns
 * twenty EntityMeteorShowerTNTPrimed2 entities at its center. doExplosionA casts rays from the
 * center toward every cell on the surface of a cubic grid and stores each block position a ray
 * reaches while its strength is still positive in affectedBlockPositions. It then pushes nearby
 * entities and records each player's knockback in a map. doExplosionB has to run after
 * doExplosionA, because it reads that list to spawn particles, drop and destroy blocks and
 * optionally light fires. The vanilla Explosion held in TNT stands in for this object wherever
 * block and entity hooks need an Explosion argument.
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

/**
 * Holds the explosion's settings and results across its two phases, so one instance is meant to be
 * used for a single A-then-B sequence.
 */
public class ExplosionMeteorShowerTNT {
	
	/** whether or not the explosion sets fire to blocks around it */
    public boolean isFlaming;
    
    /** whether or not destroyed blocks drop as items */
    public boolean DropsBlocks;
    
    /** whether or not this explosion spawns smoke particles and destroys blocks */
    public boolean isSmoking;
    
    /**
     * Number of rays per axis traced outward by the explosion
     */
    private int field_77289_h;
    
    /** RNG used for the explosion */
    private Random explosionRNG;
    
    /**
     * World that is queried for blocks and entities and into which the meteor entities are
     * spawned.
     */
    private World worldObj;
    
    /** The x-position of the explosion. */
    public double explosionX;
    
    /** The y-position of the explosion. */
    public double explosionY;
    
    /** The z-position of the explosion. */
    public double explosionZ;
    
    /** The entity that exploded. */
    public Entity exploder;
    
    /** The size of the explosion. */
    public float explosionSize;

    /** A list of BlockPos of blocks affected by this explosion */
    public List affectedBlockPositions = new ArrayList();

    /**
     * Stores the knockback vector applied to each player.
     */
    private Map field_77288_k = new HashMap();

    /**
     * Copies the drop setting and the ray grid size from the static AlnoVia values at
     * construction time, so later config changes don't affect an explosion already built. Fire
     * starts off, but isFlaming is public and can be set before doExplosionB.
     */
    public ExplosionMeteorShowerTNT(World world, Entity entity, double x, double y, double z, float size) {
    	this.isFlaming = false;
    	this.DropsBlocks = AlnoVia.DropsBlocks;
    	this.isSmoking = true;
    	// Grid size per axis for doExplosionA; values of 2 or more give a usable ray grid, and 0
    	// casts no rays at all.
    	this.field_77289_h = AlnoVia.MeteorShowerTNTsmoothness;
    	this.explosionRNG = new Random();
    	this.worldObj = world;
    	this.exploder = entity;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }

    /**
     * Passed as the Explosion argument to the exploder's resistance and veto hooks, to each
     * block's drop check and to onBlockExploded.
     */
    private Explosion TNT;
    
    /**
     * Does the first part of the explosion (collect affected blocks, push entities)
     */
    public void doExplosionA() {
    	// Saved because explosionSize is doubled for the entity phase below and restored at the
    	// end.
    	float originalExplosionSize = explosionSize;
        HashSet hashset = new HashSet();
        int seed = 0;

        // seed is only a loop index here, and the same variable is reused later as the minimum x
        // of the entity search box.
        for (seed = 0; seed < this.field_77289_h; ++seed) {
            for (int i = 0; i < this.field_77289_h; ++i) {
                for (int j = 0; j < this.field_77289_h; ++j) {
                    // Keeps only cells on the outer shell of the grid, so each ray points at a
                    // distinct surface point. For a grid of 16 that is 16³ − 14³ = 1352 rays.
                    if (seed == 0 || seed == this.field_77289_h - 1 || i == 0 || i == this.field_77289_h - 1 || j == 0|| j == this.field_77289_h - 1) {
                        // Maps an index from 0..n−1 onto −1..1. With n = 16, index 0 gives −1,
                        // index 15 gives 1 and index 5 gives −1/3.
                        double d0 = (double)((float)seed / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Normalizing the grid point turns it into a unit direction, so each ray
                        // step below moves exactly 0.3 blocks.
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Starting strength is the size randomized to 70–130 %. For a size of 4
                        // that is 2.8 to 5.2.
                        float f = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;
                        // Each step costs 0.225 strength on top of any block penalty. With a size
                        // of 4 and a roll of 0.7, a ray through open space lasts about 13 steps,
                        // roughly 3.9 blocks.
                        for(float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F) {
                        	BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int i1 = MathHelper.func_76128_c(d4);
                            int j1 = MathHelper.func_76128_c(d6);
                            int k1 = MathHelper.func_76128_c(d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                            
                            // Only the block type Blocks.field_150357_h pays its real explosion
                            // resistance, as reported by the exploder's func_180428_a override or
                            // by the block itself.
                            if (iblockstate.func_177230_c() == Blocks.field_150357_h) {
                                float f4 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, this.TNT);
                                f -= (f4 + 0.3F) * f1;
                            }

                            // Every block whose material is not Material.field_151579_a costs a
                            // flat 1.3 × 0.3 = 0.39 per step whatever its resistance. In solid
                            // ground a ray therefore loses about 0.615 per step, and a 2.8 ray
                            // lasts roughly 5 steps.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a) {
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, this.TNT);
                                f -= 1.3F * f1;
                            }

                            // A non-null exploder can veto a block through func_174816_a, which
                            // receives the remaining strength f.
                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f))) {
                                // The set removes duplicates, since neighbouring rays often pass
                                // through the same block.
                                hashset.add(blockpos);
                            }

                            // The position advances after the check, so the block containing the
                            // center is always tested first.
                            d4 += d0 * (double)f1;
                            d6 += d1 * (double)f1;
                            d8 += d2 * (double)f1;
                        }
                    }
                }
            }
        }

        // Positions are appended rather than replacing the list, so calling doExplosionA twice
        // would list blocks twice.
        this.affectedBlockPositions.addAll(hashset);
        // The entity phase uses twice the size, both for the search box and for distance falloff.
        // A size of 4 gives an 8-block radius and a box from floor(x − 9) to floor(x + 9) on each
        // axis.
        this.explosionSize = originalExplosionSize * 2.0F;
        seed = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int i = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // func_72839_b is given the exploder as its first argument along with the search box.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)seed, (double)i, (double)j, (double)i2, (double)l1, (double)j2));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int k2 = 0; k2 < list.size(); ++k2) {
            Entity entity = (Entity)list.get(k2);
            // Distance as a fraction of the doubled size. Only entities with a value of at most 1
            // are pushed, which is within 8 blocks for a size of 4.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d5 <= 1.0D) {
                double d7 = entity.field_70165_t - this.explosionX;
                // The vertical offset is measured to the entity's eye height (func_70047_e) rather
                // than its feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // An entity exactly at the reference point has no direction to be pushed in and is
                // skipped.
                if (d11 != 0.0D) {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // The world's func_72842_a value for the center and the entity's bounding box
                    // scales the impact.
                    double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // The impact falls off linearly with distance. An entity 4 blocks away with
                    // the doubled size 8 gives d5 = 0.5, and with d12 = 1 that yields 0.5.
                    double d13 = (1.0D - d5) * d12;
                    // The velocity change goes through EnchantmentProtection.func_92092_a, while
                    // the player map below keeps the unreduced d13. This loop only changes motion;
                    // it applies no damage.
                    double d14 = (double)EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d7 * d14;
                    entity.field_70181_x += d9 * d14;
                    entity.field_70179_y += d10 * d14;

                    if (entity instanceof EntityPlayer) {
                        // Keyed by player, so a player hit again by the same instance keeps only
                        // the latest vector.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
        // Restoring the size matters because doExplosionB uses explosionSize for particle speed
        // and drop chance.
        this.explosionSize = originalExplosionSize;
    }
    
    /**
     * Does the second part of the explosion (spawns meteor TNT, smoke puffs, block destruction, flames)
     */
    public void doExplosionB(boolean spawnParticles){
    	// Twenty identical blocks spawn twenty meteor entities at the center offset by 0.5 on each
    	// axis, with no placer. Spawning happens only where field_72995_K is false, and it happens
    	// even if no blocks were affected.
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (!this.worldObj.field_72995_K){
        	EntityMeteorShowerTNTPrimed2 entityMeteorShowerTNTPrimed2 = new EntityMeteorShowerTNTPrimed2(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+0.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entityMeteorShowerTNTPrimed2);
        }
    	if (explosionSize >= 2.0F && this.isSmoking){}
    	// isSmoking gates both particles and block destruction, so clearing it leaves the
    	// collected blocks standing.
    	if (this.isSmoking){
    		Iterator iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext()) {
                BlockPos blockpos = (BlockPos)iterator.next();
                // The block is read before destruction, so the later drop and destroy calls act on
                // what was there when phase B began.
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (spawnParticles) {
                    // Picks a random point inside the block cell to place its particles.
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
                    // Speed falls with distance from the center. A point 2 blocks away with a size
                    // of 4 gets 0.5 / (0.5 + 0.1) ≈ 0.83, then a random factor between 0.3 and
                    // 1.3.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The explosion puff appears halfway between the block point and the center,
                    // while the smoke appears at the block point itself.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                // Positions whose block has material Material.field_151579_a are neither dropped
                // nor destroyed.
                if (block.func_149688_o() != Material.field_151579_a) {
                    // The drop chance is 1 / explosionSize, for example 0.25 at a size of 4. It
                    // applies only when DropsBlocks is set and the block's func_149659_a accepts
                    // the TNT explosion.
                    if (this.DropsBlocks && block.func_149659_a(TNT)) {
                    	block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0); //drop items if DropsBlocks
                    }
                	// Destruction is left to each block's onBlockExploded with the vanilla
                	// Explosion, so blocks can react in their own way.
                	block.onBlockExploded(this.worldObj, blockpos, TNT); //destroy blocks
                }
            }
    	}

        // This loop runs after destruction, so a destroyed position can now qualify for fire.
        if(this.isFlaming){
        	 Iterator iterator1 = this.affectedBlockPositions.iterator();
        	 while (iterator1.hasNext()){
                 BlockPos blockpos1 = (BlockPos)iterator1.next();
                 int a1 = blockpos1.func_177958_n();
                 int b1 = blockpos1.func_177956_o();
                 int c1 = blockpos1.func_177952_p();
                 BlockPos blockpos2 = new BlockPos(a1, b1, c1);
                 BlockPos blockpos3 = new BlockPos(a1, b1 - 1, c1);
                 // Fire goes only where the position's material is now Material.field_151579_a and
                 // the block below satisfies func_149730_j, with a 1-in-3 chance from
                 // explosionRNG.
                 if (this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos3).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(3) == 0){
                	 this.worldObj.func_175656_a(new BlockPos(a1, b1, c1), Blocks.field_150480_ab.func_176223_P());
                 }
             }
        }
    }
    
    /**
     * Returns a players map containing the knockback impact vector (in proportion to the distance between the
     * explosion and the player).
     */
    public Map func_77277_b()
    {
        // Returns the field itself, so callers see later puts and can change it.
        return this.field_77288_k;
    }

    /**
     * Returns either the entity that placed the explosive block, the entity that caused the explosion or null.
     */
    public EntityLivingBase func_94613_c(){
        // Resolves the responsible entity in order. A null exploder gives null, an
        // EntityMeteorShowerTNTPrimed gives its func_94083_c result, a living exploder gives
        // itself, and any other exploder gives null.
        return this.exploder == null ? null : (this.exploder instanceof EntityMeteorShowerTNTPrimed ? ((EntityMeteorShowerTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
