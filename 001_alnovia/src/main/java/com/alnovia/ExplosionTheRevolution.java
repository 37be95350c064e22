/*
 * Simulates a blast in two phases that share the instance's fields. doExplosionA marches rays
 * outward from the centre through the world, collecting the reachable block positions into
 * affectedBlockPositions, then damages and pushes nearby entities and records a knockback vector
 * for each player hit. doExplosionB must run after it: it spawns 24 EntityTheRevolutionPrimed2
 * charges at the centre, plays the sound and particles, and then breaks, drops or ignites the
 * collected positions. The flags isSmoking, isFlaming and DropsBlocks decide which of these
 * effects doExplosionB applies.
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

public class ExplosionTheRevolution
{
	public boolean isFlaming = false;
	/**
	 * Copied from AlnoVia when the object is built, so changing the static setting later does
	 * not affect an explosion that already exists.
	 */
	public boolean DropsBlocks = AlnoVia.DropsBlocks;
	public boolean isSmoking = true;
	/**
	 * Rays per grid edge, also copied at construction; doExplosionA needs it to be at least 2,
	 * because each axis divides by smoothness - 1.
	 */
	private int smoothness = AlnoVia.SpiralTNTsmoothness;
	
	/**
	 * Used only for the one-in-three fire roll; every other random value comes from the world's
	 * field_73012_v.
	 */
	private Random explosionRNG = new Random();
	private World worldObj;

	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public Entity exploder;
	public float explosionSize;

	/**
	 * Filled by doExplosionA and read by doExplosionB; nothing clears it, so calling doExplosionA
	 * twice adds a second set of positions.
	 */
	public List affectedBlockPositions = new ArrayList();
	
	/**
	 * Keyed by EntityPlayer; a later hit on the same player replaces the earlier vector.
	 */
	private Map playerKnockbackMap = new HashMap();

	public ExplosionTheRevolution(World world, Entity entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.TNT = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, this.affectedBlockPositions);
	}
	
	private Explosion TNT;

	/**
	 * Resistance is taken from the exploder's func_180428_a, or from the block's
	 * getExplosionResistance when there is no exploder. explosionSize is doubled for the entity
	 * phase and restored from f at the end, so the instance's size is unchanged once the method
	 * returns normally.
	 */
	public void doExplosionA()
	{
		float f = this.explosionSize;
		HashSet hashset = new HashSet();
		int i;

        // Cast rays from every point on the surface of a smoothness^3 grid
        for (i = 0; i < smoothness; ++i)
        {
            for (int j = 0; j < smoothness; ++j)
            {
                for (int k = 0; k < smoothness; ++k)
                {
                    // Only cells with at least one index on the grid's outer faces cast a ray,
                    // giving smoothness³ − (smoothness − 2)³ rays; for smoothness 16 that is 4096
                    // − 2744 = 1352.
                    if (i == 0 || i == smoothness - 1 || j == 0 || j == smoothness - 1 || k == 0 || k == smoothness - 1)
                    {
                        // Maps an index from 0 to smoothness − 1 onto −1 to 1; with smoothness 16,
                        // i = 0 gives −1, i = 15 gives 1, and i = 5 gives 5/15·2 − 1 ≈ −0.333.
                        double d3 = (double)((float)i / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        double d4 = (double)((float)j / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        double d5 = (double)((float)k / ((float)smoothness - 1.0F) * 2.0F - 1.0F);
                        // Surface cells always have some coordinate at ±1, so the length is never
                        // zero and the normalisation below cannot divide by zero.
                        double d6 = Math.sqrt(d3 * d3 + d4 * d4 + d5 * d5);
                        d3 /= d6;
                        d4 /= d6;
                        d5 /= d6;
                        // Each ray starts with a random strength between 0.7 and 1.3 times the
                        // size; for size 4 that is 2.8 to 5.2.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d0 = this.explosionX;
                        double d1 = this.explosionY;
                        double d2 = this.explosionZ;
                        float f2 = 0.3F;

                        // Every step removes a flat 0.225 (0.3 · 0.75) of strength. Through air
                        // alone, a ray from size 4 with strength 5.2 lasts about 23 steps, each
                        // moving 0.3 vertically.
                        for (; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d0, d1, d2);
                            int l = MathHelper.func_76128_c(d0);
                            int i1 = MathHelper.func_76128_c(d1);
                            int j1 = MathHelper.func_76128_c(d2);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, this.TNT);
                                // Solid cells cost extra strength in proportion to their
                                // resistance: a resistance of 1 removes (1 + 0.3) · 0.3 = 0.39 on
                                // top of the step cost.
                                f1 -= (f3 + 0.3F) * f2;
                            }

                            // A cell is kept only while the ray still has strength and, when there
                            // is an exploder, only if its func_174816_a accepts it. Air cells pass
                            // this test too and are filtered out later in doExplosionB.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                // The set removes duplicates, since neighbouring rays often pass
                                // through the same block.
                                hashset.add(blockpos);
                            }

                            // Horizontal steps are shortened, flattening the blast
                            d0 += d3 * f2*0.7D;
                            d1 += d4 * f2;
                            d2 += d5 * f2*0.7D;
                        }
                    }
                }
            }
        }
        this.affectedBlockPositions.addAll(hashset);
        // Doubling extends entity reach to twice the block radius. For size 4, entities up to 8
        // away are scanned, and the box spans from the centre −9 to the centre +9 on each axis
        // after flooring.
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        int j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)i2, (double)j, (double)l1, (double)j2));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int k2 = 0; k2 < list.size(); ++k2)
        {
            Entity entity = (Entity)list.get(k2);
            // A normalised distance against the doubled size: 1.0 is the edge of reach. For size
            // 4, an entity 2 away gives d7 = 2/8 = 0.25.
            double d7 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d7 <= 1.0D)
            {
                double d0 = entity.field_70165_t - this.explosionX;
                // The vertical offset adds entity.func_70047_e() to the entity's y, so the push
                // direction is aimed at that raised point rather than at the entity's base.
                double d1 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d2 = entity.field_70161_v - this.explosionZ;
                double d8 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

                // An entity whose offset point is exactly at the centre has no direction, so it is
                // skipped entirely, with no damage and no push.
                if (d8 != 0.0D)
                {
                    d0 /= d8;
                    d1 /= d8;
                    d2 /= d8;
                    double d9 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // The strength reaching the entity is the linear falloff (1 − d7) scaled by
                    // the d9 factor from func_72842_a. With d7 = 0.25 and d9 = 1, d10 = 0.75.
                    double d10 = (1.0D - d7) * d9;
                    // Damage is (d10² + d10) · SpiralTNTdamage / 2 · 8 · doubled size + 1,
                    // truncated to int. With d10 = 0.75, SpiralTNTdamage = 2 and size 4 (doubled
                    // to 8), that gives 1.3125 · 1 · 8 · 8 + 1 = 85. If SpiralTNTdamage is 0, the
                    // divisor is infinite and the damage falls to 1.
                    entity.func_70097_a(DamageSource.func_94539_a(this.TNT), (int)((d10 * d10 + d10) / (2.0D / AlnoVia.SpiralTNTdamage) * 8.0D * (double)this.explosionSize + 1.0D));
                    // The push is d10 after EnchantmentProtection.func_92092_a adjusts it for this
                    // entity. It is added to the entity's current motion along the unit direction,
                    // not written in place of it.
                    double d11 = EnchantmentProtection.func_92092_a(entity, d10);
                    entity.field_70159_w += d0 * d11;
                    entity.field_70181_x += d1 * d11;
                    entity.field_70179_y += d2 * d11;

                    if (entity instanceof EntityPlayer)
                    {
                        // The stored vector uses the unadjusted d10, not d11, so it can differ
                        // from the motion actually added to the player.
                        this.playerKnockbackMap.put((EntityPlayer)entity, new Vec3(d0 * d10, d1 * d10, d2 * d10));
                    }
                }
            }
        }
        
        this.explosionSize = f;
	}

	/**
	 * spawnParticles controls only the smoke and cloud particles per block; breaking, drops and
	 * fire depend on isSmoking, isFlaming and DropsBlocks.
	 */
	public void doExplosionB(boolean spawnParticles)
	{	        
		// Spawn the 24 secondary charges, each flagged with its own fuse
		if (!this.worldObj.field_72995_K)
        {
			// Every charge starts at the explosion point plus 0.5 on each axis, cast to float,
			// with its owner taken from getExplosivePlacedBy. Each one differs from the others
			// only in which fuse flag is set.
			EntityTheRevolutionPrimed2 entitytntprimed = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed);
            this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
            // The flag is set after the entity has already been passed to func_72838_d.
            entitytntprimed.fuse1 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed1 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed1);
            this.worldObj.func_72956_a(entitytntprimed1, "random.fuse", 1.0F, 1.0F);
            entitytntprimed1.fuse2 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed2 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed2);
            this.worldObj.func_72956_a(entitytntprimed2, "random.fuse", 1.0F, 1.0F);
            entitytntprimed2.fuse3 = true;

            EntityTheRevolutionPrimed2 entitytntprimed3 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed3);
            this.worldObj.func_72956_a(entitytntprimed3, "random.fuse", 1.0F, 1.0F);
            entitytntprimed3.fuse4 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed4 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed4);
            this.worldObj.func_72956_a(entitytntprimed4, "random.fuse", 1.0F, 1.0F);
            entitytntprimed4.fuse5 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed5 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed5);
            this.worldObj.func_72956_a(entitytntprimed5, "random.fuse", 1.0F, 1.0F);
            entitytntprimed5.fuse6 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed6 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed6);
            this.worldObj.func_72956_a(entitytntprimed6, "random.fuse", 1.0F, 1.0F);
            entitytntprimed6.fuse7 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed7 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed7);
            this.worldObj.func_72956_a(entitytntprimed7, "random.fuse", 1.0F, 1.0F);
            entitytntprimed7.fuse8 = true;

            EntityTheRevolutionPrimed2 entitytntprimed8 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed8);
            this.worldObj.func_72956_a(entitytntprimed8, "random.fuse", 1.0F, 1.0F);
            entitytntprimed8.fuse9 = true;

            EntityTheRevolutionPrimed2 entitytntprimed9 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed9);
            this.worldObj.func_72956_a(entitytntprimed9, "random.fuse", 1.0F, 1.0F);
            entitytntprimed9.fuse10 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed10 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed10);
            this.worldObj.func_72956_a(entitytntprimed10, "random.fuse", 1.0F, 1.0F);
            entitytntprimed10.fuse11 = true;
            
            EntityTheRevolutionPrimed2 entitytntprimed11 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
            this.worldObj.func_72838_d(entitytntprimed11);
            this.worldObj.func_72956_a(entitytntprimed11, "random.fuse", 1.0F, 1.0F);
            entitytntprimed11.fuse12 = true; 
            
	            EntityTheRevolutionPrimed2 entitytntprimed12 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed12);
	            this.worldObj.func_72956_a(entitytntprimed12, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed12.fuse13 = true; 
            
	            EntityTheRevolutionPrimed2 entitytntprimed13 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed13);
	            this.worldObj.func_72956_a(entitytntprimed13, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed13.fuse14 = true;
            
	            EntityTheRevolutionPrimed2 entitytntprimed14 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed14);
	            this.worldObj.func_72956_a(entitytntprimed14, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed14.fuse15 = true;
            
	            EntityTheRevolutionPrimed2 entitytntprimed15 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed15);
	            this.worldObj.func_72956_a(entitytntprimed15, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed15.fuse16 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed16 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed16);
	            this.worldObj.func_72956_a(entitytntprimed16, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed16.fuse17 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed17 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed17);
	            this.worldObj.func_72956_a(entitytntprimed17, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed17.fuse18 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed18 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed18);
	            this.worldObj.func_72956_a(entitytntprimed18, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed18.fuse19 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed19 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed19);
	            this.worldObj.func_72956_a(entitytntprimed19, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed19.fuse20 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed20 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed20);
	            this.worldObj.func_72956_a(entitytntprimed20, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed20.fuse21 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed21 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed21);
	            this.worldObj.func_72956_a(entitytntprimed21, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed21.fuse22 = true;	
	            
	            EntityTheRevolutionPrimed2 entitytntprimed22 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed22);
	            this.worldObj.func_72956_a(entitytntprimed22, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed22.fuse23 = true;
	            
	            EntityTheRevolutionPrimed2 entitytntprimed23 = new EntityTheRevolutionPrimed2(this.worldObj, (float)this.explosionX + 0.5F, (float)this.explosionY + 0.5F, (float)this.explosionZ + 0.5F, this.getExplosivePlacedBy());
	            this.worldObj.func_72838_d(entitytntprimed23);
	            this.worldObj.func_72956_a(entitytntprimed23, "random.fuse", 1.0F, 1.0F);
	            entitytntprimed23.fuse24 = true;
        }
		
        // Volume is 4. The pitch is (1 + (a − b) · 0.2) · 0.7 with a and b in [0, 1), so it lies
        // between 0.56 and 0.84.
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // When isSmoking is false, only the large particle is used, whatever the size.
        if (this.explosionSize >= 2.0F && isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        // isSmoking controls more than smoke: without it, no block in the list is dropped or
        // passed to onBlockExploded.
        if (isSmoking)
        {
        	Iterator iterator = this.affectedBlockPositions.iterator();
        	while (iterator.hasNext())
        	{
                BlockPos blockpos = (BlockPos)iterator.next();
                // The block is read before any drop or onBlockExploded call on this position, so
                // the checks below use the block that was there when the blast hit.
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (spawnParticles)
                {
                	// Adding a random fraction to each coordinate picks a point somewhere inside
                	// the block's cell.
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
                	// Particle speed falls with relative distance: 0.5 / (distance / size + 0.1).
                	// A block at a distance equal to the size gives 0.5 / 1.1 ≈ 0.45, and one at
                	// the centre gives 5. The next line then scales it by a random factor from 0.3
                	// to 1.3.
                	double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                	d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                	d3 *= d7;
                	d4 *= d7;
                	d5 *= d7;
                	// The cloud particle is placed halfway between the random point and the
                	// centre, while the smoke particle is placed at the point itself.
                	this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                	this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                // Skips the air cells the rays passed through, so only real blocks are dropped or
                // exploded.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                    if (DropsBlocks && block.func_149659_a(TNT))
                    {
                        // The fourth argument is 1 / explosionSize; for size 4 that is 0.25. The
                        // state is read again here rather than reused from the earlier read.
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    // Runs for every non-air block, whether or not it dropped anything.
                    block.onBlockExploded(this.worldObj, blockpos, TNT);
                }
            }
        }

        // Runs after the blocks have been exploded, so cells just cleared now count as air for the
        // fire check.
        if (isFlaming)
        {
        	Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                int i = blockpos.func_177958_n();
                int j = blockpos.func_177956_o();
                int k = blockpos.func_177952_p();
                BlockPos blockpos1 = new BlockPos(i, j, k);
                BlockPos blockpos2 = new BlockPos(i, j - 1, k);

                // A cell gets Blocks.field_150480_ab only when it is air, the block below passes
                // func_149730_j, and a one-in-three roll on explosionRNG succeeds.
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(3) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }
	
	/**
	 * Returns the internal map itself, so callers see entries added by later doExplosionA calls
	 * and can change it.
	 */
	public Map func_77277_b()
    {
        return this.playerKnockbackMap;
    }

	public EntityLivingBase getExplosivePlacedBy()
	{
		// Resolves the owner in order: none when there is no exploder; the func_94083_c result for
		// an EntityTheRevolutionPrimed; the exploder itself for any other EntityLivingBase;
		// otherwise none.
		return this.exploder == null ? null : (this.exploder instanceof EntityTheRevolutionPrimed ? ((EntityTheRevolutionPrimed) this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null));
	}
}
