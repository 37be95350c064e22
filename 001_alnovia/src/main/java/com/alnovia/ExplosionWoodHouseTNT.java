/*
 * Runs one explosion in two phases and then, unlike a plain blast, builds a small wooden house at
 * each affected position. The constructor stores the world, exploder, position and size, copies
 * two settings from AlnoVia, and creates a vanilla Explosion named TNT that is handed to every
 * block and entity hook. doExplosionA casts rays from the explosion point, collects the block
 * positions they reach into affectedBlockPositions, pushes nearby entities away, and records each
 * pushed player's push in a map. doExplosionB reads that list to play the sound and particles,
 * drop and explode blocks, and place the houses. Callers run doExplosionA before doExplosionB,
 * because doExplosionB has nothing to work on until the list is filled; every random draw comes
 * from the world's field_73012_v.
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
 * One instance holds the state of a single explosion. The public flags isFlaming, isSmoking and
 * DropsBlocks are read only in doExplosionB, so a caller can change them after construction and
 * before that call.
 */
public class ExplosionWoodHouseTNT {

	/** Whether or not the explosion builds a house on the affected blocks **/
	public boolean isFlaming = true;
	/**
	 * Copied from AlnoVia.DropsBlocks when this object is built. Later changes to the static
	 * value do not affect an explosion that already exists.
	 */
	public boolean DropsBlocks = com.alnovia.AlnoVia.DropsBlocks;
	/**
	 * Horizontal-only direction property named "facing", shared by all instances; in this code it
	 * is used only to give one furniture block a NORTH facing in the house interior.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	/** Whether or not the explosion has smoke and block dropping **/
	public boolean isSmoking = true;

	/** Number of rays along each edge of the explosion cube **/
	private int field_77289_h = com.alnovia.AlnoVia.HouseTNTsmoothness;

	private Random explosionRNG = new Random();
	/**
	 * Every block read and write goes through this world, and every random value in the class (ray
	 * strength, sound pitch, particle placement, wood type) comes from its field_73012_v
	 * generator.
	 */
	private World worldObj;

	/** Position of the Explosion **/
	public double explosionX;
	public double explosionY;
	public double explosionZ;

	/** The Explosion Entity **/
	public Entity exploder;

	/**
	 * Base strength given to the constructor. doExplosionA doubles it only while searching for
	 * entities and then puts it back, so doExplosionB sees the original value; that value also
	 * sets the drop chance 1/explosionSize, for example 4 gives 0.25.
	 */
	public float explosionSize;
	/**
	 * Filled by doExplosionA with unique positions and read by both loops in doExplosionB. It is
	 * created empty by its initializer before the constructor body runs, so the list passed to the
	 * TNT constructor is this same, still empty, list object.
	 */
	public List affectedBlockPositions = new ArrayList();

	/**
	 * stores a list of attacked players and their knockback
	 */
	private Map field_77288_k = new HashMap();

