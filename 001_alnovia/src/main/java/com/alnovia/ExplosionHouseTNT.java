/*
 * Simulates an explosion that pushes nearby entities, can break blocks, and builds a small stone
 * house around each block position the blast reaches. The constructor fixes the world, exploder,
 * center and size, and creates a vanilla Explosion that is used only as an argument to block and
 * entity hooks. doExplosionA casts rays to collect reachable positions into
 * affectedBlockPositions, pushes entities, and records a vector for each player in a map.
 * doExplosionB plays the sound and particles, breaks those positions when isSmoking is set, and
 * builds a house at each one when isFlaming is set. doExplosionA must run before doExplosionB,
 * because the second step acts only on what the list holds.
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

public class ExplosionHouseTNT {
	/**
	 * When true, doExplosionB builds a house around each affected position. That pass runs whether
	 * or not isSmoking has removed the blocks first.
	 */
	public boolean isFlaming = true;
	/**
	 * Copied from the AlnoVia value when the instance is created, so later changes there do not
	 * reach an existing explosion.
	 */
	public boolean DropsBlocks = AlnoVia.DropsBlocks;
	/**
	 * When true, doExplosionB breaks each affected position whose material is not field_151579_a,
	 * with optional drops, and shows EXPLOSION_HUGE instead of EXPLOSION_LARGE for sizes of at
	 * least 2. When false, blocks stay in place, so the house check at each position reads
	 * whatever block is still there.
	 */
	public boolean isSmoking = true;
	/**
	 * Edge count of the ray grid in doExplosionA, copied from AlnoVia.HouseTNTsmoothness at
	 * construction. Rays start only from the cube's outer shell, so N gives N^3 - (N-2)^3 rays:
	 * with N = 16 that is 4096 - 2744 = 1352. The direction formula divides by N - 1, so N must be
	 * at least 2.
	 */
	private int field_77289_h = AlnoVia.HouseTNTsmoothness;
	private Random explosionRNG = new Random();
	private World worldObj;
	/**
	 * Explosion center in world coordinates. It is the origin of every ray and the point knockback
	 * directions are measured from.
	 */
	public double explosionX, explosionY, explosionZ;
	/**
	 * May be null. When set, it supplies the per-block resistance and the permission used by the
	 * rays, and it is passed to the entity query.
	 */
	public Entity exploder;
	/**
	 * Base strength of the blast. doExplosionA doubles it for a while to reach entities and
	 * restores it before returning. doExplosionB reads it for the large-particle threshold, the
	 * particle speed and the drop chance.
	 */
	public float explosionSize;
	/**
	 * Positions collected by doExplosionA and used by doExplosionB. Nothing here clears the list,
	 * so a second doExplosionA call appends on top of the first set. The same list object is
	 * passed to the Explosion built in the constructor.
	 */
	public List affectedBlockPositions = new ArrayList();
	/**
	 * Maps each pushed player to the vector direction times impact. doExplosionA fills it and
	 * func_77277_b returns it. A player hit again in a later call overwrites the earlier entry.
	 */
	private Map field_77288_k = new HashMap();
	
	
	/**
	 * The TNT Explosion is built last, from the fields just assigned, so it carries the same
	 * world, exploder, center and size as this object.
	 */
	public ExplosionHouseTNT(World world, Entity entity, double x, double y, double z, float size) {
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);
	}
	
	/**
	 * Vanilla Explosion used only as the Explosion argument to the resistance, permission, drop
	 * and onBlockExploded calls; this class never calls its explode methods. Its size is fixed at
	 * construction, so the temporary doubling in doExplosionA does not reach it.
	 */
	private Explosion TNT;
	/**
	 * Two phases: rays collect block positions, then a box query finds entities to push. No block
	 * is changed here; only entity fields, the position list and the player map are written.
	 */
	public void doExplosionA() {
		// explosionSize is doubled below for the entity phase, so the original value is kept to
		// restore at the end.
		float savedSize = explosionSize;
		// Many rays cross the same block, so a set keeps each position once before it goes into
		// the list. BlockPos compares by its coordinates.
		HashSet hashset = new HashSet();
		// i, j and k are declared outside the loops because they are reused after the ray phase as
		// bounds of the entity search box.
		int i;
		int j;
		int k;


		// Visits every cell of an N by N by N grid and keeps only the cells on its surface, giving
		// one ray per surface cell.
		for (i = 0; i < field_77289_h; ++i) {
			for (j = 0; j < field_77289_h; ++j) {
				for (k = 0; k < field_77289_h; ++k) {
					if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1) {
						// Maps a grid index 0..N-1 onto -1..1. With N = 16, index 0 gives -1,
						// index 15 gives 1, and index 5 gives 5/15*2-1 = -0.333. The three
						// components are then normalized to a unit vector, so every ray moves the
						// same distance per step.
						double dirX = (double)((float)i / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
						double dirY = (double)((float)j / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
						double dirZ = (double)((float)k / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Each ray gets its own random strength between 0.7 and 1.3 times the
						// size, drawn from the world's field_73012_v Random, so the blast edge is
						// uneven.
						float strength = explosionSize * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
						double posX = explosionX;
						double posY = explosionY;
						double posZ = explosionZ;
						// Each step moves 0.3 blocks and loses 0.225 strength, even through cells
						// that cost nothing. A ray of strength 4.0 through cells of material
						// field_151579_a only runs 18 steps before its strength reaches zero, a
						// reach of about 5.4 blocks.
						for (float step = 0.3F; strength > 0.0F; strength -= step * 0.75F) {
							// Building a BlockPos from doubles floors each coordinate, so the
							// ray's current point maps to the block that contains it.
							BlockPos blockpos = new BlockPos(posX, posY, posZ);
							MathHelper.func_76128_c(posX);
							MathHelper.func_76128_c(posY);
							MathHelper.func_76128_c(posZ);
							IBlockState iblockstate = worldObj.func_180495_p(blockpos);

							// Cells of material field_151579_a cost nothing beyond the fixed decay
							// per step. Any other cell drains (resistance + 0.3) * 0.3. For
							// example, resistance 10 costs 3.09 in one step, so a size-2 ray,
							// which starts at 2.6 at most, cannot get past it.
							if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a) {
								// With an exploder, its func_180428_a gives the resistance, so
								// that entity can change the value. Without one, the block's own
								// getExplosionResistance is asked, with a null entity.
								float resistance = exploder != null ? exploder.func_180428_a(TNT, worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, TNT);
								strength -= (resistance + 0.3F) * step;
							}
							// A position counts only if the ray still has strength after paying
							// for that cell. If there is an exploder, its func_174816_a must also
							// return true. The ray keeps moving even when a position is refused.
							if (strength > 0.0F && (exploder == null || exploder.func_174816_a(TNT, worldObj, blockpos, iblockstate, strength))) {
								hashset.add(blockpos);
							}
							// The ray advances only after the check, so the first cell it examines
							// is the one that contains the center.
							posX += dirX * (double)step;
							posY += dirY * (double)step;
							posZ += dirZ * (double)step;
						}
					}
				}
			}
		}
		// Positions are appended in the HashSet's iteration order, which is not defined. The house
		// pass in doExplosionB depends on that order, because earlier houses can change what later
		// positions read.
		this.affectedBlockPositions.addAll(hashset);
		// Entities are searched and scaled with twice the size. i, j and k now hold the minimum X,
		// maximum X and minimum Y of the box. With size 4 and X 10.5, the box runs from floor(10.5
		// - 8 - 1) = 1 to floor(10.5 + 8 + 1) = 19.
		this.explosionSize *= 2.0F;
		i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
		j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
		k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
		int minZ = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
		int maxZ = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
		// The exploder and the box are passed to the world query, and each entity returned is then
		// filtered by its distance.
		List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)minZ, (double)j, (double)maxY, (double)maxZ));
		Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);
		for (int index = 0; index < list.size(); ++index) {
			// Each entity from the query is handled in list order; the only state shared between
			// iterations is the player map.
			Entity entity = (Entity)list.get(index);
			// Distance from the center divided by the doubled size, so 0 is the center and 1 is
			// the edge of reach. With doubled size 8, an entity 6 blocks away scores 0.75, and
			// anything farther than 8 blocks is skipped.
			double distance = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;
			if (distance <= 1.0D) {
				double dx = entity.field_70165_t - this.explosionX;
				// The vertical offset is measured from the entity's Y plus func_70047_e(), not
				// from its base Y.
				double dy = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
				double dz = entity.field_70161_v - this.explosionZ;
				double dist = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// A zero length would divide by zero when normalizing, so an entity exactly at the
				// center point gets no push.
				if (dist != 0.0D) {
					dx /= dist;
					dy /= dist;
					dz /= dist;
					// The world's func_72842_a, taken between the center and the entity's box,
					// scales the effect, and (1 - distance) fades it toward the edge. Distance
					// 0.75 with density 1 gives impact 0.25.
					double density = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
					double impact = (1.0D - distance) * density;
					// EnchantmentProtection.func_92092_a turns the impact into the knockback
					// actually applied to this entity. The result is added to field_70159_w,
					// field_70181_x and field_70179_y. The map below stores the vector built from
					// the impact, not this adjusted value.
					double knockback = EnchantmentProtection.func_92092_a(entity, impact);
					entity.field_70159_w += dx * knockback;
					entity.field_70181_x += dy * knockback;
					entity.field_70179_y += dz * knockback;
					// Only players get a map entry; other entities are pushed without one.
					if (entity instanceof EntityPlayer) {
						this.field_77288_k.put((EntityPlayer)entity, new Vec3(dx * impact, dy * impact, dz * impact));
					}
				}
			}
		}

		// Restoring the size matters because doExplosionB reads it for the particle threshold, the
		// particle speed and the drop chance.
		this.explosionSize = savedSize;
	}
	
	/**
	 * Applies the effects for whatever affectedBlockPositions holds. spawnParticles controls only
	 * the particle pair per block; the sound, the central particle and the block changes happen
	 * either way.
	 */
	public void doExplosionB(boolean spawnParticles){
		// Volume is 4.0. Pitch is (1 + (r1 - r2) * 0.2) * 0.7, with r1 and r2 in 0..1, so it lies
		// between 0.56 and 0.84.
		this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// The large center particle needs a size of at least 2 and isSmoking set. Otherwise the
		// smaller one is shown, even for a big blast with isSmoking off.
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
		if (this.isSmoking){
		// Blocks are broken only when isSmoking is set, and positions are visited in list order.
		iterator = this.affectedBlockPositions.iterator();
		while (iterator.hasNext()){
			blockpos = (BlockPos)iterator.next();
			// The block is read before anything at this position changes. The drop call below
			// reads the state again at the moment of the call.
			Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();
			if (spawnParticles)
			{
				// Picks a random point inside the block by adding 0..1 to each corner coordinate.
				double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
				double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
				double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
				double d3 = d0 - this.explosionX;
				double d4 = d1 - this.explosionY;
				double d5 = d2 - this.explosionZ;
				// d6 is the distance from the center to that point, and d3..d5 become the unit
				// direction toward it.
				double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
				d3 /= d6;
				d4 /= d6;
				d5 /= d6;
				// Particle speed falls as scaled distance grows. Size 4 and distance 2 give 0.5 /
				// (0.5 + 0.1) = 0.833. That is then multiplied by a random factor from 0.3 up to
				// 1.3, the product of two 0..1 floats plus 0.3.
				double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
				d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
				d3 *= d7;
				d4 *= d7;
				d5 *= d7;
				
				// The EXPLOSION_NORMAL particle starts halfway between the random point and the
				// center, while the SMOKE_NORMAL one starts at the point itself. Both get the same
				// velocity.
				this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
				this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
			}
		
		// Positions whose material is field_151579_a are skipped. Any other block is passed to
		// onBlockExploded, whether or not it drops anything.
		if (block.func_149688_o() != Material.field_151579_a)
		{
			// Drops need DropsBlocks set and the block's func_149659_a to return true for the TNT
			// explosion.
			if (this.DropsBlocks && block.func_149659_a(this.TNT)){
				
				// The chance argument is 1 / explosionSize, so a size-4 blast passes 0.25; the
				// last argument is 0.
				block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
			}
			block.onBlockExploded(this.worldObj, blockpos, this.TNT);
		}
	}
		}
	
		// Builds a small house around each affected position: clears the inside, then places the cobblestone shell, glass windows, door, crafting table and torches
		if (this.isFlaming){
			// Runs for every affected position. Houses for nearby positions overlap, and a later
			// house overwrites blocks placed by an earlier one.
			iterator = this.affectedBlockPositions.iterator();
			while(iterator.hasNext()){
				blockpos = (BlockPos)iterator.next();
				// Column offsets -3..+4 around the position's X give a footprint 8 blocks wide. Z
				// spans k-3..k+3, 7 blocks deep, and height runs from j-1 for the floor to j+5 for
				// the roof ridge.
				int im3 = blockpos.func_177958_n() -3;
				int im2 = blockpos.func_177958_n() -2;
				int im1 = blockpos.func_177958_n() -1;
				int i = blockpos.func_177958_n();
				int i1 = blockpos.func_177958_n() +1;
				int i2 = blockpos.func_177958_n() +2;
				int i3 = blockpos.func_177958_n() +3;
				int i4 = blockpos.func_177958_n() +4;
				int j = blockpos.func_177956_o();
				int k = blockpos.func_177952_p();
				// blockpos1 is the affected position itself. Each group below reads it again and
				// runs only if its material is field_151579_a. Among the writes in this method,
				// the only one aimed at that position sets air, so once the first check passes the
				// later ones read the same block, unless something else changes it in between.
				BlockPos blockpos1 = new BlockPos(i, j, k);
				// The air and cobblestone states are fetched once per position and reused by every
				// group.
				IBlockState air = Blocks.field_150350_a.func_176223_P();
				IBlockState cobblestone = Blocks.field_150347_e.func_176223_P();
				
				Block block = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				int j1;
				int k1;
				// The first 42 groups clear the whole inside: for each of the seven Z rows
				// k-3..k+3 and each height j..j+5, all eight columns are set to air.
				if(block.func_149688_o() == Material.field_151579_a){
				
				// This group and the five after it clear row k-3, from height j up to j+5.
				j1 = j;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block1 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block1.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block3 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block3.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block4 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block4.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block5 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block5.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block6 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block6.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k-3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				
				// Row k-2, heights j..j+5.
				Block block7 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block7.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block8 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block8.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block9 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block9.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block10 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block10.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block11 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block11.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block12 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block12.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				
				// Row k-1, heights j..j+5.
				Block block13 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block13.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block14 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block14.func_149688_o() == Material.field_151579_a){
				j1 = j+1;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block15 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block15.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block16 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block16.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block17 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block17.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block18 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block18.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block19 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				// Row k, heights j..j+5; this row includes the guarded position itself.
				if(block19.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block20 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block20.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block21 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block21.func_149688_o() == Material.field_151579_a){
				j1 = j+2;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block22 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block22.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block23 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block23.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block24 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block24.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				// Row k+1, heights j..j+5.
				Block block25 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block25.func_149688_o() == Material.field_151579_a){
				j1 = j;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block26 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block26.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block27 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block27.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block28 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block28.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block29 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block29.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block30 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block30.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				
				// Row k+2, heights j..j+5.
				Block block31 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block31.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block32 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block32.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block33 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block33.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block34 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block34.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block35 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block35.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block36 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block36.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				
				// Row k+3, the last row cleared. From here on the groups write cobblestone instead
				// of air.
				Block block37 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block37.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block38 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block38.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block39 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block39.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block40 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block40.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block41 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block41.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				Block block42 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block42.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k+3;
				this.B(new BlockPos(im3, j1, k1), air);
				this.B(new BlockPos(im2, j1, k1), air);
				this.B(new BlockPos(im1, j1, k1), air);
				this.B(new BlockPos(i, j1, k1), air);
				this.B(new BlockPos(i1, j1, k1), air);
				this.B(new BlockPos(i2, j1, k1), air);
				this.B(new BlockPos(i3, j1, k1), air);
				this.B(new BlockPos(i4, j1, k1), air);
				}
				
				// The floor: seven groups lay cobblestone at height j-1 under every column, for
				// rows k down to k-3 and then k+1 up to k+3, covering the whole 8 by 7 footprint.
				Block block43 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block43.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block44 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block44.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k-1;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block45 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block45.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k-2;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block46 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block46.func_149688_o() == Material.field_151579_a){
				j1 = j-1;
				k1 = k-3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block47 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block47.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k+1;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block48 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block48.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k+2;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block49 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block49.func_149688_o() == Material.field_151579_a){
				
				j1 = j-1;
				k1 = k+3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				
				// Long walls on rows k-3 and k+3 from height j to j+2. Row k-3 leaves out column
				// im1 at heights j and j+1. That two-high opening is filled by the B1 calls in the
				// final group.
				Block block50 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block50.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k-3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block51 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block51.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k+3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// Height j+1 of the long walls, with the same im1 gap in row k-3.
				Block block52 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block52.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k-3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block53 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block53.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k+3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// Height j+2 of the long walls. Here row k-3 includes im1, which closes the top of
				// the opening.
				Block block54 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block54.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block55 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block55.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+3;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// The roof steps inward as it rises: full rows at height j+3 on k-2 and k+2, at
				// j+4 on k-1 and k+1, and a single ridge row at j+5 on k.
				Block block56 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block56.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k-2;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block57 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block57.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k+2;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// The j+4 tier of the roof, one row in from the j+3 tier on each side.
				Block block58 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block58.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k-1;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block59 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block59.func_149688_o() == Material.field_151579_a){
				j1 = j+4;
				k1 = k+1;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// The ridge: one full row at height j+5 on row k, directly above the guarded
				// position's row.
				Block block60 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block60.func_149688_o() == Material.field_151579_a){
				
				j1 = j+5;
				k1 = k;
				this.B(new BlockPos(i, j1, k1), cobblestone);
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(im2, j1, k1), cobblestone);
				this.B(new BlockPos(im1, j1, k1), cobblestone);
				this.B(new BlockPos(i1, j1, k1), cobblestone);
				this.B(new BlockPos(i2, j1, k1), cobblestone);
				this.B(new BlockPos(i3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				
				// End walls: from here on only columns im3 and i4 are written, filling the gable
				// ends row by row under the stepped roof.
				Block block61 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block61.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block62 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block62.func_149688_o() == Material.field_151579_a){
				
				j1 = j+4;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block63 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block63.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// Height j+3 on rows k-1 and k+1 completes the upper gable. It sits inside the j+3
				// roof rows at k-2 and k+2.
				Block block64 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block64.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block65 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block65.func_149688_o() == Material.field_151579_a){
				
				j1 = j+3;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// The middle of the end walls: rows k-2 and k+2 at heights j+2, j+1 and j, then
				// rows k-1 and k+1 at height j.
				Block block66 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block66.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block67 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block67.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block68 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block68.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block69 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block69.func_149688_o() == Material.field_151579_a){
				
				j1 = j+2;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block70 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block70.func_149688_o() == Material.field_151579_a){
				j1 = j+1;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block71 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block71.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block72 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block72.func_149688_o() == Material.field_151579_a){
				j1 = j;
				k1 = k-2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block73 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block73.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k+2;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block74 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block74.func_149688_o() == Material.field_151579_a){
				j1 = j;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				Block block75 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block75.func_149688_o() == Material.field_151579_a){
				
				j1 = j;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), cobblestone);
				this.B(new BlockPos(i4, j1, k1), cobblestone);
				}
				// Six field_150359_w placements on each end wall, at heights j+1 and j+2 across
				// rows k-1..k+1. No cobblestone group above writes those cells.
				Block block76 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block76.func_149688_o() == Material.field_151579_a){
				
				j1 = j+1;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				Block block77 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block77.func_149688_o() == Material.field_151579_a){
				j1 = j+1;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				Block block78 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block78.func_149688_o() == Material.field_151579_a){
				j1 = j+1;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				Block block79 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block79.func_149688_o() == Material.field_151579_a){
				j1 = j+2;
				k1 = k-1;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				Block block80 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block80.func_149688_o() == Material.field_151579_a){
				j1 = j+2;
				k1 = k+1;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				Block block81 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block81.func_149688_o() == Material.field_151579_a){
				j1 = j+2;
				k1 = k;
				this.B(new BlockPos(im3, j1, k1), Blocks.field_150359_w.func_176223_P());
				this.B(new BlockPos(i4, j1, k1), Blocks.field_150359_w.func_176223_P());
				}
				// The last group fills the doorway and places items inside. It has the same guard
				// as the others, so if the position's material is not field_151579_a, no part of
				// the house is written.
				Block block82 = this.worldObj.func_180495_p(blockpos1).func_177230_c();
				if(block82.func_149688_o() == Material.field_151579_a){
				// The two states of field_180413_ao, one for each height of the opening, go
				// through B1 with flags 3 instead of B. The lower one is set first.
				this.B1(new BlockPos(im1, j, k-3), Blocks.field_180413_ao.func_176203_a(1), 3);
				this.B1(new BlockPos(im1, j+1, k-3), Blocks.field_180413_ao.func_176203_a(10), 3);
				
				// A field_150462_ai block sits at im2, j, k+2 inside the house, next to the long
				// wall, with a field_150478_aa state directly above it.
				this.B(new BlockPos(im2, j, k+2), Blocks.field_150462_ai.func_176223_P());
				this.B(new BlockPos(im2, j+1, k+2), Blocks.field_150478_aa.func_176203_a(1));
				
				
				
				// Three more field_150478_aa states at height j+1 near the inner corners. Those on
				// column im2 use argument 1, and those on column i3 use argument 2.
				this.B(new BlockPos(im2, j+1, k-2), Blocks.field_150478_aa.func_176203_a(1));
				this.B(new BlockPos(i3, j+1, k+2), Blocks.field_150478_aa.func_176203_a(2));
				this.B(new BlockPos(i3, j+1, k-2), Blocks.field_150478_aa.func_176203_a(2));
				}
			}
		}
	}
	
	/**
	 * Sets the state at pos through the world's func_175656_a and returns its result. All house
	 * writes except the two B1 calls go through here.
	 */
	public boolean B(BlockPos pos, IBlockState state){
		return this.worldObj.func_175656_a(pos, state);
	}
	
	/**
	 * Like B, but passes the caller's flags to the world's func_180501_a and returns its result.
	 */
	public boolean B1(BlockPos pos, IBlockState newState,int flags){
		return this.worldObj.func_180501_a(pos, newState, flags);
	}
	
	/**
	 * Returns the map that doExplosionA fills, as the same object and not a copy, so callers share
	 * any later changes to it.
	 */
	public Map func_77277_b()
	{
		return this.field_77288_k;
	}
	
	/**
	 * Finds the entity credited for the blast. It returns null when there is no exploder, the
	 * result of func_94083_c when the exploder is an EntityHouseTNTPrimed, and the exploder itself
	 * when it is an EntityLivingBase; any other exploder gives null. The EntityHouseTNTPrimed
	 * check comes first.
	 */
	public EntityLivingBase getExplosivePlacedBy()
	{
		return this.exploder == null ? null : (this.exploder instanceof EntityHouseTNTPrimed ? ((EntityHouseTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
	}
}
