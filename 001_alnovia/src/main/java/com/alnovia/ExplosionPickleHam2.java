/*
 * Simulates a custom explosion in two phases that callers run in order. doExplosionA casts rays
 * outward from the centre, collects the block positions each ray reaches with strength left into
 * affectedBlockPositions, and pushes nearby entities, recording each player's push vector in
 * field_77288_k. doExplosionB spawns six EntityPickleHam3Primed entities when field_72995_K is
 * false, plays the sound and particles, breaks the collected blocks, and randomly places blocks at
 * or below emptied positions. Phase B only walks the list phase A fills, so calling B first
 * affects no blocks. The TNT Explosion instance is the context handed to every block and entity
 * hook.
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
 * isSmoking gates more than the huge particle: the whole block-breaking loop in doExplosionB runs
 * only when it is true. isFlaming gates the block-placing pass that follows.
 */
public class ExplosionPickleHam2
{
    public boolean isFlaming;
    public boolean isSmoking;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
	/**
	 * The value is copied from AlnoVia.DropsBlocks when the instance is created, so changing
	 * the static field later does not affect explosions already built.
	 */
	public boolean DropsBlocks = AlnoVia.DropsBlocks;
    /**
     * A list of BlockPos of blocks affected by this explosion
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Maps players to the knockback vector applied by the explosion, to send to the players.
     */
    private Map field_77288_k;
    
    /**
     * Grid points per axis for the ray grid in doExplosionA; only the cube's outer shell casts
     * rays, so 16 gives 16^3 - 14^3 = 1352 rays.
     */
    private int field_77289_h;

    /**
     * Used only for the two placement rolls in doExplosionB; every other random value comes from
     * the world's field_73012_v.
     */
    private Random explosionRNG;
    private World worldObj;

    /**
     * Both isFlaming and isSmoking start true, so a fresh instance breaks blocks and runs the
     * placement pass unless a caller clears them before doExplosionB.
     */
    public ExplosionPickleHam2(World world, Entity exploder, double x, double y, double z, float size)
    {
    	isFlaming = true;
        isSmoking = true;
		this.field_77289_h = AlnoVia.EasterEggsmoothness;
        this.explosionRNG = new Random();
        this.field_77288_k = new HashMap();
        this.worldObj = world;
        this.exploder = exploder;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }
    
	/**
	 * Passed to the resistance, drop and onBlockExploded hooks so that blocks and the exploder see
	 * an Explosion object.
	 */
	private Explosion TNT;