	/**
	 * Assigns world, exploder, size and position before building TNT, since that constructor is
	 * passed those fields; in Java the field initializers above, including the AlnoVia copies,
	 * have already run at this point.
	 */
	public ExplosionWoodHouseTNT(World par1World, Entity par2Entity, double par3, double par5, double par7,
			float par9) {
		this.worldObj = par1World;
		this.exploder = par2Entity;
		this.explosionSize = par9;
		this.explosionX = par3;
		this.explosionY = par5;
		this.explosionZ = par7;
		// TNT is the Explosion object every resistance, veto, drop and onBlockExploded call
		// receives, so block and entity code sees a normal explosion even though this class does
		// the work.
		this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize,
				affectedBlockPositions);
	}

	// built in the constructor, after world, exploder and position are assigned
	private Explosion TNT;

	/**
	 * Does the first part of the explosion (collect affected blocks, push entities)
	 */
	public void doExplosionA() {
		// Kept so the doubling of explosionSize for the entity search can be undone at the end of
		// the method.
		float initialSize = this.explosionSize;
		// Many rays cross the same block cell, so a set keeps each position once before it is
		// appended to affectedBlockPositions.
		HashSet hashset = new HashSet();

		int i;
		int j;
		int k;

		// The three loops walk an N by N by N grid, N being field_77289_h, but only grid points on
		// the cube's outer faces cast a ray. For N = 16 that is 4096 minus the 14 by 14 by 14 =
		// 2744 inner points, so 1352 rays.
		for (i = 0; i < field_77289_h; ++i) {
			for (j = 0; j < field_77289_h; ++j) {
				for (k = 0; k < field_77289_h; ++k) {
					// A point is on the surface when any index is 0 or N - 1; inner points are
					// skipped so each direction is cast once from the outer shell.
					if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0
							|| k == field_77289_h - 1) {
						// Maps index 0..N-1 linearly onto -1..1: with N = 16, index 0 gives -1, 15
						// gives 1 and 5 gives 5/15*2-1 = -0.333. The maths runs in float and is
						// widened to double afterwards.
						double dirX = (double) ((float) i / ((float) field_77289_h - 1.0F) * 2.0F - 1.0F);
						double dirY = (double) ((float) j / ((float) field_77289_h - 1.0F) * 2.0F - 1.0F);
						double dirZ = (double) ((float) k / ((float) field_77289_h - 1.0F) * 2.0F - 1.0F);
						// Divides by the vector length so every ray advances the same 0.3 distance
						// per step whatever its direction; a corner ray such as (-1, -1, -1) has
						// length about 1.732 and shrinks to about -0.577 per axis.
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Each ray gets its own strength between 0.7 and 1.3 times explosionSize,
						// so with size 4 a ray starts somewhere in 2.8..5.2; this spread makes the
						// edge of the affected area uneven.
						float strength = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
						// Every ray starts at the explosion point itself, so the block containing
						// it is the first one tested.
						double rayX = this.explosionX;
						double rayY = this.explosionY;
						double rayZ = this.explosionZ;

						// Each pass samples one cell, then the update clause takes step * 0.75 =
						// 0.225 from the strength. Worked example: a ray starting at 4.0 through
						// cells that cost nothing passes the strength > 0 test at 4.0, 3.775 and
						// so on down to 0.175, which is 18 samples spread over 17 * 0.3 = 5.1
						// blocks.
						for (float step = 0.3F; strength > 0.0F; strength -= step * 0.75F) {
							// BlockPos floors the ray's double coordinates, so every point inside
							// one unit cell maps to that cell's position.
							BlockPos blockpos = new BlockPos(rayX, rayY, rayZ);
							MathHelper.func_76128_c(rayX);
							MathHelper.func_76128_c(rayY);
							MathHelper.func_76128_c(rayZ);
							// The state is read fresh for each sample, so a ray sees the world as
							// it was before any block from this explosion has been removed.
							IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
							// Only cells whose material is not Material.field_151579_a slow the
							// ray; any other cell costs nothing beyond the fixed 0.225 per step.
							if (iblockstate.func_177230_c().func_149688_o() != net.minecraft.block.material.Material.field_151579_a) {

								// With an exploder, the entity's func_180428_a decides the
								// resistance and may change the block's own value; without one,
								// the block's getExplosionResistance is asked directly with a null
								// entity.
								float resistance = this.exploder != null
										? this.exploder.func_180428_a(TNT, worldObj, blockpos,
												iblockstate)
										: iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos,
												(Entity) null, TNT);
								// The extra loss is (resistance + 0.3) * 0.3 for this cell; for a
								// resistance of 3 that is 3.3 * 0.3 = 0.99, on top of the 0.225
								// the loop removes, so such a cell costs 1.215 strength.
								strength -= (resistance + 0.3F) * step;
							}

							// A cell is collected only if strength is still positive after its own
							// resistance, and, when there is an exploder, its func_174816_a agrees
							// for this state and strength. The material is not checked here, so
							// cells whose material is Material.field_151579_a are collected as
							// well, and those are the cells the house loop in doExplosionB builds
							// on.
							if (strength > 0.0F && (this.exploder == null
									|| this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, strength))) {
								hashset.add(blockpos);
							}

							// Moves the ray 0.3 blocks along its unit direction, so with short
							// steps a cell can be sampled two or three times; the set collapses
							// those repeats.
							rayX += dirX * (double) step;
							rayY += dirY * (double) step;
							rayZ += dirZ * (double) step;
						}
					}
				}
			}
		}

		// Appends rather than replaces, so calling this method a second time adds the second set
		// after the first and positions can then appear twice in the list.
		this.affectedBlockPositions.addAll(hashset);
		// The entity search uses twice the blast strength as its radius; with size 4, entities up
		// to 8 blocks away can be pushed.
		this.explosionSize *= 2.0F;
		// The variables i, j and k are reused from the ray loops as minX, maxX and minY; the box
		// extends one block past the radius on each side, so size 4 (doubled to 8) gives a box 18
		// blocks across on each axis.
		i = MathHelper.func_76128_c(this.explosionX - (double) this.explosionSize - 1.0D);
		j = MathHelper.func_76128_c(this.explosionX + (double) this.explosionSize + 1.0D);
		k = MathHelper.func_76128_c(this.explosionY - (double) this.explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(this.explosionY + (double) this.explosionSize + 1.0D);
		int minZ = MathHelper.func_76128_c(this.explosionZ - (double) this.explosionSize - 1.0D);
		int maxZ = MathHelper.func_76128_c(this.explosionZ + (double) this.explosionSize + 1.0D);
		// Passes exploder as the first argument of the world's func_72839_b along with the box;
		// the list returned is what the push loop walks.
		List entities = this.worldObj.func_72839_b(this.exploder,
				new AxisAlignedBB(i, k, minZ, j, maxY, maxZ));
		Vec3 explosionPos = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

		for (int index = 0; index < entities.size(); ++index) {
			Entity entity = (Entity) entities.get(index);
			// Divides the distance from the entity to the explosion point by the doubled size, so
			// 0 means at the centre and 1 means at the edge of the radius.
			double distance = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / this.explosionSize;

			// The box is square but the test is by distance, so entities in the box's corners
			// beyond the radius are left alone.
			if (distance <= 1.0D) {
				double dx = entity.field_70165_t - this.explosionX;
				// The vertical offset is taken from the entity's y coordinate raised by
				// func_70047_e(), not from its feet, so the push direction points from the
				// explosion towards that higher point.
				double dy = entity.field_70163_u + (double) entity.func_70047_e() - this.explosionY;
				double dz = entity.field_70161_v - this.explosionZ;
				double dist = (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

				// A zero distance has no direction to push along, so such an entity is skipped,
				// avoiding a divide by zero in the normalisation.
				if (dist != 0.0D) {
					dx /= dist;
					dy /= dist;
					dz /= dist;
					// The world's func_72842_a value for the explosion point and the entity's
					// bounding box scales the push, so the entity's exposure to the blast point
					// affects how hard it is pushed.
					double exposure = (double) this.worldObj.func_72842_a(explosionPos, entity.func_174813_aQ());
					// Falls off linearly with distance: with size 4 (radius 8), an entity 4 blocks
					// away gives distance 0.5, and with exposure 1 the impact is (1 - 0.5) * 1 =
					// 0.5.
					double impact = (1.0D - distance) * exposure;
					// The impact is passed through EnchantmentProtection.func_92092_a with the
					// entity, and the value it returns, not the raw impact, becomes the velocity
					// change.
					double knockback = EnchantmentProtection.func_92092_a(entity, impact);

					// Only velocity is added along the unit direction times the knockback; nothing
					// else is done to the entity in this loop.
					entity.field_70159_w += dx * knockback;
					entity.field_70181_x += dy * knockback;
					entity.field_70179_y += dz * knockback;

					// Players get an entry keyed by the player; the vector uses the raw impact,
					// not the knockback value, and a player already in the map is overwritten.
					if (entity instanceof EntityPlayer) {
						this.field_77288_k.put((EntityPlayer) entity, new Vec3(dx * impact, dy * impact, dz * impact));
					}
				}
			}
		}
		// Restores the constructor's size so doExplosionB's particle choice, particle speed and
		// drop chance all use the undoubled value.
		this.explosionSize = initialSize;
	}

	/**
	 * Does the second part of the explosion (sound, particles, drop spawn, house building)
	 */
	public void doExplosionB(boolean spawnParticles) {
		// Plays at volume 4 with a pitch of (1 + (r1 - r2) * 0.2) * 0.7; since r1 - r2 lies
		// between -1 and 1, the pitch falls between 0.56 and 0.84.
		this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F,
				(1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F)
						* 0.7F);

		// One burst particle is shown at the centre whatever the list holds; the bigger one needs
		// both isSmoking and a size of at least 2.
		if (this.explosionSize >= 2.0F && this.isSmoking) {
			this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY,
					this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
		} else {
			this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY,
					this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
		}

		// Block destruction happens in this loop, before the house loop below, so the houses are
		// placed in a world where the affected blocks have already been dropped and exploded.
		if (this.isSmoking) {
			Iterator iterator = this.affectedBlockPositions.iterator();
			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				// The block is read before anything in this pass changes the position, so the
				// material check below sees what the ray loop left there.
				Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

				// The caller decides whether particles are shown; the drop and explode steps below
				// run either way.
				if (spawnParticles) {
					// Picks a random point inside the cell by adding a value in 0..1 to each
					// integer coordinate, so particles do not line up on block corners.
					double d0 = (double) ((float) blockpos.func_177958_n()
							+ this.worldObj.field_73012_v.nextFloat());
					double d1 = (double) ((float) blockpos.func_177956_o()
							+ this.worldObj.field_73012_v.nextFloat());
					double d2 = (double) ((float) blockpos.func_177952_p()
							+ this.worldObj.field_73012_v.nextFloat());
					double d3 = d0 - this.explosionX;
					double d4 = d1 - this.explosionY;
					double d5 = d2 - this.explosionZ;
					// Distance from the explosion point to that random point; the three offsets
					// are then divided by it to get a unit direction.
					double d6 = (double) MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
					d3 /= d6;
					d4 /= d6;
					d5 /= d6;
					// Closer blocks give faster particles: with size 4 and a distance of 2, the
					// speed is 0.5 / (0.5 + 0.1) = 0.833, and the random factor r1 * r2 + 0.3 then
					// scales it by 0.3 up to just under 1.3.
					double d7 = 0.5D / (d6 / (double) this.explosionSize + 0.1D);
					d7 *= (double) (this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat()
							+ 0.3F);
					d3 *= d7;
					d4 *= d7;
					d5 *= d7;
					// The EXPLOSION_NORMAL particle is placed halfway between the block point and
					// the explosion point, while the SMOKE_NORMAL one below sits at the block
					// point, both moving with the same velocity.
					this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D,
							(d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5,
							new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
				}

				// Cells whose material is Material.field_151579_a were collected by the rays too,
				// but get neither a drop roll nor an onBlockExploded call.
				if (block.func_149688_o() != net.minecraft.block.material.Material.field_151579_a) {
					// The drop call reads the state still at blockpos and uses the chance
					// 1/explosionSize with a last argument of 0, so it comes before
					// onBlockExploded acts on the same position; with size 2 each block drops with
					// chance 0.5.
					if (DropsBlocks && block.func_149659_a(TNT)) {
						block.func_180653_a(worldObj, blockpos, worldObj.func_180495_p(blockpos),
								1.0F / explosionSize, 0);
					}

					// Hands the position and the TNT explosion to the block, which decides what
					// happens to itself.
					block.onBlockExploded(this.worldObj, blockpos, TNT);
				}
			}
		}

		// For each affected position whose block now has material Material.field_151579_a, a house
		// is built around it. Houses later in the list are built over the world as earlier houses
		// left it, so a position inside an earlier house is tested against whatever that house
		// placed there, and a new house can overwrite part of an earlier one.
		if (this.isFlaming) {
			Iterator iterator1 = this.affectedBlockPositions.iterator();

			while (iterator1.hasNext()) {
				BlockPos blockpos1 = (BlockPos) iterator1.next();
				// The house spans eight columns along x, from x - 3 to x + 4, and seven rows along
				// z, from z - 3 to z + 3, with its floor one level below the affected position.
				int xMinus3 = blockpos1.func_177958_n() - 3;
				int xMinus2 = blockpos1.func_177958_n() - 2;
				int xMinus1 = blockpos1.func_177958_n() - 1;
				int x = blockpos1.func_177958_n();
				int xPlus1 = blockpos1.func_177958_n() + 1;
				int xPlus2 = blockpos1.func_177958_n() + 2;
				int xPlus3 = blockpos1.func_177958_n() + 3;
				int xPlus4 = blockpos1.func_177958_n() + 4;
				int y = blockpos1.func_177956_o();
				int z = blockpos1.func_177952_p();
				// Every group below re-reads the block here; the clearing at row z, level y sets
				// this cell itself, and the later groups see what that write left.
				BlockPos terrain = new BlockPos(x, y, z);
				// nextInt(7) gives 0..6; the same value picks the plank metadata and, in the door
				// step, which door block is used.
				int wood = worldObj.field_73012_v.nextInt(7);
				IBlockState blockAir = Blocks.field_150350_a.func_176223_P();
				// The one planks state is used for the floor, walls and roof, so a house is built
				// from a single plank variant.
				IBlockState planks = Blocks.field_150344_f.func_176203_a(wood);

				// clear the space for the house
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// The clearing groups cover levels y to y + 5 for each z row from z - 3 to z +
					// 3 across all eight columns, so 6 * 7 * 8 = 336 cells are set to blockAir
					// before anything is placed.
					B(new BlockPos(xMinus1, y, z - 3), blockAir);
					B(new BlockPos(xMinus2, y, z - 3), blockAir);
					B(new BlockPos(xMinus3, y, z - 3), blockAir);
					B(new BlockPos(x, y, z - 3), blockAir);
					B(new BlockPos(xPlus1, y, z - 3), blockAir);
					B(new BlockPos(xPlus2, y, z - 3), blockAir);
					B(new BlockPos(xPlus3, y, z - 3), blockAir);
					B(new BlockPos(xPlus4, y, z - 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z - 3), blockAir);
					B(new BlockPos(xMinus2, y + 1, z - 3), blockAir);
					B(new BlockPos(xMinus3, y + 1, z - 3), blockAir);
					B(new BlockPos(x, y + 1, z - 3), blockAir);
					B(new BlockPos(xPlus1, y + 1, z - 3), blockAir);
					B(new BlockPos(xPlus2, y + 1, z - 3), blockAir);
					B(new BlockPos(xPlus3, y + 1, z - 3), blockAir);
					B(new BlockPos(xPlus4, y + 1, z - 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z - 3), blockAir);
					B(new BlockPos(xMinus2, y + 2, z - 3), blockAir);
					B(new BlockPos(xMinus3, y + 2, z - 3), blockAir);
					B(new BlockPos(x, y + 2, z - 3), blockAir);
					B(new BlockPos(xPlus1, y + 2, z - 3), blockAir);
					B(new BlockPos(xPlus2, y + 2, z - 3), blockAir);
					B(new BlockPos(xPlus3, y + 2, z - 3), blockAir);
					B(new BlockPos(xPlus4, y + 2, z - 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z - 3), blockAir);
					B(new BlockPos(xMinus2, y + 3, z - 3), blockAir);
					B(new BlockPos(xMinus3, y + 3, z - 3), blockAir);
					B(new BlockPos(x, y + 3, z - 3), blockAir);
					B(new BlockPos(xPlus1, y + 3, z - 3), blockAir);
					B(new BlockPos(xPlus2, y + 3, z - 3), blockAir);
					B(new BlockPos(xPlus3, y + 3, z - 3), blockAir);
					B(new BlockPos(xPlus4, y + 3, z - 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z - 3), blockAir);
					B(new BlockPos(xMinus2, y + 4, z - 3), blockAir);
					B(new BlockPos(xMinus3, y + 4, z - 3), blockAir);
					B(new BlockPos(x, y + 4, z - 3), blockAir);
					B(new BlockPos(xPlus1, y + 4, z - 3), blockAir);
					B(new BlockPos(xPlus2, y + 4, z - 3), blockAir);
					B(new BlockPos(xPlus3, y + 4, z - 3), blockAir);
					B(new BlockPos(xPlus4, y + 4, z - 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z - 3), blockAir);
					B(new BlockPos(xMinus2, y + 5, z - 3), blockAir);
					B(new BlockPos(xMinus3, y + 5, z - 3), blockAir);
					B(new BlockPos(x, y + 5, z - 3), blockAir);
					B(new BlockPos(xPlus1, y + 5, z - 3), blockAir);
					B(new BlockPos(xPlus2, y + 5, z - 3), blockAir);
					B(new BlockPos(xPlus3, y + 5, z - 3), blockAir);
					B(new BlockPos(xPlus4, y + 5, z - 3), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y, z - 2), blockAir);
					B(new BlockPos(xMinus2, y, z - 2), blockAir);
					B(new BlockPos(xMinus3, y, z - 2), blockAir);
					B(new BlockPos(x, y, z - 2), blockAir);
					B(new BlockPos(xPlus1, y, z - 2), blockAir);
					B(new BlockPos(xPlus2, y, z - 2), blockAir);
					B(new BlockPos(xPlus3, y, z - 2), blockAir);
					B(new BlockPos(xPlus4, y, z - 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z - 2), blockAir);
					B(new BlockPos(xMinus2, y + 1, z - 2), blockAir);
					B(new BlockPos(xMinus3, y + 1, z - 2), blockAir);
					B(new BlockPos(x, y + 1, z - 2), blockAir);
					B(new BlockPos(xPlus1, y + 1, z - 2), blockAir);
					B(new BlockPos(xPlus2, y + 1, z - 2), blockAir);
					B(new BlockPos(xPlus3, y + 1, z - 2), blockAir);
					B(new BlockPos(xPlus4, y + 1, z - 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z - 2), blockAir);
					B(new BlockPos(xMinus2, y + 2, z - 2), blockAir);
					B(new BlockPos(xMinus3, y + 2, z - 2), blockAir);
					B(new BlockPos(x, y + 2, z - 2), blockAir);
					B(new BlockPos(xPlus1, y + 2, z - 2), blockAir);
					B(new BlockPos(xPlus2, y + 2, z - 2), blockAir);
					B(new BlockPos(xPlus3, y + 2, z - 2), blockAir);
					B(new BlockPos(xPlus4, y + 2, z - 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z - 2), blockAir);
					B(new BlockPos(xMinus2, y + 3, z - 2), blockAir);
					B(new BlockPos(xMinus3, y + 3, z - 2), blockAir);
					B(new BlockPos(x, y + 3, z - 2), blockAir);
					B(new BlockPos(xPlus1, y + 3, z - 2), blockAir);
					B(new BlockPos(xPlus2, y + 3, z - 2), blockAir);
					B(new BlockPos(xPlus3, y + 3, z - 2), blockAir);
					B(new BlockPos(xPlus4, y + 3, z - 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z - 2), blockAir);
					B(new BlockPos(xMinus2, y + 4, z - 2), blockAir);
					B(new BlockPos(xMinus3, y + 4, z - 2), blockAir);
					B(new BlockPos(x, y + 4, z - 2), blockAir);
					B(new BlockPos(xPlus1, y + 4, z - 2), blockAir);
					B(new BlockPos(xPlus2, y + 4, z - 2), blockAir);
					B(new BlockPos(xPlus3, y + 4, z - 2), blockAir);
					B(new BlockPos(xPlus4, y + 4, z - 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z - 2), blockAir);
					B(new BlockPos(xMinus2, y + 5, z - 2), blockAir);
					B(new BlockPos(xMinus3, y + 5, z - 2), blockAir);
					B(new BlockPos(x, y + 5, z - 2), blockAir);
					B(new BlockPos(xPlus1, y + 5, z - 2), blockAir);
					B(new BlockPos(xPlus2, y + 5, z - 2), blockAir);
					B(new BlockPos(xPlus3, y + 5, z - 2), blockAir);
					B(new BlockPos(xPlus4, y + 5, z - 2), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y, z - 1), blockAir);
					B(new BlockPos(xMinus2, y, z - 1), blockAir);
					B(new BlockPos(xMinus3, y, z - 1), blockAir);
					B(new BlockPos(x, y, z - 1), blockAir);
					B(new BlockPos(xPlus1, y, z - 1), blockAir);
					B(new BlockPos(xPlus2, y, z - 1), blockAir);
					B(new BlockPos(xPlus3, y, z - 1), blockAir);
					B(new BlockPos(xPlus4, y, z - 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z - 1), blockAir);
					B(new BlockPos(xMinus2, y + 1, z - 1), blockAir);
					B(new BlockPos(xMinus3, y + 1, z - 1), blockAir);
					B(new BlockPos(x, y + 1, z - 1), blockAir);
					B(new BlockPos(xPlus1, y + 1, z - 1), blockAir);
					B(new BlockPos(xPlus2, y + 1, z - 1), blockAir);
					B(new BlockPos(xPlus3, y + 1, z - 1), blockAir);
					B(new BlockPos(xPlus4, y + 1, z - 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z - 1), blockAir);
					B(new BlockPos(xMinus2, y + 2, z - 1), blockAir);
					B(new BlockPos(xMinus3, y + 2, z - 1), blockAir);
					B(new BlockPos(x, y + 2, z - 1), blockAir);
					B(new BlockPos(xPlus1, y + 2, z - 1), blockAir);
					B(new BlockPos(xPlus2, y + 2, z - 1), blockAir);
					B(new BlockPos(xPlus3, y + 2, z - 1), blockAir);
					B(new BlockPos(xPlus4, y + 2, z - 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z - 1), blockAir);
					B(new BlockPos(xMinus2, y + 3, z - 1), blockAir);
					B(new BlockPos(xMinus3, y + 3, z - 1), blockAir);
					B(new BlockPos(x, y + 3, z - 1), blockAir);
					B(new BlockPos(xPlus1, y + 3, z - 1), blockAir);
					B(new BlockPos(xPlus2, y + 3, z - 1), blockAir);
					B(new BlockPos(xPlus3, y + 3, z - 1), blockAir);
					B(new BlockPos(xPlus4, y + 3, z - 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z - 1), blockAir);
					B(new BlockPos(xMinus2, y + 4, z - 1), blockAir);
					B(new BlockPos(xMinus3, y + 4, z - 1), blockAir);
					B(new BlockPos(x, y + 4, z - 1), blockAir);
					B(new BlockPos(xPlus1, y + 4, z - 1), blockAir);
					B(new BlockPos(xPlus2, y + 4, z - 1), blockAir);
					B(new BlockPos(xPlus3, y + 4, z - 1), blockAir);
					B(new BlockPos(xPlus4, y + 4, z - 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z - 1), blockAir);
					B(new BlockPos(xMinus2, y + 5, z - 1), blockAir);
					B(new BlockPos(xMinus3, y + 5, z - 1), blockAir);
					B(new BlockPos(x, y + 5, z - 1), blockAir);
					B(new BlockPos(xPlus1, y + 5, z - 1), blockAir);
					B(new BlockPos(xPlus2, y + 5, z - 1), blockAir);
					B(new BlockPos(xPlus3, y + 5, z - 1), blockAir);
					B(new BlockPos(xPlus4, y + 5, z - 1), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// This group's write at (x, y, z) is the only one in the whole house that
					// lands on the terrain cell itself.
					B(new BlockPos(xMinus1, y, z), blockAir);
					B(new BlockPos(xMinus2, y, z), blockAir);
					B(new BlockPos(xMinus3, y, z), blockAir);
					B(new BlockPos(x, y, z), blockAir);
					B(new BlockPos(xPlus1, y, z), blockAir);
					B(new BlockPos(xPlus2, y, z), blockAir);
					B(new BlockPos(xPlus3, y, z), blockAir);
					B(new BlockPos(xPlus4, y, z), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z), blockAir);
					B(new BlockPos(xMinus2, y + 1, z), blockAir);
					B(new BlockPos(xMinus3, y + 1, z), blockAir);
					B(new BlockPos(x, y + 1, z), blockAir);
					B(new BlockPos(xPlus1, y + 1, z), blockAir);
					B(new BlockPos(xPlus2, y + 1, z), blockAir);
					B(new BlockPos(xPlus3, y + 1, z), blockAir);
					B(new BlockPos(xPlus4, y + 1, z), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z), blockAir);
					B(new BlockPos(xMinus2, y + 2, z), blockAir);
					B(new BlockPos(xMinus3, y + 2, z), blockAir);
					B(new BlockPos(x, y + 2, z), blockAir);
					B(new BlockPos(xPlus1, y + 2, z), blockAir);
					B(new BlockPos(xPlus2, y + 2, z), blockAir);
					B(new BlockPos(xPlus3, y + 2, z), blockAir);
					B(new BlockPos(xPlus4, y + 2, z), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z), blockAir);
					B(new BlockPos(xMinus2, y + 3, z), blockAir);
					B(new BlockPos(xMinus3, y + 3, z), blockAir);
					B(new BlockPos(x, y + 3, z), blockAir);
					B(new BlockPos(xPlus1, y + 3, z), blockAir);
					B(new BlockPos(xPlus2, y + 3, z), blockAir);
					B(new BlockPos(xPlus3, y + 3, z), blockAir);
					B(new BlockPos(xPlus4, y + 3, z), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z), blockAir);
					B(new BlockPos(xMinus2, y + 4, z), blockAir);
					B(new BlockPos(xMinus3, y + 4, z), blockAir);
					B(new BlockPos(x, y + 4, z), blockAir);
					B(new BlockPos(xPlus1, y + 4, z), blockAir);
					B(new BlockPos(xPlus2, y + 4, z), blockAir);
					B(new BlockPos(xPlus3, y + 4, z), blockAir);
					B(new BlockPos(xPlus4, y + 4, z), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z), blockAir);
					B(new BlockPos(xMinus2, y + 5, z), blockAir);
					B(new BlockPos(xMinus3, y + 5, z), blockAir);
					B(new BlockPos(x, y + 5, z), blockAir);
					B(new BlockPos(xPlus1, y + 5, z), blockAir);
					B(new BlockPos(xPlus2, y + 5, z), blockAir);
					B(new BlockPos(xPlus3, y + 5, z), blockAir);
					B(new BlockPos(xPlus4, y + 5, z), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y, z + 1), blockAir);
					B(new BlockPos(xMinus2, y, z + 1), blockAir);
					B(new BlockPos(xMinus3, y, z + 1), blockAir);
					B(new BlockPos(x, y, z + 1), blockAir);
					B(new BlockPos(xPlus1, y, z + 1), blockAir);
					B(new BlockPos(xPlus2, y, z + 1), blockAir);
					B(new BlockPos(xPlus3, y, z + 1), blockAir);
					B(new BlockPos(xPlus4, y, z + 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z + 1), blockAir);
					B(new BlockPos(xMinus2, y + 1, z + 1), blockAir);
					B(new BlockPos(xMinus3, y + 1, z + 1), blockAir);
					B(new BlockPos(x, y + 1, z + 1), blockAir);
					B(new BlockPos(xPlus1, y + 1, z + 1), blockAir);
					B(new BlockPos(xPlus2, y + 1, z + 1), blockAir);
					B(new BlockPos(xPlus3, y + 1, z + 1), blockAir);
					B(new BlockPos(xPlus4, y + 1, z + 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z + 1), blockAir);
					B(new BlockPos(xMinus2, y + 2, z + 1), blockAir);
					B(new BlockPos(xMinus3, y + 2, z + 1), blockAir);
					B(new BlockPos(x, y + 2, z + 1), blockAir);
					B(new BlockPos(xPlus1, y + 2, z + 1), blockAir);
					B(new BlockPos(xPlus2, y + 2, z + 1), blockAir);
					B(new BlockPos(xPlus3, y + 2, z + 1), blockAir);
					B(new BlockPos(xPlus4, y + 2, z + 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z + 1), blockAir);
					B(new BlockPos(xMinus2, y + 3, z + 1), blockAir);
					B(new BlockPos(xMinus3, y + 3, z + 1), blockAir);
					B(new BlockPos(x, y + 3, z + 1), blockAir);
					B(new BlockPos(xPlus1, y + 3, z + 1), blockAir);
					B(new BlockPos(xPlus2, y + 3, z + 1), blockAir);
					B(new BlockPos(xPlus3, y + 3, z + 1), blockAir);
					B(new BlockPos(xPlus4, y + 3, z + 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z + 1), blockAir);
					B(new BlockPos(xMinus2, y + 4, z + 1), blockAir);
					B(new BlockPos(xMinus3, y + 4, z + 1), blockAir);
					B(new BlockPos(x, y + 4, z + 1), blockAir);
					B(new BlockPos(xPlus1, y + 4, z + 1), blockAir);
					B(new BlockPos(xPlus2, y + 4, z + 1), blockAir);
					B(new BlockPos(xPlus3, y + 4, z + 1), blockAir);
					B(new BlockPos(xPlus4, y + 4, z + 1), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z + 1), blockAir);
					B(new BlockPos(xMinus2, y + 5, z + 1), blockAir);
					B(new BlockPos(xMinus3, y + 5, z + 1), blockAir);
					B(new BlockPos(x, y + 5, z + 1), blockAir);
					B(new BlockPos(xPlus1, y + 5, z + 1), blockAir);
					B(new BlockPos(xPlus2, y + 5, z + 1), blockAir);
					B(new BlockPos(xPlus3, y + 5, z + 1), blockAir);
					B(new BlockPos(xPlus4, y + 5, z + 1), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y, z + 2), blockAir);
					B(new BlockPos(xMinus2, y, z + 2), blockAir);
					B(new BlockPos(xMinus3, y, z + 2), blockAir);
					B(new BlockPos(x, y, z + 2), blockAir);
					B(new BlockPos(xPlus1, y, z + 2), blockAir);
					B(new BlockPos(xPlus2, y, z + 2), blockAir);
					B(new BlockPos(xPlus3, y, z + 2), blockAir);
					B(new BlockPos(xPlus4, y, z + 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z + 2), blockAir);
					B(new BlockPos(xMinus2, y + 1, z + 2), blockAir);
					B(new BlockPos(xMinus3, y + 1, z + 2), blockAir);
					B(new BlockPos(x, y + 1, z + 2), blockAir);
					B(new BlockPos(xPlus1, y + 1, z + 2), blockAir);
					B(new BlockPos(xPlus2, y + 1, z + 2), blockAir);
					B(new BlockPos(xPlus3, y + 1, z + 2), blockAir);
					B(new BlockPos(xPlus4, y + 1, z + 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z + 2), blockAir);
					B(new BlockPos(xMinus2, y + 2, z + 2), blockAir);
					B(new BlockPos(xMinus3, y + 2, z + 2), blockAir);
					B(new BlockPos(x, y + 2, z + 2), blockAir);
					B(new BlockPos(xPlus1, y + 2, z + 2), blockAir);
					B(new BlockPos(xPlus2, y + 2, z + 2), blockAir);
					B(new BlockPos(xPlus3, y + 2, z + 2), blockAir);
					B(new BlockPos(xPlus4, y + 2, z + 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z + 2), blockAir);
					B(new BlockPos(xMinus2, y + 3, z + 2), blockAir);
					B(new BlockPos(xMinus3, y + 3, z + 2), blockAir);
					B(new BlockPos(x, y + 3, z + 2), blockAir);
					B(new BlockPos(xPlus1, y + 3, z + 2), blockAir);
					B(new BlockPos(xPlus2, y + 3, z + 2), blockAir);
					B(new BlockPos(xPlus3, y + 3, z + 2), blockAir);
					B(new BlockPos(xPlus4, y + 3, z + 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z + 2), blockAir);
					B(new BlockPos(xMinus2, y + 4, z + 2), blockAir);
					B(new BlockPos(xMinus3, y + 4, z + 2), blockAir);
					B(new BlockPos(x, y + 4, z + 2), blockAir);
					B(new BlockPos(xPlus1, y + 4, z + 2), blockAir);
					B(new BlockPos(xPlus2, y + 4, z + 2), blockAir);
					B(new BlockPos(xPlus3, y + 4, z + 2), blockAir);
					B(new BlockPos(xPlus4, y + 4, z + 2), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z + 2), blockAir);
					B(new BlockPos(xMinus2, y + 5, z + 2), blockAir);
					B(new BlockPos(xMinus3, y + 5, z + 2), blockAir);
					B(new BlockPos(x, y + 5, z + 2), blockAir);
					B(new BlockPos(xPlus1, y + 5, z + 2), blockAir);
					B(new BlockPos(xPlus2, y + 5, z + 2), blockAir);
					B(new BlockPos(xPlus3, y + 5, z + 2), blockAir);
					B(new BlockPos(xPlus4, y + 5, z + 2), blockAir);
				}

				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y, z + 3), blockAir);
					B(new BlockPos(xMinus2, y, z + 3), blockAir);
					B(new BlockPos(xMinus3, y, z + 3), blockAir);
					B(new BlockPos(x, y, z + 3), blockAir);
					B(new BlockPos(xPlus1, y, z + 3), blockAir);
					B(new BlockPos(xPlus2, y, z + 3), blockAir);
					B(new BlockPos(xPlus3, y, z + 3), blockAir);
					B(new BlockPos(xPlus4, y, z + 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 1, z + 3), blockAir);
					B(new BlockPos(xMinus2, y + 1, z + 3), blockAir);
					B(new BlockPos(xMinus3, y + 1, z + 3), blockAir);
					B(new BlockPos(x, y + 1, z + 3), blockAir);
					B(new BlockPos(xPlus1, y + 1, z + 3), blockAir);
					B(new BlockPos(xPlus2, y + 1, z + 3), blockAir);
					B(new BlockPos(xPlus3, y + 1, z + 3), blockAir);
					B(new BlockPos(xPlus4, y + 1, z + 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 2, z + 3), blockAir);
					B(new BlockPos(xMinus2, y + 2, z + 3), blockAir);
					B(new BlockPos(xMinus3, y + 2, z + 3), blockAir);
					B(new BlockPos(x, y + 2, z + 3), blockAir);
					B(new BlockPos(xPlus1, y + 2, z + 3), blockAir);
					B(new BlockPos(xPlus2, y + 2, z + 3), blockAir);
					B(new BlockPos(xPlus3, y + 2, z + 3), blockAir);
					B(new BlockPos(xPlus4, y + 2, z + 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 3, z + 3), blockAir);
					B(new BlockPos(xMinus2, y + 3, z + 3), blockAir);
					B(new BlockPos(xMinus3, y + 3, z + 3), blockAir);
					B(new BlockPos(x, y + 3, z + 3), blockAir);
					B(new BlockPos(xPlus1, y + 3, z + 3), blockAir);
					B(new BlockPos(xPlus2, y + 3, z + 3), blockAir);
					B(new BlockPos(xPlus3, y + 3, z + 3), blockAir);
					B(new BlockPos(xPlus4, y + 3, z + 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 4, z + 3), blockAir);
					B(new BlockPos(xMinus2, y + 4, z + 3), blockAir);
					B(new BlockPos(xMinus3, y + 4, z + 3), blockAir);
					B(new BlockPos(x, y + 4, z + 3), blockAir);
					B(new BlockPos(xPlus1, y + 4, z + 3), blockAir);
					B(new BlockPos(xPlus2, y + 4, z + 3), blockAir);
					B(new BlockPos(xPlus3, y + 4, z + 3), blockAir);
					B(new BlockPos(xPlus4, y + 4, z + 3), blockAir);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus1, y + 5, z + 3), blockAir);
					B(new BlockPos(xMinus2, y + 5, z + 3), blockAir);
					B(new BlockPos(xMinus3, y + 5, z + 3), blockAir);
					B(new BlockPos(x, y + 5, z + 3), blockAir);
					B(new BlockPos(xPlus1, y + 5, z + 3), blockAir);
					B(new BlockPos(xPlus2, y + 5, z + 3), blockAir);
					B(new BlockPos(xPlus3, y + 5, z + 3), blockAir);
					B(new BlockPos(xPlus4, y + 5, z + 3), blockAir);
				}

				// floor
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// The floor fills all eight columns at level y - 1 for each of the seven z
					// rows, 56 cells, using B1 with flags 3 like every other plank placement.
					B1(new BlockPos(x, y - 1, z), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z - 1), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z - 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z - 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z + 1), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z + 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus3, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus2, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus1, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus1, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus2, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus3, y - 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus4, y - 1, z + 3), planks, 3);
				}

				// long walls and roof, with a gap for the door
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// The front wall row at z - 3 leaves the xMinus1 column empty at levels y and
					// y + 1; the door step later fills exactly those two cells.
					B1(new BlockPos(x, y, z - 3), planks, 3);
					B1(new BlockPos(xMinus3, y, z - 3), planks, 3);
					B1(new BlockPos(xMinus2, y, z - 3), planks, 3);
					B1(new BlockPos(xPlus1, y, z - 3), planks, 3);
					B1(new BlockPos(xPlus2, y, z - 3), planks, 3);
					B1(new BlockPos(xPlus3, y, z - 3), planks, 3);
					B1(new BlockPos(xPlus4, y, z - 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// The back wall at z + 3 is full at levels y, y + 1 and y + 2; the front wall
					// is only full at y + 2, above the door gap.
					B1(new BlockPos(x, y, z + 3), planks, 3);
					B1(new BlockPos(xMinus3, y, z + 3), planks, 3);
					B1(new BlockPos(xMinus2, y, z + 3), planks, 3);
					B1(new BlockPos(xMinus1, y, z + 3), planks, 3);
					B1(new BlockPos(xPlus1, y, z + 3), planks, 3);
					B1(new BlockPos(xPlus2, y, z + 3), planks, 3);
					B1(new BlockPos(xPlus3, y, z + 3), planks, 3);
					B1(new BlockPos(xPlus4, y, z + 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xMinus3, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xMinus2, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus1, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus2, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus3, y + 1, z - 3), planks, 3);
					B1(new BlockPos(xPlus4, y + 1, z - 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus3, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus2, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xMinus1, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus1, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus2, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus3, y + 1, z + 3), planks, 3);
					B1(new BlockPos(xPlus4, y + 1, z + 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xMinus3, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xMinus2, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xMinus1, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xPlus1, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xPlus2, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xPlus3, y + 2, z - 3), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z - 3), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xMinus3, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xMinus2, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xMinus1, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xPlus1, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xPlus2, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xPlus3, y + 2, z + 3), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z + 3), planks, 3);
				}
				// The roof steps in one row per level: z ± 2 at y + 3, z ± 1 at y + 4, and row z
				// alone at y + 5, giving a peaked roof over the walls that end at y + 2.
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xMinus3, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xMinus2, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xMinus1, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xPlus1, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xPlus2, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xPlus3, y + 3, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 3, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xMinus3, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xMinus2, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xMinus1, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xPlus1, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xPlus2, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xPlus3, y + 3, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 3, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xMinus3, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xMinus2, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xMinus1, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xPlus1, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xPlus2, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xPlus3, y + 4, z - 1), planks, 3);
					B1(new BlockPos(xPlus4, y + 4, z - 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xMinus3, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xMinus2, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xMinus1, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xPlus1, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xPlus2, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xPlus3, y + 4, z + 1), planks, 3);
					B1(new BlockPos(xPlus4, y + 4, z + 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(x, y + 5, z), planks, 3);
					B1(new BlockPos(xMinus3, y + 5, z), planks, 3);
					B1(new BlockPos(xMinus2, y + 5, z), planks, 3);
					B1(new BlockPos(xMinus1, y + 5, z), planks, 3);
					B1(new BlockPos(xPlus1, y + 5, z), planks, 3);
					B1(new BlockPos(xPlus2, y + 5, z), planks, 3);
					B1(new BlockPos(xPlus3, y + 5, z), planks, 3);
					B1(new BlockPos(xPlus4, y + 5, z), planks, 3);
				}

				// snow on the roof
				if (AlnoVia.christmas == true) {
					// Snow is placed one level above each roof step and on top of the long walls:
					// z ± 3 at y + 3, z ± 2 at y + 4, z ± 1 at y + 5 and row z at y + 6, all eight
					// columns wide.
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 3, z - 3), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 3, z + 3), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 4, z - 2), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 4, z + 2), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 5, z - 1), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 5, z + 1), Blocks.field_150431_aC.func_176223_P());
					}
					if (this.worldObj.func_180495_p(terrain).func_177230_c()
							.func_149688_o() == Material.field_151579_a) {
						B(new BlockPos(x, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus3, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus2, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xMinus1, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus1, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus2, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus3, y + 6, z), Blocks.field_150431_aC.func_176223_P());
						B(new BlockPos(xPlus4, y + 6, z), Blocks.field_150431_aC.func_176223_P());
					}
				}

				// gable walls at both ends
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// Both gable ends, columns xMinus3 and xPlus4, are filled with planks in the
					// pattern of the roof steps, leaving z - 1, z and z + 1 at levels y + 1 and y
					// + 2 for the windows.
					B1(new BlockPos(xMinus3, y, z), planks, 3);
					B1(new BlockPos(xPlus4, y, z), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 4, z), planks, 3);
					B1(new BlockPos(xPlus4, y + 4, z), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 3, z), planks, 3);
					B1(new BlockPos(xPlus4, y + 3, z), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 3, z - 1), planks, 3);
					B1(new BlockPos(xPlus4, y + 3, z - 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 3, z + 1), planks, 3);
					B1(new BlockPos(xPlus4, y + 3, z + 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 2, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 2, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 2, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 2, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 2, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 1, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 1, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y + 1, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y + 1, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y, z - 2), planks, 3);
					B1(new BlockPos(xPlus4, y, z - 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y, z + 2), planks, 3);
					B1(new BlockPos(xPlus4, y, z + 2), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y, z - 1), planks, 3);
					B1(new BlockPos(xPlus4, y, z - 1), planks, 3);
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B1(new BlockPos(xMinus3, y, z + 1), planks, 3);
					B1(new BlockPos(xPlus4, y, z + 1), planks, 3);
				}

				// windows
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// The windows fill a 3 by 2 opening in each gable end, rows z - 1 to z + 1 at
					// levels y + 1 and y + 2, using B instead of B1.
					B(new BlockPos(xMinus3, y + 1, z - 1), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 1, z - 1), Blocks.field_150359_w.func_176223_P());
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus3, y + 1, z + 1), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 1, z + 1), Blocks.field_150359_w.func_176223_P());
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus3, y + 1, z), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 1, z), Blocks.field_150359_w.func_176223_P());
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus3, y + 2, z - 1), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 2, z - 1), Blocks.field_150359_w.func_176223_P());
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus3, y + 2, z + 1), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 2, z + 1), Blocks.field_150359_w.func_176223_P());
				}
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					B(new BlockPos(xMinus3, y + 2, z), Blocks.field_150359_w.func_176223_P());
					B(new BlockPos(xPlus4, y + 2, z), Blocks.field_150359_w.func_176223_P());
				}

				// door matching the plank type, then furniture, torches and bed
				if (this.worldObj.func_180495_p(terrain).func_177230_c().func_149688_o() == Material.field_151579_a) {
					// Writes the chosen wood index to standard output once for each house whose
					// final check passes.
					System.out.println(wood);
					// Values 0 to 5 each select one door block; 6, the only other value nextInt(7)
					// can return, falls into the else branch and gets the same door as 0. Each
					// door gets metadata 1 in the lower cell and 10 in the upper one.
					if (wood == 0) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180413_ao.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180413_ao.func_176203_a(10), 3);
					} else if (wood == 1) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180414_ap.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180414_ap.func_176203_a(10), 3);
					} else if (wood == 2) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180412_aq.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180412_aq.func_176203_a(10), 3);
					} else if (wood == 3) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180411_ar.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180411_ar.func_176203_a(10), 3);
					} else if (wood == 4) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180410_as.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180410_as.func_176203_a(10), 3);
					} else if (wood == 5) {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180409_at.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180409_at.func_176203_a(10), 3);
					} else {
						B1(new BlockPos(xMinus1, y, z - 3),
								Blocks.field_180413_ao.func_176203_a(1), 3);
						B1(new BlockPos(xMinus1, y + 1, z - 3),
								Blocks.field_180413_ao.func_176203_a(10), 3);
					}

					// The furniture block at xMinus1, z + 2 is given this class's FACING property
					// set to NORTH; the next block beside it is placed with its default state.
					B(new BlockPos(xMinus1, y, z + 2), Blocks.field_150460_al.func_176223_P()
							.func_177226_a(FACING, EnumFacing.NORTH));
					B(new BlockPos(xMinus2, y, z + 2), Blocks.field_150462_ai.func_176223_P());
					// Torches are placed at level y + 1 in the four interior corners, with
					// metadata 1 on the xMinus2 side and 2 on the xPlus3 side.
					B(new BlockPos(xMinus2, y + 1, z + 2), Blocks.field_150478_aa.func_176203_a(1));

					B(new BlockPos(xMinus2, y + 1, z - 2), Blocks.field_150478_aa.func_176203_a(1));

					B(new BlockPos(xPlus3, y + 1, z + 2), Blocks.field_150478_aa.func_176203_a(2));

					B(new BlockPos(xPlus3, y + 1, z - 2), Blocks.field_150478_aa.func_176203_a(2));

					// The two halves of the bed go in neighbouring columns, xPlus2 and xPlus3 at z
					// - 2, with metadata 3 and 11, placed through B1 with flags 3.
					B1(new BlockPos(xPlus2, y, z - 2),
							Blocks.field_150324_C.func_176203_a(3), 3);
					B1(new BlockPos(xPlus3, y, z - 2),
							Blocks.field_150324_C.func_176203_a(11), 3);
				}

			}
		}
	}

	/**
	 * Sets a block state using the world's two-argument setter and returns its boolean result;
	 * every call in this class ignores that result.
	 */
	public boolean B(BlockPos pos, IBlockState newState) {
		return worldObj.func_175656_a(pos, newState);
	}

	/**
	 * Like B but passes the flags value straight to the world setter; every call in this class
	 * passes 3.
	 */
	public boolean B1(BlockPos pos, IBlockState newState, int flags) {
		return worldObj.func_180501_a(pos, newState, flags);
	}

	/**
	 * Return the map that stores a list of attacked players and their
	 * knockback
	 */
	public Map func_77277_b() {
		// Returns the same map object that doExplosionA fills, so it is empty until that method
		// has run and later changes to the map are seen by callers.
		return this.field_77288_k;
	}

	/**
	 * Return the EntityLivingBase involved in this explosion, if one exists
	 */
	public EntityLivingBase func_94613_c() {
		// Resolves who caused the explosion: an EntityWoodHouseTNTPrimed exploder defers to its
		// own func_94083_c, a living exploder is returned itself, and any other exploder, or none,
		// gives null.
		return this.exploder == null ? null
				: (this.exploder instanceof EntityWoodHouseTNTPrimed
						? ((EntityWoodHouseTNTPrimed) this.exploder).func_94083_c()
						: (this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null));
	}
}
