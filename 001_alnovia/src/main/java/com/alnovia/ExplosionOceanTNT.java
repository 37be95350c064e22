/*
 * Runs a custom explosion in two phases. doExplosionA casts rays from the centre to collect block
 * positions and pushes nearby entities. doExplosionB then spawns squids, plays sound and
 * particles, breaks the collected blocks and fills emptied positions with a block state. Both
 * phases use affectedBlockPositions, so doExplosionA must run first, and calling it again appends
 * more positions to the list. A vanilla Explosion built in the constructor is passed wherever
 * block and entity methods need one, and player knockback vectors from the first phase are read
 * back through func_77277_b.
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
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionOceanTNT
{
	/** whether or not the explosion places flowing water into the air blocks around it */
    public boolean isFlaming = true;

    /** whether or not destroyed blocks drop as items */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;

    /** whether or not this explosion spawns particles and destroys blocks */
    public boolean isSmoking = true;

    /** number of rays per axis used to trace the explosion */
    private int field_77289_h = AlnoVia.OceanTNTsmoothness;
    /**
     * Used only by the fill pass in doExplosionB; ray strength and particles draw from the world's
     * own generator field_73012_v instead.
     */
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    /**
     * Radius used by both phases; doExplosionA doubles it for its entity pass and restores it
     * before returning, so callers see the constructed value afterwards.
     */
    public float explosionSize;

    /** A list of BlockPositions of blocks affected by this explosion */
    public List affectedBlockPositions = new ArrayList();

    /** Knockback vectors applied to players hit by this explosion */
    private Map field_77288_k = new HashMap();

    /**
     * Only stores the centre, size and exploder and builds TNT from the same values and list;
     * nothing is computed until doExplosionA runs.
     */
    public ExplosionOceanTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        worldObj = worldIn;
        exploder = entityIn;
        explosionSize = size;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }
    
    /**
     * Vanilla Explosion passed to the resistance, drop and onBlockExploded calls, which take that
     * type rather than this class.
     */
    private Explosion TNT;
    
    public void doExplosionA()
    {
        float originalExplosionSize = this.explosionSize;
        // Rays overlap heavily near the centre, so positions go through a set first and each
        // enters the list once per call.
        HashSet hashset = new HashSet();
        int j;
        int k;

        for (j = 0; j < this.field_77289_h; ++j)
        {
            for (k = 0; k < this.field_77289_h; ++k)
            {
                for (int l = 0; l < this.field_77289_h; ++l)
                {
                    // Only grid points on the outer shell of the n×n×n cube become rays; inner
                    // points would repeat directions already covered.
                    if (j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1 || l == 0 || l == this.field_77289_h - 1)
                    {
                        // Maps index 0..n-1 onto -1..1 for x and z, but the y term scales by 1
                        // instead of 2, so d1 runs from -1 to 0 and every ray points level or
                        // downward; with n = 16, k = 0 gives -1 and k = 15 gives 0.
                        double d0 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 1.0F - 1.0F);
                        double d2 = (double)((float)l / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray starts with a strength of 0.75 to 1.35 times explosionSize, so
                        // for size 4 it starts between 3.0 and 5.4.
                        float f = this.explosionSize * (0.75F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        // Steps 0.3 blocks at a time and always loses 0.225 strength per step;
                        // with nothing resisting, a strength-4 ray makes 18 steps and covers about
                        // 5.4 blocks.
                        for (float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F)
                        {
                            int i1 = MathHelper.func_76128_c(d4);
                            int j1 = MathHelper.func_76128_c(d6);
                            int k1 = MathHelper.func_76128_c(d8);
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Material.field_151579_a and the two excluded block types cost the
                            // ray nothing beyond the per-step loss.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a 	
                             && iblockstate.func_177230_c() != Blocks.field_150358_i
                             && iblockstate.func_177230_c() != Blocks.field_150355_j)
                            {
                                // Resistance comes from the exploder's func_180428_a when there is
                                // an exploder, else from the block's getExplosionResistance with a
                                // null entity; a resistance r costs (r + 0.3) × 0.3 strength at
                                // that step.
                                float f2 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, TNT);
                                f -= (f2 + 0.3F) * f1;
                            }

                            // A position is kept only while the ray still has strength after
                            // paying for that block, and an exploder, when present, must also
                            // return true from func_174816_a.
                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f)))
                            {
                                hashset.add(blockpos);
                            }

                            d4 += d0 * (double)f1;
                            d6 += d1 * (double)f1;
                            d8 += d2 * (double)f1;
                        }
                    }
                }
            }
        }

        this.affectedBlockPositions.addAll(hashset);
        // The entity pass reaches twice the block radius; the original size is restored at the end
        // of the method.
        this.explosionSize *= 2.0F;
        // Search box spans doubled size + 1 around the centre; centre x 10.5 with doubled size 8
        // gives j = 1 and k = 19.
        j = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        k = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int i1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int i3 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // The box is a cube, so the distance check below trims its corners.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB(j, i2, l1, k, i1, i3));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int j3 = 0; j3 < list.size(); ++j3)
        {
            Entity entity = (Entity)list.get(j3);
            // d5 is distance over the doubled size, 0 at the centre and 1 at the edge; an entity 4
            // blocks from a size-4 explosion gets 0.5.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // Direction is measured to the entity's eye height, not its feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // Skips an entity whose eye sits exactly on the centre, where the direction cannot
                // be normalised.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Strength falls linearly to zero at the edge and is scaled by d12, which the
                    // world computes from the centre and the entity's bounding box; d5 = 0.5 and
                    // d12 = 1 give 0.5.
                    double d13 = (1.0D - d5) * d12;
                    // Velocity uses the value returned by EnchantmentProtection.func_92092_a,
                    // while the stored player vector below uses the unadjusted d13.
                    double d14 = EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d7 * d14;
                    entity.field_70181_x += d9 * d14;
                    entity.field_70179_y += d10 * d14;

                    if (entity instanceof EntityPlayer)
                    {
                        // Keyed by player, so a later call replaces that player's earlier entry.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }

        this.explosionSize = originalExplosionSize;
    }
    
    /**
     * Applies what doExplosionA collected. The particles flag only controls per-block effects; the
     * sound and centre effect always play.
     */
    public void doExplosionB(boolean particles)
    {
    	EntitySquid squid;
    	
        // Each squid spawns only while field_72995_K is false; ten are placed at fixed offsets on
        // the centre's y level, two of them at the same spot three blocks along z.
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX + 1.0D, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX, this.explosionY, this.explosionZ + 3.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }

        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX + 4.0D, this.explosionY, this.explosionZ - 3.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }

        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX - 6.0D, this.explosionY, this.explosionZ + 1.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX - 1.0D, this.explosionY, this.explosionZ + 5.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX + 4.0D, this.explosionY, this.explosionZ + 3.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX - 2.0D, this.explosionY, this.explosionZ - 2.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX - 3.0D, this.explosionY, this.explosionZ + 5.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX + 1.0D, this.explosionY, this.explosionZ + 6.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        if (!this.worldObj.field_72995_K)
        {
            squid = new EntitySquid(this.worldObj);
            squid.func_70012_b(this.explosionX, this.explosionY, this.explosionZ + 3.0D, 0.0F, 0.0F);
            this.worldObj.func_72838_d(squid);
        }
        
        
        
    	// Pitch is (1 + (a - b) × 0.2) × 0.7 for two random floats, so it falls between 0.56 and
    	// 0.84; volume is fixed at 4.
    	this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge effect needs size at least 2 and isSmoking set; every other case, including
        // isSmoking false, plays the large one.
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

        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // The block is read before this iteration changes the world, so the drop and
                // onBlockExploded calls see what stood there.
                block = this.worldObj.func_180495_p(blockpos).func_177230_c();
                
                if (particles)
                {
                // Picks a random point inside the block cell and a unit direction from the centre
                // to it.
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
                // Particle speed shrinks with distance: for size 4, a point 2 blocks away gives
                // 0.5 / 0.6 ≈ 0.83, then a random factor between 0.3 and 1.3.
                double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                d3 *= d7;
                d4 *= d7;
                d5 *= d7;
            	// Smoke and the first splash appear halfway between the point and the centre,
            	// raised by 1; the rest sit at the point or 1 above it.
            	this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D + 1.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
            	this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, d0, d1, d2, d3, d4 + 1, d5 + 1, new int[0]);
            	this.worldObj.func_175688_a(EnumParticleTypes.WATER_SPLASH, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D + 1.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.WATER_SPLASH, d0, d1 + (double)1, d2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.WATER_BUBBLE, d0, d1 + (double)1, d2, d3, d4, d5, new int[0]);
                }

                // Positions whose block has material Material.field_151579_a get no drop and no
                // onBlockExploded call.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                    // Drops need the DropsBlocks value copied at construction and the block
                    // accepting this explosion via func_149659_a; 1/explosionSize is passed along,
                    // e.g. 0.25 for size 4.
                    if (this.DropsBlocks && block.func_149659_a(TNT))
                    {
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / explosionSize, 0);
                    }

                    block.onBlockExploded(this.worldObj, blockpos, TNT);
                }
            }
        }

        // Runs after the breaking loop, so positions cleared by onBlockExploded can pass the
        // material check here.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
        		int j = blockpos.func_177958_n();
        		int k = blockpos.func_177956_o();
        		int l = blockpos.func_177952_p();
    		    BlockPos FireBlock = new BlockPos(j, k, l);
                // nextInt(1) always returns 0, so every position whose material is
                // Material.field_151579_a at this point receives the default state of
                // Blocks.field_150358_i.
                if (this.worldObj.func_180495_p(FireBlock).func_177230_c().func_149688_o() == Material.field_151579_a && this.explosionRNG.nextInt(1) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(j, k, l), Blocks.field_150358_i.func_176223_P());
                }
            }
        }
    }

    /**
     * Returns the player-to-Vec3 map itself, not a copy; it stays empty until doExplosionA has
     * run.
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    /**
     * Picks a living entity for this explosion: null without an exploder, the func_94083_c result
     * for an EntityOceanTNTPrimed, the exploder itself if it is an EntityLivingBase, otherwise
     * null.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityOceanTNTPrimed ? ((EntityOceanTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