    /*
     * Does the first part of the explosion (collect affected blocks and push entities)
     */
    public void doExplosionA()
    {
        // Saved because explosionSize is doubled for the entity pass below and must be restored at
        // the end.
        float f = this.explosionSize;
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d0;

        int i2 = this.field_77289_h;
        for (int j2 = 0; j2 < i2; ++j2)
        {
            for (int k2 = 0; k2 < i2; ++k2)
            {
                for (int l2 = 0; l2 < i2; ++l2)
                {
                    // Skips interior grid points, so rays start only from the six faces of the
                    // index cube.
                    if (j2 == 0 || j2 == i2 - 1 || k2 == 0 || k2 == i2 - 1 || l2 == 0 || l2 == i2 - 1)
                    {
                        // Maps index 0..i2-1 onto -1..1; with i2 = 16, index 0 gives -1.0 and
                        // index 15 gives 1.0.
                        double d3 = (double)((float)j2 / ((float)i2 - 1.0F) * 2.0F - 1.0F);
                        double d4 = (double)((float)k2 / ((float)i2 - 1.0F) * 2.0F - 1.0F);
                        double d5 = (double)((float)l2 / ((float)i2 - 1.0F) * 2.0F - 1.0F);
                        // Normalising to a unit vector makes corner rays travel the same distance
                        // per step as face-centre rays.
                        double d6 = Math.sqrt(d3 * d3 + d4 * d4 + d5 * d5);
                        d3 /= d6;
                        d4 /= d6;
                        d5 /= d6;
                        // Starting strength is random between 0.7 and 1.3 times explosionSize;
                        // size 4 gives 2.8 to 5.2.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        d0 = this.explosionX;
                        double d1 = this.explosionY;
                        double d2 = this.explosionZ;
                        float f2 = 0.3F;

                        // Each step advances 0.3 blocks and costs 0.225 strength, so strength 4
                        // through an empty path lasts about 17 steps, or roughly 5.3 blocks.
                        for (; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d0, d1, d2);
                            MathHelper.func_76128_c(d0);
                            MathHelper.func_76128_c(d1);
                            MathHelper.func_76128_c(d2);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Blocks whose material is not Material.field_151579_a also subtract
                            // (resistance + 0.3) * 0.3; the exploder's hook supplies resistance
                            // when there is one, otherwise the block's own method does.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                                float f4 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, TNT);
                                f1 -= (f4 + 0.3F) * f2;
                            }

                            // A position is recorded only while strength is still positive and the
                            // exploder, if any, allows it; the HashSet drops repeats from
                            // overlapping rays.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }

                            d0 += d3 * (double)f2;
                            d1 += d4 * (double)f2;
                            d2 += d5 * (double)f2;
                        }
                    }
                }
            }
        }

        // addAll appends, so calling doExplosionA twice on one instance accumulates positions.
        this.affectedBlockPositions.addAll(hashset);
        // Entities use twice the block radius plus one block of margin; size 4 gives radius 8 and
        // a box from centre - 9 to centre + 9, floored.
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int j1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int k1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)k1, (double)j, (double)j1, (double)l1));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int i1 = 0; i1 < list.size(); ++i1)
        {
            Entity entity = (Entity)list.get(i1);
            // d7 is distance divided by the doubled size, so only entities within that radius (d7
            // <= 1) are pushed.
            double d7 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d7 <= 1.0D)
            {
                d0 = entity.field_70165_t - this.explosionX;
                // The vertical offset is measured to field_70163_u plus func_70047_e rather than
                // to the entity's base.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d0 * d0 + d9 * d9 + d10 * d10);

                // An entity exactly at the centre has no direction to push along, and skipping it
                // avoids dividing by zero.
                if (d11 != 0.0D)
                {
                    d0 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d12 = this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Impact falls off linearly with distance and is scaled by the world's value
                    // for the centre and the entity's box; d7 = 0.25 with d12 = 1 gives 0.75.
                    double d13 = (1.0D - d7) * d12;
                    // The velocity change uses the EnchantmentProtection-adjusted d8, while the
                    // player map below stores the unadjusted d13 vector.
                    double d8 = EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d0 * d8;
                    entity.field_70181_x += d9 * d8;
                    entity.field_70179_y += d10 * d8;

                    if (entity instanceof EntityPlayer)
                    {
                        // Keyed by player, so a later push of the same player in this instance
                        // replaces the earlier vector.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3(d0 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }

        // Restores the original size so doExplosionB's particle speeds and drop chance use the
        // undoubled value.
        this.explosionSize = f;
    }

	//Does second part of explosion
    public void doExplosionB(boolean spawnParticles)
    {
    			// Six identical guarded blocks each spawn one entity at the same offset point
    			// (+0.5, +1.5, +0.5) and play the fuse sound, giving six entities per explosion.
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						
    			if (!this.worldObj.field_72995_K)
                {
                	EntityPickleHam3Primed entitytntprimed = new EntityPickleHam3Primed(this.worldObj, (float)this.explosionX+0.5F, (float)this.explosionY+1.5F, (float)this.explosionZ+0.5F, (EntityLivingBase)null);
                	this.worldObj.func_72838_d(entitytntprimed);
                	this.worldObj.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
                }						

            // Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b random in [0, 1), so it lies between
            // 0.56 and 0.84.
            this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

            // The huge particle needs both size 2 or more and isSmoking; every other case gets the
            // large one.
            if (this.explosionSize >= 2.0F && this.isSmoking)
            {
                this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
            }
            else
            {
                this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
            }

            if (this.isSmoking)
            {
            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (spawnParticles)
                {
                    // A random point inside the block gives each particle its own direction away
                    // from the centre.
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
                    // Speed falls with distance: at a distance equal to explosionSize it is 0.5 /
                    // 1.1, about 0.45, then scaled by a random factor in [0.3, 1.3).
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The first particle sits at the midpoint between that point and the centre;
                    // the next two sit at the point itself, all with extra upward drift.
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3+0.2, d4+0.5, d5+0.2, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, d0, d1, d2, d3, d4+0.5, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, d0, d1, d2, d3+0.2, d4+0.5, d5+0.2, new int[0]);
                }

                // Positions whose material is Material.field_151579_a are skipped, so rays that
                // crossed such positions produce no drops or hooks.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                if (DropsBlocks)
                {
                    // The drop chance passed is 1 / explosionSize, so size 4 gives 0.25.
                    if (block.func_149659_a(TNT))//Whether the block may drop items when blown up
                	{
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }
                }

                // Runs whether or not DropsBlocks is set, so blocks are still removed when drops
                // are off.
                block.onBlockExploded(this.worldObj, blockpos, TNT);
                }
            }
            }
            
            if(isFlaming)
            {
            Iterator iterator1 = this.affectedBlockPositions.iterator();

            while (iterator1.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator1.next();
                
                // Rebuilds the same coordinates so that blockpos1 is the affected position and
                // blockpos2 is the one directly below it.
                int l1 = (int)blockpos.func_177958_n();
                int i2 = (int)blockpos.func_177956_o();
                int q1 = (int)blockpos.func_177952_p();
    			
                BlockPos blockpos1 = new BlockPos(l1, i2, q1);
                BlockPos blockpos2 = new BlockPos(l1, i2 - 1, q1);
                //Replaces the solid block below an emptied position, or fills the position itself when the block below is field_150357_h
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(2) == 0)
                {
                if(this.worldObj.func_180495_p(blockpos2).func_177230_c() != Blocks.field_150357_h)
                {this.worldObj.func_175656_a(new BlockPos(l1, i2 - 1, q1), Blocks.field_150423_aK.func_176223_P());}
                else if(this.worldObj.func_180495_p(blockpos2).func_177230_c() == Blocks.field_150357_h)
                {this.worldObj.func_175656_a(new BlockPos(l1, i2, q1), Blocks.field_150423_aK.func_176223_P());}
                }
                // A separate roll with a 1 in 3 chance; it rereads the world, so it sees whatever
                // the first roll just placed.
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(3) == 0)
                {
                if(this.worldObj.func_180495_p(blockpos2).func_177230_c() != Blocks.field_150357_h)
                {this.worldObj.func_175656_a(new BlockPos(l1, i2 - 1, q1), Blocks.field_150440_ba.func_176223_P());}
                else if(this.worldObj.func_180495_p(blockpos2).func_177230_c() == Blocks.field_150357_h)
                {this.worldObj.func_175656_a(new BlockPos(l1, i2, q1), Blocks.field_150440_ba.func_176223_P());}
                }
            }
            }
    }


    /**
     * Returns the live map rather than a copy, so callers see and can change the recorded player
     * vectors.
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    /**
     * Resolves the exploder to a living entity: an EntityPickleHam2Primed defers to its
     * func_94083_c, an EntityLivingBase is returned as itself, and anything else, or null, yields
     * null.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityPickleHam2Primed ? ((EntityPickleHam2Primed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
