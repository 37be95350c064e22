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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The blast the mod's explosions share, in two phases. doExplosionA casts rays from the centre to
 * collect block positions and pushes the entities within twice the radius; doExplosionB plays the
 * sound and particles, breaks the collected blocks and, when isFlaming is set, runs the flaming pass
 * over the same positions. Each explosion changes only what its name asks for through the hooks
 * below: the cost a block takes from a ray, which rays are cast, what an entity in reach suffers,
 * and what the flaming pass places.
 */
public class ExplosionBase
{
    /** whether or not the flaming pass runs after the blocks are broken */
    public boolean isFlaming = false;

    /** whether or not destroyed blocks drop as items */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;

    /** whether or not this explosion spawns particles and destroys blocks */
    public boolean isSmoking = true;

    /** whether or not bedrock alone weakens the rays, so that the blast tears out all in their reach */
    public boolean onlyBedrockResists = false;

    /** grid points per cube edge used to cast rays */
    protected int smoothness = 16;
    protected Random explosionRNG = new Random();
    protected World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;

    /** A list of positions of blocks affected by this explosion */
    public List affectedBlockPositions = new ArrayList();

    /** Maps each EntityPlayer to the push vector from doExplosionA */
    protected Map playerKnockback = new HashMap();

    /** The game's explosion handed to block and entity hooks */
    protected Explosion TNT;

    public ExplosionBase(World world, Entity exploder, double x, double y, double z, float size)
    {
        this.worldObj = world;
        this.exploder = exploder;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
        this.TNT = new Explosion(world, exploder, x, y, z, size, this.affectedBlockPositions);
    }

    /**
     * Collects the positions the rays reach and pushes the entities in reach.
     */
    public void doExplosionA()
    {
        float originalSize = this.explosionSize;
        HashSet hashset = new HashSet();
        int n = this.smoothness;

        for (int i = 0; i < n; ++i)
        {
            for (int j = 0; j < n; ++j)
            {
                for (int k = 0; k < n; ++k)
                {
                    if (i == 0 || i == n - 1 || j == 0 || j == n - 1 || k == 0 || k == n - 1)
                    {
                        double d0 = (double)((float)i / (n - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / (n - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / (n - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;

                        if (!this.castsRay(d0, d1, d2))
                        {
                            continue;
                        }

                        float f = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        for (float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a)
                            {
                                f -= this.blockCost(blockpos, iblockstate) * f1;
                            }

                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f)))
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
        this.explosionSize *= 2.0F;
        int x1 = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        int x2 = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        int y1 = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int y2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int z1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int z2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)x1, (double)y1, (double)z1, (double)x2, (double)y2, (double)z2));
        Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

        for (int l = 0; l < list.size(); ++l)
        {
            Entity entity = (Entity)list.get(l);
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    double d13 = (1.0D - d5) * d12;
                    this.hitEntity(entity, d13);
                    double d14 = EnchantmentProtection.func_92092_a(entity, d13);
                    entity.field_70159_w += d7 * d14;
                    entity.field_70181_x += d9 * d14;
                    entity.field_70179_y += d10 * d14;

                    if (entity instanceof EntityPlayer)
                    {
                        this.playerKnockback.put((EntityPlayer)entity, new Vec3(d7 * d13, d9 * d13, d10 * d13));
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
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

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

        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                if (spawnParticles)
                {
                    double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX) / 2.0D, (d1 + this.explosionY) / 2.0D, (d2 + this.explosionZ) / 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                }

                if (block.func_149688_o() != Material.field_151579_a)
                {
                    if (this.DropsBlocks && block.func_149659_a(this.TNT))
                    {
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    block.onBlockExploded(this.worldObj, blockpos, this.TNT);
                }
            }
        }

        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                this.flame((BlockPos)iterator.next());
            }
        }
    }

    /**
     * Both phases, then the explosion goes to the players near it at the size the caller was asked
     * for.
     */
    public void explodeAndSend(float size)
    {
        this.doExplosionA();
        this.doExplosionB(true);
        sendExplosion(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, size, this.affectedBlockPositions, this.func_77277_b());
    }

    /**
     * Sends an explosion to every player within 64 blocks of it, with the push it gave that player.
     */
    public static void sendExplosion(World world, double x, double y, double z, float size, List affectedBlockPositions, Map playerKnockback)
    {
        Iterator iterator = world.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, affectedBlockPositions, (Vec3)playerKnockback.get(entityplayer)));
            }
        }
    }

    /**
     * The cost of a block that is not air, taken from a ray for each 0.3 of a step through it: the
     * block's resistance, plus 0.3; none but bedrock's when only bedrock resists.
     */
    protected float blockCost(BlockPos pos, IBlockState state)
    {
        if (this.onlyBedrockResists && state.func_177230_c() != Blocks.field_150357_h)
        {
            return 0.0F;
        }

        float resistance = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, pos, state) : state.func_177230_c().getExplosionResistance(this.worldObj, pos, (Entity)null, this.TNT);
        return resistance + 0.3F;
    }

    /**
     * Whether a ray is cast in this direction; every one is.
     */
    protected boolean castsRay(double dirX, double dirY, double dirZ)
    {
        return true;
    }

    /**
     * What an entity in reach suffers besides the push; impact runs from 1 at the centre to 0 at
     * twice the radius. Nothing here.
     */
    protected void hitEntity(Entity entity, double impact)
    {
    }

    /**
     * The flaming pass at one affected position: fire on one air cell in three that stands on a
     * full block.
     */
    protected void flame(BlockPos pos)
    {
        if (this.clearedAboveSolid(pos) && this.explosionRNG.nextInt(3) == 0)
        {
            this.worldObj.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }

    /**
     * Whether the cell is air and stands on a full block.
     */
    protected boolean clearedAboveSolid(BlockPos pos)
    {
        return this.worldObj.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(pos.func_177977_b()).func_177230_c().func_149730_j();
    }

    /**
     * For the particle-only explosions: one particle of the type at each of size * 8 random points
     * within the radius, with the given motion (a colour for REDSTONE).
     */
    protected void spray(EnumParticleTypes type, double motionX, double motionY, double motionZ)
    {
        for (int i = 0; i < (int)(this.explosionSize * 8.0F); ++i)
        {
            double d0 = (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
            double d1 = (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
            double d2 = (this.explosionRNG.nextDouble() * 2.0D - 1.0D) * (double)this.explosionSize;
            this.worldObj.func_175688_a(type, this.explosionX + d0, this.explosionY + d1, this.explosionZ + d2, motionX, motionY, motionZ, new int[0]);
        }
    }

    public Map func_77277_b()
    {
        return this.playerKnockback;
    }
}
