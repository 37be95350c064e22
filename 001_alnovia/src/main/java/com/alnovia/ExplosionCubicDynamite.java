/*
 * Simulates an explosion in two calls that must come in order. doExplosionA casts rays from the
 * center to find blocks to break, pushes nearby entities and records each player's push.
 * doExplosionB then plays the sound and particles and breaks, and optionally drops, the recorded
 * blocks. When isFlaming is set, it also writes the state named air into the 3x3x3 cube around
 * each recorded position whose block now has the material tested there. The recorded positions
 * live in affectedBlockPositions, which is also handed to the Explosion built in the constructor,
 * and that Explosion is what the block and entity callbacks receive. setBlockState is the only
 * write path for the cube clearing, and it never replaces blocks of type Blocks.field_150357_h.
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

public class ExplosionCubicDynamite
{
    /** whether or not the explosion clears the blocks around each affected block */
    public boolean isFlaming = true;

    /** whether or not destroyed blocks drop items */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;

    /** whether or not this explosion spawns smoke particles and destroys the affected blocks */
    public boolean isSmoking = true;
    /**
     * Grid resolution n for ray casting, read once at construction. doExplosionA casts one ray per
     * cell on the surface of an n×n×n grid, n³−(n−2)³ rays in all, e.g. 1352 for n = 16, so a
     * larger value gives more rays and a smoother edge.
     */
    private int field_77289_h = AlnoVia.CubicTNTsmoothness; // smoothness
    
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;

    /** A list of positions of blocks affected by this explosion */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Knockback vector per player from doExplosionA, the unit direction times the strength d13
     * before EnchantmentProtection adjusts it; a player pushed again keeps only the latest entry.
     */
    private Map field_77288_k = new HashMap();

    public ExplosionCubicDynamite(World world, Entity exploder, double x, double y, double z, float size)
    {
        this.worldObj = world;
        this.exploder = exploder;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        // Built from this explosion's own world, exploder, position, size and list; its size is
        // the one given here, so the doubling inside doExplosionA does not reach it.
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }

    // built in the constructor, after the fields are assigned
    private Explosion TNT;

	/**
     * Performs the calculations needed to determine which blocks were destroyed by the explosion.
     */
	public void doExplosionA()
    {
        // Saved because explosionSize is doubled for the entity pass and must be restored before
        // doExplosionB, which uses it for the particle choice, particle speed and drop chance.
        float originalSize = explosionSize;

        // Gathers positions across all rays so a block hit by several rays is recorded once per
        // call; a second call still appends another copy of each position to
        // affectedBlockPositions.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        int l;


        for (i = 0; i < field_77289_h; ++i)
        {
            for (j = 0; j < field_77289_h; ++j)
            {
                for (k = 0; k < field_77289_h; ++k)
                {
                    // Only cells on the outer faces of the grid start a ray; interior cells are
                    // skipped, so each ray aims at a distinct point of the cube's surface.
                    if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1)
                    {
                        // Maps index 0..n−1 onto −1..1, e.g. with n = 16, i = 5 gives 5/15·2−1 ≈
                        // −0.333; the three values are then divided by their length to form a unit
                        // direction.
                        double d0 = (double)((float)i / (field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / (field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / (field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray gets its own strength, 70% to 130% of explosionSize, drawn from
                        // the world's random source.
                        float f = explosionSize * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = explosionX;
                        double d6 = explosionY;
                        double d8 = explosionZ;

                        // Marches along the ray in steps of 0.3 blocks, each step costing 0.225 on
                        // top of the block's cost. Example: strength 4 through solid material
                        // loses 0.615 per step, so positions 0 to 1.5 blocks out are kept; through
                        // air-type material alone the ray runs 18 steps, about 5.1 blocks.
                        for (float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int l1 = MathHelper.func_76128_c(d4);
                            int i2 = MathHelper.func_76128_c(d6);
                            int j2 = MathHelper.func_76128_c(d8);
                            IBlockState iblockstate = worldObj.func_180495_p(blockpos);

                            // Only blocks of this type subtract their explosion resistance, taken
                            // from the exploder when there is one, else from the block itself;
                            // every other block pays the flat charge below whatever its hardness.
                            if (iblockstate.func_177230_c() == Blocks.field_150357_h)
                            {
                                float f2 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                f -= (f2 + 0.3F) * f1;
                            }

                            // Any material other than Material.field_151579_a costs 1.3 per block
                            // of travel, 0.39 per step, so a block of the type above pays both
                            // charges.
                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                                float f2 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                f -= 1.3F * f1;
                            }

                            // A position is kept only while strength remains after its cost and,
                            // when there is an exploder, only if its func_174816_a accepts the
                            // position at the current strength.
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
        // Entities are affected out to twice the size; the box below adds one more block on each
        // side, e.g. size 4 at x = 10.5 spans x from floor(1.5) = 1 to floor(19.5) = 19.
        this.explosionSize *= 2.0F;

        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        l = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int i1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int j1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)i1, (double)j, (double)l, (double)j1));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int k1 = 0; k1 < list.size(); ++k1)
        {
            Entity entity = (Entity)list.get(k1);
            // Distance divided by the doubled size: 0 at the center, 1 at the edge; anything above
            // 1 lies outside and is skipped.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // Aims at the entity's position raised by func_70047_e; when that point is exactly
                // the center the entity is skipped, avoiding a division by zero.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Strength falls linearly with distance and is scaled by the world's
                    // func_72842_a result for the center and the entity's box, e.g. size 4,
                    // distance 6, factor 1 gives (1 − 0.75)·1 = 0.25.
                    double d13 = (1.0D - d5) * d12;
                    // Only velocity changes in this pass, by the value
                    // EnchantmentProtection.func_92092_a returns for this entity.
                    double modifiedDamageAmount = (double)EnchantmentProtection.func_92092_a(entity, d13);
                    
                    entity.field_70159_w += d7 * modifiedDamageAmount;
                    entity.field_70181_x += d9 * modifiedDamageAmount;
                    entity.field_70179_y += d10 * modifiedDamageAmount;

                    if (entity instanceof EntityPlayer)
                    {
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }

        this.explosionSize = originalSize;
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Volume 2.5; pitch is (1 + (a − b)·0.2)·0.7 with a, b uniform in [0,1), so it lies
        // between 0.56 and 0.84.
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 2.5F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // Relies on doExplosionA having restored explosionSize; size 2 or more with isSmoking set
        // gives the larger particle, anything else the smaller.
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


        // Positions come from doExplosionA; without a prior call the list is empty and only the
        // sound and center particle occur.
        iterator = this.affectedBlockPositions.iterator();
        if (this.isSmoking)
        {
            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // Read before onBlockExploded, so the particles and the drop decision use the
                // block that was there.
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (spawnParticles)
                {
                    // A random point inside the block's unit cube, moving away from the center at
                    // 0.5/(distance/size + 0.1) times a factor from 0.3 to 1.3, e.g. distance 2 at
                    // size 4 gives 0.5/0.6 ≈ 0.83 before that factor.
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
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // One particle at the midpoint between the point and the center, one at the
                    // point itself, both with the same velocity.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                if (block.func_149688_o() != Material.field_151579_a)
                {
                    // Drops need DropsBlocks set and the block's func_149659_a to accept this
                    // Explosion; the chance passed is 1/explosionSize, e.g. 0.25 at size 4, with 0
                    // as the last argument.
                    if (this.DropsBlocks && block.func_149659_a(TNT))
                    {
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    // Called for every recorded block whose material is not
                    // Material.field_151579_a, whether or not it dropped items.
                    block.onBlockExploded(this.worldObj, blockpos, TNT);
                }
            }
        }

        // Runs after the breaking pass so the center test sees what onBlockExploded left; with
        // isSmoking off nothing was broken, so only positions already of that material get their
        // cube cleared.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                int j1 = blockpos.func_177958_n()-1;
                int k1 = blockpos.func_177958_n();
                int l1 = blockpos.func_177958_n()+1;
                int i2 = blockpos.func_177956_o();
                int j2 = blockpos.func_177952_p();
                // Equals blockpos, and all nine checks below test this one position, each guarding
                // one row of three x values, e.g. (10,64,−3) covers x 9..11, y 63..65, z −4..−2,
                // 27 positions including itself.
                BlockPos blockpos1 = new BlockPos(k1, i2, j2);
                // air is placed in the 3x3x3 cube around each affected block, bedrock aside
                IBlockState air = Blocks.field_150350_a.func_176223_P();
                // The test is repeated before every row, reading the world again after the
                // previous row's writes.
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    // These writes go only through setBlockState, so cleared neighbors yield no
                    // drops and get no onBlockExploded call.
                    setBlockState(new BlockPos(j1, i2 - 1, j2 - 1), air);
                    setBlockState(new BlockPos(k1, i2 - 1, j2 - 1), air);
                    setBlockState(new BlockPos(l1, i2 - 1, j2 - 1), air);                    
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2 - 1, j2), air);
                    setBlockState(new BlockPos(k1, i2 - 1, j2), air);
                    setBlockState(new BlockPos(l1, i2 - 1, j2), air);                    
                }
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2 - 1, j2 + 1), air);
                    setBlockState(new BlockPos(k1, i2 - 1, j2 + 1), air);
                    setBlockState(new BlockPos(l1, i2 - 1, j2 + 1), air);                    
                }
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2, j2 - 1), air);
                    setBlockState(new BlockPos(k1, i2, j2 - 1), air);
                    setBlockState(new BlockPos(l1, i2, j2 - 1), air);                    
                }
                

                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2, j2), air);
                    setBlockState(new BlockPos(k1, i2, j2), air);
                    setBlockState(new BlockPos(l1, i2, j2), air);                    
                }
                
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2, j2 + 1), air);
                    setBlockState(new BlockPos(k1, i2, j2 + 1), air);
                    setBlockState(new BlockPos(l1, i2, j2 + 1), air);                    
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2 + 1, j2 - 1), air);
                    setBlockState(new BlockPos(k1, i2 + 1, j2 - 1), air);
                    setBlockState(new BlockPos(l1, i2 + 1, j2 - 1), air);                    
                }
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2 + 1, j2), air);
                    setBlockState(new BlockPos(k1, i2 + 1, j2), air);
                    setBlockState(new BlockPos(l1, i2 + 1, j2), air);                    
                }
                if (this.worldObj.func_180495_p(blockpos1).func_177230_c().func_149688_o() == Material.field_151579_a)
                {
                    setBlockState(new BlockPos(j1, i2 + 1, j2 + 1), air);
                    setBlockState(new BlockPos(k1, i2 + 1, j2 + 1), air);
                    setBlockState(new BlockPos(l1, i2 + 1, j2 + 1), air);                    
                }
            }
        }
    }

    /**
     * Short-circuits: on a block of type Blocks.field_150357_h it returns false without writing,
     * otherwise it returns what the world's func_175656_a returns; the callers above ignore the
     * result.
     */
    public boolean setBlockState(BlockPos pos, IBlockState state) {
       // Bedrock stays, as it stops the rays of doExplosionA.
       return worldObj.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h && worldObj.func_175656_a(pos, state);
    }
    /**
     * Returns the map itself, not a copy, so the caller sees and can change the entries
     * doExplosionA wrote.
     */
    @SuppressWarnings("rawtypes")
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    public EntityLivingBase func_94613_c()
    {
        // Null without an exploder; for EntityCubicTNTPrimed, whatever its func_94083_c returns; a
        // living exploder is returned as itself; any other kind gives null.
        return this.exploder == null ? null : (this.exploder instanceof EntityCubicTNTPrimed ? ((EntityCubicTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
