/*
 * Runs a two-stage blast at one point and applies its effects to the world. doExplosionA casts
 * rays from the centre to collect block positions into affectedBlockPositions, then damages and
 * pushes every entity inside a sphere ten times the block radius, keeping each player's push
 * vector for func_77277_b. doExplosionB spawns 1024 primed falling entities and one
 * EntityChicxulub2Primed, plays sounds and particles, breaks the collected blocks, then runs
 * random passes that place blocks over the cleared spots. The two methods share
 * affectedBlockPositions and explosionSize, so doExplosionA must run first or doExplosionB has no
 * blocks to break or decorate. The feature flags are copied from AlnoVia's settings when the
 * object is built, so later setting changes do not reach an existing instance.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionChicxulub
{

    /**
     * Starts false and nothing here sets it, so the 1-in-3 pass in doExplosionB runs only if a
     * caller sets it between construction and doExplosionB.
     */
    public boolean isFlaming = false;
    /**
     * Enables the 1-in-25 pass that puts AlnoVia.Meteorite under a cleared spot and
     * Blocks.field_150480_ab in it.
     */
    public boolean Fire = AlnoVia.Fire;
    /**
     * Enables the 1-in-275 pass that places Blocks.field_150356_k in cleared spots.
     */
    public boolean hasLava = AlnoVia.MeteorTNThasLava;
    /**
     * Enables the 1-in-100 pass that places Blocks.field_150343_Z in cleared spots.
     */
    public boolean hasObsidian = AlnoVia.MeteorTNThasObsidian;
    /**
     * When set, each broken block whose func_149659_a check passes also gets a drop roll with
     * chance argument 1/explosionSize.
     */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;
    /**
     * Gates both the per-block particles and the block-breaking loop in doExplosionB; if it is
     * false, no collected block is broken at all.
     */
    public boolean isSmoking = true;

    /** smoothness */
    private int  field_77289_h = AlnoVia.Chicxulubsmoothness;

    /** Random number generator for TNTExplosion */
    private Random explosionRNG = new Random();

    /** The world object. */
    private World worldObj;

    /** x coordinate of the explosion. */
    public double explosionX;

    /** y coordinate of the explosion. */
    public double explosionY;

    /** z coordinate of the explosion. */
    public double explosionZ;

    /** the entity that created the explosion. */
    public Entity exploder;

    /** the size of the explosion in terms of radius */
    public float explosionSize;

    /** A list of BlockPos of blocks affected by this explosion. */
    public List affectedBlockPositions = new ArrayList();

    /** Maps players to the knockback vector applied by the explosion to that player. */
    private Map field_77288_k = new HashMap();

    /**
     * Only stores its arguments: par3, par5 and par7 are the x, y and z of the centre, and par9 is
     * the block radius. Nothing is computed until doExplosionA runs.
     */
    public ExplosionChicxulub(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
    {
        this.worldObj = par1World;
        this.exploder = par2Entity;
        this.explosionSize = par9;
        this.explosionX = par3;
        this.explosionY = par5;
        this.explosionZ = par7;
        this.TNT = new Explosion(par1World, par2Entity, par3, par5, par7, par9, this.affectedBlockPositions);
    }
    
    /**
     * Passed wherever the game API needs an Explosion: resistance lookups, the damage source, the
     * drop check and onBlockExploded.
     */
    private Explosion TNT;

    /**
     * Collects the block positions that rays reach, then damages and pushes entities. The radius
     * is changed during the method and restored at its end.
     */
    public void doExplosionA()
    {
        // Saves the radius so it can be restored after the entity pass multiplies it by ten.
        float f = this.explosionSize;
        // Removes duplicate positions, because neighbouring rays and consecutive steps of one ray
        // often land in the same block.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d5;
        double d7;
        double d9;

        // Walks an n×n×n grid, with n = field_77289_h, but only cells on the cube's surface cast
        // rays. That gives n³−(n−2)³ rays, for example 4096−2744 = 1352 when n = 16. When n is 0,
        // no rays are cast.
        for (i = 0; i < field_77289_h; ++i)
        {
            for (j = 0; j < field_77289_h; ++j)
            {
                for (k = 0; k < field_77289_h; ++k)
                {
                    if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1)
                    {
                        // Maps index 0..n−1 onto −1..1. For n = 16, i = 0 gives −1, i = 15 gives
                        // 1, and i = 5 gives 5/15·2−1 ≈ −0.333.
                        double d0 = (double)((float)i / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Normalising to unit length keeps corner rays from reaching farther than
                        // face rays, so the collected region is round rather than cubic.
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray gets its own strength between 0.7 and 1.3 times the radius,
                        // drawn from the world's field_73012_v, which roughens the crater edge.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        d5 = this.explosionX;
                        d7 = this.explosionY;
                        d9 = this.explosionZ;

                        // Each step moves 0.3 blocks and drains 0.225 strength. An unhindered ray
                        // of strength 10 takes ceil(10/0.225) = 45 steps, so it reaches about 13.5
                        // blocks.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d5, d7, d9);
                            MathHelper.func_76128_c(d5);
                            MathHelper.func_76128_c(d7);
                            MathHelper.func_76128_c(d9);
                            // The state is read at the ray's current point; BlockPos truncates the
                            // double coordinates to a block.
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            if (iblockstate.func_177230_c() == Blocks.field_150357_h)
                            {
                                // only bedrock weakens the blast ray
                            	float f5 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                // For that block, strength drops by (resistance + 0.3) × 0.3.
                                // Resistance comes from the exploder's func_180428_a when an
                                // exploder is set, and otherwise from the block's
                                // getExplosionResistance.
                                f1 -= (f5 + 0.3F) * f2;
                            }

                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                            	float f5 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                f1 -= 0.0F * f2;
                            }

                            // A position is collected while the ray still has strength, unless the
                            // exploder's func_174816_a vetoes it. With no exploder every reached
                            // position is kept, including positions of Material.field_151579_a,
                            // which doExplosionB filters out later.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }

                            // Advances one 0.3-block step along the unit direction.
                            d5 += d0 * (double)f2;
                            d7 += d1 * (double)f2;
                            d9 += d2 * (double)f2;
                        }
                    }
                }
            }
        }
        
        // The list is never cleared here, so a second call appends the positions again.
        this.affectedBlockPositions.addAll(hashset);
        // Entities use ten times the block radius. With radius 4 the sphere is 40 blocks, and the
        // box below spans floor(x−41) to floor(x+41) on each axis.
        this.explosionSize *= 10.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int j1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int k1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // Gets the entities in that box from the world, passing exploder to the query. Entities in
        // the box corners are dropped by the distance test below.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)k1, (double)j, (double)j1, (double)l1));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);
        int i2;
        
        for (i2 = 0; i2 < list.size(); ++i2)
        {
            Entity entity = (Entity)list.get(i2);
            // d4 is distance divided by the enlarged radius: 0 at the centre and 1 at the edge, so
            // only values up to 1 are processed.
            double d4 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;
            
            if (d4 <= 1.0D)
            {
                // The offset from the centre to the entity, with y raised by the entity's
                // func_70047_e().
                d5 = entity.field_70165_t - this.explosionX;
                d7 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                d9 = entity.field_70161_v - this.explosionZ;
                double d6 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
                
                // An entity whose offset has zero length is skipped entirely, with no damage and
                // no push, because the direction cannot be normalised.
                if (d6 != 0.0D)
                {
                    d5 /= d6;
                    d7 /= d6;
                    d9 /= d6;
                    // d8 is the world's func_72842_a value for the centre and the entity's box. It
                    // scales both damage and push, so 0 means neither is applied.
                    double d8 = this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Because d4 never exceeds 1, d10 stays between 3·d8 and 4·d8, so even
                    // entities at the edge are hit hard.
                    double d10 = (4.0D - d4) * d8;
                    // For example, with Chicxulubdamage 1, radius 4 (40 here), d4 = 0 and d8 = 1:
                    // d10 = 4, (16+4)/(2/1) = 10, 10×8×40 = 3200, +1 gives 3201. A Chicxulubdamage
                    // of 0 makes the divisor infinite, so every entity hit takes exactly 1.
                    entity.func_70097_a(DamageSource.func_94539_a(TNT), (int)((d10 * d10 + d10) / (2.0d / AlnoVia.Chicxulubdamage)  * 8.0D * (double)this.explosionSize + 1.0D));
                    // The push strength is d10 passed through EnchantmentProtection.func_92092_a
                    // and is added to the entity's current motion, not assigned over it.
                    double d11 = EnchantmentProtection.func_92092_a(entity, d10);
                    entity.field_70159_w += d5 * d11;
                    entity.field_70181_x += d7 * d11;
                    entity.field_70179_y += d9 * d11;

                    if (entity instanceof EntityPlayer)
                    {
                    	// Players also get d·d10 recorded, which ignores the enchantment scaling.
                    	// A player hit again by a later call has their entry overwritten.
                    	this.field_77288_k.put((EntityPlayer)entity, new Vec3(d5 * d10, d7 * d10, d9 * d10));
                    }
                }               
            }
        }
        
        // Restores the radius that doExplosionB depends on for the drop chance, the particle speed
        // and the choice of particle size.
        this.explosionSize = f;
    }
    
    /**
     * par1 only switches the per-block particles; block breaking still depends on isSmoking alone.
     */
    public void doExplosionB(boolean par1)
    {
    	// falling asteroids
        astroid16();
        // Together with the call above, these 32 calls spawn 16 EntityAstroidPrimed each, 512 in
        // total, all 5 blocks above the centre.
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        astroid16();
        astroid16();
        astroid16();
        astroid16();

        // These 32 calls spawn 16 EntityAstroid2Primed each, 512 in total: 256 start 50 blocks
        // above the centre and 256 start 5 blocks above it.
        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();

        astroidReal16();
        astroidReal16();
        astroidReal16();
        astroidReal16();
    	
    	// Spawns one follow-up EntityChicxulub2Primed at the centre offset by 0.5 on each axis,
    	// only when worldObj.field_72995_K is false.
    	if (!this.worldObj.field_72995_K)
        {
            EntityChicxulub2Primed entitytntprimed = new EntityChicxulub2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
            // The fuse is cut to a quarter after the entity has been added to the world.
            entitytntprimed.fuse /= 4;

            // x and y are reached through the class name, so they are static and shared by every
            // EntityChicxulub2Primed. Each explosion multiplies them again: after three explosions
            // x is 8 times and y one eighth of its starting value.
            EntityChicxulub2Primed.x *= 2.0;
            EntityChicxulub2Primed.y *= 0.5;
        }
    	
    	// (nextFloat − nextFloat) lies in (−1, 1), so the pitch falls between 0.56 and 0.84.
    	float pitch = (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F;
    	// A volume of 10000 lets the impact sound carry far beyond the 25 used for the ordinary
    	// explosion sound.
    	this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "alnovia:impact", 10000F, pitch);
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 25.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Radius 2 or more, with isSmoking set, shows the huge explosion particle; anything else
        // shows the large one.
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
      
        
        // The whole block-breaking loop sits inside this check, so turning off isSmoking also
        // stops blocks from being broken.
        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // The block is read before it is exploded, so the checks below see what stood
                // there.
                block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (par1) {
                // Picks a random point inside the block; the particle direction runs from the
                // centre through that point.
                double d0 = blockpos.func_177958_n() + worldObj.field_73012_v.nextFloat();
                double d1 = blockpos.func_177956_o() + worldObj.field_73012_v.nextFloat();
                double d2 = blockpos.func_177952_p() + worldObj.field_73012_v.nextFloat();
                double d3 = d0 - this.explosionX;
                double d4 = d1 - this.explosionY;
                double d5 = d2 - this.explosionZ;
                double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                d3 /= d6;
                d4 /= d6;
                d5 /= d6;
                // The speed falls with distance. A block one radius away gets 0.5/(1+0.1) ≈ 0.455,
                // which is then scaled by a random factor between 0.3 and 1.3.
                double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                d3 *= d7;
                d4 *= d7;
                d5 *= d7;

                final int radius = 10;
                
                // Each particle type is emitted twice: once at the random point and once at a
                // position blended with the centre. Since radius/10 is integer division and equals
                // 1, the blended y and z are midpoints.
                this.worldObj.func_175688_a(EnumParticleTypes.LAVA, (d0 + explosionX*(radius/10)) / 2, (d1 + explosionY*(radius/10)) / 2, (d2 + explosionZ*(radius/10)) / 2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.LAVA, d0, d1, d2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.FLAME, (d0 + explosionX*(radius/10)) / 2, (d1 + explosionY*(radius/10)) / 2, (d2 + explosionZ*(radius/10)) / 2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.FLAME, d0, d1, d2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (d0 + explosionX*(radius/10)) / 2, (d1 + explosionY*(radius/10)) / 2, (d2 + explosionZ*(radius/10)) / 2, d3, d4, d5, new int[0]);
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);

                }

                // Only blocks whose material is not Material.field_151579_a are dropped or
                // exploded, which filters out the empty positions the rays collected.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                   
                    if (DropsBlocks && block.func_149659_a(TNT))
                    {
                        // Passes 1/explosionSize as the chance argument. Radius 4 gives 0.25, and
                        // a radius below 1 gives a value above 1.
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    // Lets each block handle its own removal through onBlockExploded. The passes
                    // below run afterwards and test these same positions.
                    block.onBlockExploded(this.worldObj, blockpos, TNT);

                    
                }
                
            }
        }
     

        // Flame pass: it needs the spot to be Material.field_151579_a, the block below to pass
        // func_149730_j, and explosionRNG.nextInt(3) to be 0.
        if (this.isFlaming)
        {
        	
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
                BlockPos pos = new BlockPos(i, j, k);
                BlockPos pos1 = new BlockPos(i, j - 1, k);

                // Each pass re-reads the world, so a spot changed by an earlier pass is judged by
                // its new block.
                if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos1).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(3) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
                }               
            }
            
        }
       
        // Same test at 1 in 25, but it also replaces the supporting block with
        // AlnoVia.Meteorite before setting field_150480_ab above it.
        if (Fire)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
                BlockPos pos = new BlockPos(i, j, k);
                BlockPos pos1 = new BlockPos(i, j - 1, k);

                if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos1).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(25) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j - 1, k), AlnoVia.Meteorite.func_176223_P());
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
                    
                }
            }
        }
        
        // Same test at 1 in 275; a hit places Blocks.field_150356_k in the cleared spot.
        if (hasLava)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
                BlockPos pos = new BlockPos(i, j, k);
                BlockPos pos1 = new BlockPos(i, j - 1, k);

                if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos1).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(275) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150356_k.func_176223_P());
                    
                    
                }
                
            }
        }
        
        // Same test at 1 in 100; a hit places Blocks.field_150343_Z.
        if (hasObsidian)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
                BlockPos pos = new BlockPos(i, j, k);
                BlockPos pos1 = new BlockPos(i, j - 1, k);

                if (this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos1).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(100) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150343_Z.func_176223_P());
                   
                }                
            }
        }
       
   
        }
  
    /**
     * Spawns 16 EntityAstroidPrimed at one point, offset by 0.5 on x and z and by 5 on y, and only
     * when worldObj.field_72995_K is false. Each block repeats that check, so nothing spawns when
     * it is true.
     */
    public void astroid16()
    {
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	}
    
    /**
     * Spawns 16 EntityAstroid2Primed under the same field_72995_K check: the first eight 50 blocks
     * above the centre and the last eight 5 blocks above it.
     */
    public void astroidReal16()
    {
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 50.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            // From here on the spawn height drops from 50 to 5 above the centre.
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null); 
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	if (!this.worldObj.field_72995_K)
        {
            EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 5.0F, (float)this.explosionZ + 0.5F, (EntityLivingBase)null);
            this.worldObj.func_72838_d(entitytntprimed);
        }
    	}
     
    
    /**
     * Return the map of knockback to apply to each player from the explosion.
     */
    public Map func_77277_b()
    {
        // Returns the field itself rather than a copy, so callers see entries added by any later
        // doExplosionA call.
        return this.field_77288_k;
    }
    
    public EntityLivingBase func_94613_c()
    {
        // If exploder is an EntityChicxulubPrimed, returns its func_94083_c(); otherwise returns
        // exploder when it is an EntityLivingBase, and null in every other case, including no
        // exploder.
        return this.exploder == null ? null : (this.exploder instanceof EntityChicxulubPrimed ? ((EntityChicxulubPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
