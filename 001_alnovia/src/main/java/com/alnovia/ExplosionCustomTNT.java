/*
 * Computes a configurable explosion in two phases that must run in order. doExplosionA casts rays
 * from the centre, collects every cell where a ray still has power into affectedBlockPositions,
 * then pushes and optionally damages nearby entities and records a push vector per player.
 * doExplosionB plays the sound and particles, drops and removes the collected blocks, and then
 * runs up to three passes that place configured blocks in the emptied cells. Some AlnoVia settings
 * are copied at construction, while others, such as the ray scaling and the block types, are read
 * live during each call.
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

public class ExplosionCustomTNT
{
    public boolean isFlaming;
    public boolean isFlaming2;
    public boolean isFlaming3;
    public boolean DropsBlocks;
    public boolean damage;
    public boolean Resistance;
    public boolean isSmoking;
    /**
     * Rays per edge of the sample cube; only the cube's surface cells emit rays, so 16 gives 16³ −
     * 14³ = 1352 rays.
     */
    private int field_77289_h;
    private Random explosionRNG;
    private World worldObj;

    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    public List affectedBlockPositions;
    /**
     * Per-player push vectors written by doExplosionA and exposed through func_77277_b; entries
     * are overwritten per player and never removed.
     */
    private Map field_77288_k;

    /**
     * The flags below are copied once, so later changes to the AlnoVia settings do not affect an
     * explosion that already exists.
     */
    public ExplosionCustomTNT(World world, Entity entity, double x, double y, double z, float size) {
        isFlaming = AlnoVia.CustomTNTplacesBlocksAfterExplosion;
        isFlaming2 = AlnoVia.CustomTNTplacesSecondaryBlocksAfterExplosion;
        isFlaming3 = AlnoVia.CustomTNTplacesTertiaryBlocksAfterExplosion;
        DropsBlocks = AlnoVia.CustomTNTleavesDestroyedBlocks;
        damage = AlnoVia.CustomTNTdoesDamageToPlayer;
        Resistance = AlnoVia.CustomTNTallBlocksHaveWeakResistance;
        isSmoking = true;
        field_77289_h = AlnoVia.CustomTNTexplosionSmoothness;
        explosionRNG = new Random();
        affectedBlockPositions = new ArrayList();
        field_77288_k = new HashMap();
        worldObj = world;
        exploder = entity;
        explosionSize = size;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
    }

    /**
     * Built in the constructor from the same centre, size and list. It is passed to the
     * resistance, damage source, drop and onBlockExploded calls as the explosion being handled.
     */
    private Explosion TNT;

    public void doExplosionA()
    {
        // explosionSize is doubled for the entity phase and restored from this value at the end,
        // so doExplosionB sees the original size.
        float originalSize = explosionSize;
        // Many rays cross the same cell, so the set removes duplicates before the positions are
        // appended to the list.
        HashSet affected = new HashSet<>();

        // Cast rays from the centre towards every cell on the surface of the sample cube
        for (int i = 0; i < field_77289_h; ++i) {
            for (int j = 0; j < field_77289_h; ++j) {
                for (int k = 0; k < field_77289_h; ++k) {
                    if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1) {
                        // Maps the index onto -1..1; with 16 per side, i = 0 gives -1 and i = 15
                        // gives 1.
                        double dirX = i / (field_77289_h - 1.0F) * 2.0F - 1.0F;
                        // Precedence makes this subtract the setting itself: with 1 the range is
                        // -1..1, and with 0 it is 0..2, so no ray points downward.
                        double dirY = j / (field_77289_h - 1.0F) * 2.0F - 1.0F * (AlnoVia.CustomTNTactsLikeFlatTNT_changeToZero);
                        double dirZ = k / (field_77289_h - 1.0F) * 2.0F - 1.0F;
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX /= length;
                        dirY /= length;
                        dirZ /= length;
                        // Each ray starts with between 0.7 and 1.3 times the size; a size of 4
                        // gives up to 5.2.
                        float power = explosionSize * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
                        double rayX = explosionX;
                        double rayY = explosionY;
                        double rayZ = explosionZ;

                        // Every step costs 0.225 even through empty cells, so a 5.2 ray crosses
                        // about 23 steps of 0.3 before any per-axis scaling is applied.
                        for (float step = 0.3F; power > 0.0F; power -= step * 0.75F) {
                            BlockPos pos = new BlockPos(rayX, rayY, rayZ);
                            MathHelper.func_76128_c(rayX);
                            MathHelper.func_76128_c(rayY);
                            MathHelper.func_76128_c(rayZ);
                            IBlockState state = worldObj.func_180495_p(pos);

                            // In this mode only the two blocks compared here pay their real
                            // resistance plus 0.3 per step. Every block whose material differs
                            // from field_151579_a also pays a flat 0.39, so the two charges can
                            // add up for one cell.
                            if (Resistance) {
                                if (state.func_177230_c() == Blocks.field_150357_h || state.func_177230_c() == Blocks.field_150343_Z) {
                                    // The exploder's own resistance hook is used when there is an
                                    // exploder; otherwise the block's getExplosionResistance is
                                    // used.
                                    float resistance = exploder != null ? exploder.func_180428_a(TNT, worldObj, pos, state) : state.func_177230_c().getExplosionResistance(worldObj, pos, (Entity) null, TNT);
                                    power -= (resistance + 0.3F) * step;
                                }
                                if (state.func_177230_c().func_149688_o() != Material.field_151579_a) {
                                    float resistance = exploder != null ? exploder.func_180428_a(TNT, worldObj, pos, state) : state.func_177230_c().getExplosionResistance(worldObj, pos, (Entity) null, TNT);
                                    power -= (1.3F) * step;
                                }
                            }
                            else if (state.func_177230_c().func_149688_o() != Material.field_151579_a) {
                                float resistance = exploder != null ? exploder.func_180428_a(TNT, worldObj, pos, state) : state.func_177230_c().getExplosionResistance(worldObj, pos, (Entity) null, TNT);
                                power -= (resistance + 0.3F) * step;
                            }

                            // A cell is collected only while power stays positive, and only if the
                            // exploder, when present, accepts it at the remaining power.
                            if (power > 0.0F && (exploder == null || exploder.func_174816_a(TNT, worldObj, pos, state, power))) {
                                affected.add(pos);
                            }

                            // Each axis is scaled by its own setting, so the blast stretches along
                            // width, height and length independently.
                            rayX += dirX * step * AlnoVia.CustomTNTexplosionWidth;
                            rayY += dirY * step * AlnoVia.CustomTNTexplosionHeight;
                            rayZ += dirZ * step * AlnoVia.CustomTNTexplosionLength;
                        }
                    }
                }
            }
        }

        // The positions are appended without clearing the list, so a second call adds a second
        // set.
        affectedBlockPositions.addAll(affected);
        // With size 4 the entity search radius becomes 8, and the box spans from the centre minus
        // 9 to the centre plus 9, floored on each axis.
        explosionSize *= 2.0F;
        int minX = MathHelper.func_76128_c(explosionX - explosionSize - 1.0D);
        int maxX = MathHelper.func_76128_c(explosionX + explosionSize + 1.0D);
        int minY = MathHelper.func_76128_c(explosionY - explosionSize - 1.0D);
        int maxY = MathHelper.func_76128_c(explosionY + explosionSize + 1.0D);
        int minZ = MathHelper.func_76128_c(explosionZ - explosionSize - 1.0D);
        int maxZ = MathHelper.func_76128_c(explosionZ + explosionSize + 1.0D);
        List entities = worldObj.func_72839_b(exploder, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
        Vec3 center = new Vec3(explosionX, explosionY, explosionZ);

        for (int index = 0; index < entities.size(); ++index) {
            Entity entity = (Entity) entities.get(index);
            // The distance is normalised against the doubled size: an entity 8 blocks from a
            // size-4 blast gives 1.0 and is still affected.
            double distance = entity.func_70011_f(explosionX, explosionY, explosionZ) / explosionSize;

            if (distance <= 1.0D) {
                double dx = entity.field_70165_t - explosionX;
                double dy = entity.field_70163_u + entity.func_70047_e() - explosionY;
                double dz = entity.field_70161_v - explosionZ;
                double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

                // An eye position exactly at the centre has no direction and is skipped, which
                // also avoids dividing by zero.
                if (dist != 0.0D) {
                    dx /= dist;
                    dy /= dist;
                    dz /= dist;
                    double exposure = worldObj.func_72842_a(center, entity.func_174813_aQ());
                    // With a knockback setting of 1, distance 0.5 and full exposure, impact is
                    // 0.5.
                    double impact = (AlnoVia.CustomTNTPlayerKnockBack - distance) * exposure;

                    // Worked case: damage amount 1, impact 0.5 and doubled size 8 give (0.25 +
                    // 0.5) / 2 × 8 × 8 + 1 = 25. Raising the amount to 2 makes the divisor 1 and
                    // doubles the middle term.
                    if (damage) {
                        entity.func_70097_a(DamageSource.func_94539_a(TNT), (int) (((impact * impact + impact) / (2.0D / AlnoVia.CustomTNTifDamageToPlayer_damageAmount)
                                * 8.0D * explosionSize + 1.0D)));
                    }

                    // The unit direction is scaled by the result of
                    // EnchantmentProtection.func_92092_a rather than by the raw impact.
                    double knockback = EnchantmentProtection.func_92092_a(entity, impact);
                    entity.field_70159_w += dx * knockback;
                    entity.field_70181_x += dy * knockback;
                    entity.field_70179_y += dz * knockback;

                    if (entity instanceof EntityPlayer) {
                    	// The unreduced impact is stored here, so a player's recorded vector can
                    	// differ from the velocity just applied.
                    	field_77288_k.put((EntityPlayer) entity, new Vec3(dx * impact, dy * impact, dz * impact));
                    }
                }
            }
        }

        explosionSize = originalSize;
    }

    /**
     * par1 switches the per-block particles on or off; block removal and block placement run
     * either way.
     */
    public void doExplosionB(boolean par1) {
        // Volume is 4, and pitch is 0.7 times a random factor within ±0.2 of 1.
        worldObj.func_72908_a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        if (explosionSize >= 2.0F && isSmoking) {
            worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }        else {
        	worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        Iterator iterator;

        // Blocks are dropped and removed only inside this loop, so clearing isSmoking, which the
        // constructor sets to true, leaves the terrain intact.
        if (isSmoking) {
        	iterator = affectedBlockPositions.iterator();
        	while (iterator.hasNext()) {
                BlockPos pos = (BlockPos) iterator.next();
                int x = pos.func_177958_n();
                int y = pos.func_177956_o();
                int z = pos.func_177952_p();
                Block block = worldObj.func_180495_p(pos).func_177230_c();

                if (par1) {
                    double px = x + worldObj.field_73012_v.nextFloat();
                    double py = y + worldObj.field_73012_v.nextFloat();
                    double pz = z + worldObj.field_73012_v.nextFloat();
                    double mx = px - explosionX;
                    double my = py - explosionY;
                    double mz = pz - explosionZ;
                    double dist = MathHelper.func_76133_a(mx * mx + my * my + mz * mz);
                    mx /= dist;
                    my /= dist;
                    mz /= dist;
                    // A point one size away gets 0.5 / 1.1 ≈ 0.45, which is then scaled by a
                    // random factor in 0.3..1.3.
                    double speed = 0.5D / (dist / explosionSize + 0.1D);
                    speed *= (worldObj.field_73012_v.nextFloat() * worldObj.field_73012_v.nextFloat() + 0.3F);
                    mx *= speed;
                    my *= speed;
                    mz *= speed;
                    // The explosion particle appears halfway between the sampled point and the
                    // centre, and the smoke particle appears at the point itself.
                    worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (px + explosionX * 1.0D) / 2.0D, (py + explosionY * 1.0D) / 2.0D, (pz + explosionZ * 1.0D) / 2.0D, mx, my, mz, new int[0]);
                    worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (px ), (py ), (pz), mx, my, mz, new int[0]);
                }

                if (block.func_149688_o() != Material.field_151579_a) {
                    if (DropsBlocks && block.func_149659_a(TNT)) {
                        // The drop chance is 3 × ratio / size, so ratio 1 at size 4 gives 0.75.
                        // The state is read here, before onBlockExploded runs on this position.
                        block.func_180653_a(worldObj, pos, worldObj.func_180495_p(pos), (3.0F * AlnoVia.CustomTNTifLeavesDestroyedBlocks_RatioOfBlocksDestroyedGetsDropped / explosionSize), 0);
                    }

                    block.onBlockExploded(worldObj, pos, TNT);
                }
            }
        }

        if (isFlaming) {
        	iterator = affectedBlockPositions.iterator();

        	while (iterator.hasNext()) {
                BlockPos pos = (BlockPos) iterator.next();
                int x = pos.func_177958_n();
                int y = pos.func_177956_o();
                int z = pos.func_177952_p();
                BlockPos target = new BlockPos(x, y, z);
                // The stacking setting sets how far below the target the support is checked; with
                // 1, it checks the cell directly below.
                BlockPos below = new BlockPos(x, y-AlnoVia.CustomTNThowHighWillBlocksPlacedByExplosionBeStacked, z);

                // Integer division sets the odds: a setting of 1 gives nextInt(3), a one-in-three
                // chance, while 2 or 3 give nextInt(1), which fills every eligible cell. Values
                // above 3 give a bound of 0, which Random.nextInt rejects.
                if (worldObj.func_180495_p(target).func_177230_c().func_149688_o() == Material.field_151579_a && worldObj.func_180495_p(below).func_177230_c().func_149730_j() && explosionRNG.nextInt(3 / AlnoVia.CustomTNThowCommonIsBlock) == 0) {
                    worldObj.func_180495_p(below).func_177230_c();
                    // The passes run primary, secondary, then tertiary, so a later pass re-checks
                    // a cell against whatever an earlier pass placed there.
                    worldObj.func_175656_a(new BlockPos(x, y, z), Block.func_149729_e(AlnoVia.CustomTNTtypeOfBlockPlaced).func_176223_P());
                }
            }
        }
        
        if (isFlaming2) {
        	iterator = affectedBlockPositions.iterator();

        	while (iterator.hasNext()) {
                BlockPos pos = (BlockPos) iterator.next();
                int x = pos.func_177958_n();
                int y = pos.func_177956_o();
                int z = pos.func_177952_p();
                BlockPos target = new BlockPos(x, y, z);
                BlockPos below = new BlockPos(x, y-AlnoVia.CustomTNThowHighWillBlocksPlacedByExplosionBeStacked, z);

                // Same test as the primary pass, but the odds come from the secondary setting.
                if (worldObj.func_180495_p(target).func_177230_c().func_149688_o() == Material.field_151579_a && worldObj.func_180495_p(below).func_177230_c().func_149730_j() && explosionRNG.nextInt(3 / AlnoVia.CustomTNThowCommonIsBlock2) == 0) {
                    worldObj.func_180495_p(below).func_177230_c();
                    worldObj.func_175656_a(new BlockPos(x, y, z), Block.func_149729_e(AlnoVia.CustomTNTsecondaryTypeOfBlockPlaced).func_176223_P());
                }
            }
        }
        if (isFlaming3) {
        	iterator = affectedBlockPositions.iterator();

        	while (iterator.hasNext()) {
                BlockPos pos = (BlockPos) iterator.next();
                int x = pos.func_177958_n();
                int y = pos.func_177956_o();
                int z = pos.func_177952_p();
                BlockPos target = new BlockPos(x, y, z);
                BlockPos below = new BlockPos(x, y-AlnoVia.CustomTNThowHighWillBlocksPlacedByExplosionBeStacked, z);

                // Same test again, with the odds from the tertiary setting.
                if (worldObj.func_180495_p(target).func_177230_c().func_149688_o() == Material.field_151579_a && worldObj.func_180495_p(below).func_177230_c().func_149730_j() && explosionRNG.nextInt(3 / AlnoVia.CustomTNThowCommonIsBlock3) == 0) {
                    worldObj.func_180495_p(below).func_177230_c();
                    worldObj.func_175656_a(new BlockPos(x, y, z), Block.func_149729_e(AlnoVia.CustomTNTtertiaryTypeOfBlockPlaced).func_176223_P());
                }
            }
        }
    }

    /**
     * Returns the field itself, so callers see and share later updates.
     */
    public Map func_77277_b() {
        return field_77288_k;
    }

    /**
     * Resolves the responsible entity: null without an exploder, the result of func_94083_c for an
     * EntityCustomTNTPrimed, the exploder itself if it is an EntityLivingBase, and null otherwise.
     */
    public EntityLivingBase func_94613_c() {
        return exploder == null ? null : (exploder instanceof EntityCustomTNTPrimed ? ((EntityCustomTNTPrimed) exploder).func_94083_c() : (exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null));
    }
}
