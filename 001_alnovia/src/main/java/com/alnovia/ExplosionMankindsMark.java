/*
 * Runs a custom explosion in two passes that share this object's fields. doExplosionA casts rays
 * outward from the blast centre and collects the block positions they reach into
 * affectedBlockPositions. It then pushes entities near the centre and records the push given to
 * each player in playerKnockback. doExplosionB later plays sound and particles, and passes every
 * collected position to its block's drop and onBlockExploded calls. When isFlaming is set, it also
 * builds a two-storey house of randomly chosen blocks around each collected position. doExplosionB
 * sees only the positions doExplosionA has added, so both must run in that order on the same
 * instance, and every house write goes through the B and B1 helpers.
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
 * Holds the centre, size, source entity and collected positions for one explosion. isFlaming,
 * isSmoking and DropsBlocks are public and not final, so a caller can change them after
 * construction and before doExplosionB reads them.
 */
public class ExplosionMankindsMark {
	
    /**
     * Starts true, so doExplosionB builds a house at every collected position unless a caller
     * clears this flag first.
     */
    public boolean isFlaming = true;
    /**
     * Copied from AlnoVia.DropsBlocks once, when the instance is created. Changing that setting
     * later does not affect an explosion already built. Together with the block's own
     * func_149659_a answer, it decides whether doExplosionB calls the block's drop method.
     */
    public boolean DropsBlocks = AlnoVia.DropsBlocks;
    /**
     * Direction property named "facing" over the horizontal plane. The kitchen step of the house
     * build uses it to set the WEST value on block states through func_177226_a.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	
    /**
     * Chooses between the two explosion particle types and also gates the whole per-block loop in
     * doExplosionB. With it false, no collected block gets the drop or onBlockExploded call and no
     * per-block particles appear, while house building still follows isFlaming alone.
     */
    public boolean isSmoking = true;

    /**
     * Grid points per cube edge for the rays in doExplosionA, read from
     * AlnoVia.HouseTNTsmoothness when the instance is created. Only points on the cube's
     * surface become rays, so n gives n^3 - (n-2)^3 rays; for example 16 gives 4096 - 2744 = 1352,
     * and 2 gives all 8 corners.
     */
    private int smoothness = AlnoVia.HouseTNTsmoothness;

    private Random explosionRNG = new Random();
    
    /**
     * World through which every read and write in this class goes; only the constructor assigns
     * it.
     */
    private World worldObj;
    /**
     * Blast centre in world coordinates. The rays, the entity push, the sound and the particles
     * all measure from this point, while each house is laid out from a collected block position
     * instead.
     */
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /**
     * Entity credited with the blast; it may be null. When present, it supplies block resistance
     * and may veto each position in doExplosionA, and it is passed to the entity query.
     * func_94613_c derives a living owner from it.
     */
    public Entity exploder;
    /**
     * Blast strength. doExplosionA doubles it for the entity step and restores it at the end.
     * doExplosionB reads it for the particle choice, the drop chance and the particle speeds.
     */
    public float explosionSize;
    /**
     * Raw list of BlockPos, written by doExplosionA and walked twice by doExplosionB: once to
     * break blocks and once to build houses. doExplosionA removes duplicates within one call
     * through a HashSet, but it only appends, so a second call adds its positions again.
     */
    public List affectedBlockPositions = new ArrayList();
    
    /**
     * Maps each pushed EntityPlayer to the push vector computed before the EnchantmentProtection
     * step. doExplosionA fills it and func_77277_b returns it as is.
     */
    private Map playerKnockback = new HashMap();

    /**
     * Stores the world, the source entity, the centre and the size. The argument order is world,
     * entity, x, y, z, size, so the float size comes last.
     */
    public ExplosionMankindsMark(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
    {
        this.worldObj = par1World;
        this.exploder = par2Entity;
        this.explosionSize = par9;
        this.explosionX = par3;
        this.explosionY = par5;
        this.explosionZ = par7;
        this.TNT = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, this.affectedBlockPositions);
    }
    /**
     * Explosion instance handed to every call below that takes an Explosion argument: resistance,
     * the source entity's veto, the drop check and onBlockExploded.
     */
    private Explosion TNT;

    
    // collects the affected blocks and pushes nearby entities away
    public void doExplosionA()
    {
        // Keeps the unscaled size, because the entity step below doubles explosionSize. The final
        // statement restores it from here, so an exception thrown between the two would leave the
        // field doubled.
        float f = this.explosionSize;
        // Collects every position hit by any ray. Because it is a set, a block hit by several rays
        // reaches affectedBlockPositions once per call.
        HashSet hashset = new HashSet();
        int i;

        	// Walks an n-by-n-by-n grid of indices, where n is smoothness. Only cells on the
        	// grid's outer shell become rays, which spreads directions evenly over all sides of
        	// the cube.
        	for (i = 0; i < this.smoothness; ++i) {
        		for (int j = 0; j < this.smoothness; ++j) {
        			for (int k = 0; k < this.smoothness; ++k) {
        				// True when at least one index sits on its first or last value, meaning
        				// the cell lies on a face of the cube; interior cells are skipped.
        				if (i == 0 || i == this.smoothness - 1 || j == 0 || j == this.smoothness - 1 || k == 0 || k == this.smoothness - 1) {
        					// Maps an index from 0..n-1 onto -1..1. For n = 16, i = 0 gives -1, i
        					// = 15 gives 1, and i = 5 gives 5/15*2 - 1 = -0.333.
        					double d0 = (double) ((float) i / ((float) this.smoothness - 1.0F) * 2.0F - 1.0F);
        					double d1 = (double) ((float) j / ((float) this.smoothness - 1.0F) * 2.0F - 1.0F);
        					double d2 = (double) ((float) k / ((float) this.smoothness - 1.0F) * 2.0F - 1.0F);
        					// Length of the surface vector. Dividing each component by it gives a
        					// unit direction, so a ray aimed at a face centre and one aimed at a
        					// corner both advance 0.3 per step. The length is at least 1, because
        					// a face cell always has one component at -1 or 1.
        					double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
        					d0 /= d3;
        					d1 /= d3;
        					d2 /= d3;
        					// Starting energy of the ray: the size times a factor from 0.7 to 1.3,
        					// drawn from the world's field_73012_v generator. With size 4, a ray
        					// starts with between 2.8 and 5.2.
        					float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
        					double d4 = this.explosionX;
        					double d6 = this.explosionY;
        					double d8 = this.explosionZ;
        					// Step length along the ray; each step also costs three quarters of
        					// it, 0.225, in the loop update.
        					float f2 = 0.3F;

        					// Marches while energy stays positive. With f1 = 5.2 and no block of
        					// another material on the way, 23 steps leave about 0.025, so the body
        					// runs 24 times and the farthest point checked is about 23 * 0.3 = 6.9
        					// blocks out.
        					for (; f1 > 0.0F; f1 -= f2 * 0.75F) {
        						// Block position for the current sample point. Samples 0.3 apart
        						// often fall in the same block, and the set absorbs the repeats.
        						BlockPos blockpos = new BlockPos(d4, d6, d8);
        						MathHelper.func_76128_c(d4);
        						MathHelper.func_76128_c(d6);
        						MathHelper.func_76128_c(d8);
        						// State read fresh at every sample, so a block met by two
        						// consecutive samples of one ray charges its resistance twice.
        						IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

        						// Only blocks whose material differs from Material.field_151579_a
        						// cost extra energy; other samples pay just the fixed loss per
        						// step.
        						if (iblockstate.func_177230_c().func_149688_o() != Material.field_151579_a) {
        							// Resistance comes from the source entity's func_180428_a when
        							// there is one, and otherwise from the block's
        							// getExplosionResistance with a null entity; both receive the
        							// TNT Explosion.
        							float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity) null, TNT);
        							// Extra loss is (resistance + 0.3) * 0.3. A resistance of 0
        							// costs 0.09 more and a resistance of 10 costs 3.09, so
        							// high-resistance blocks end a ray within a step or two.
        							f1 -= (f3 + 0.3F) * f2;
        						}

        						// A position is kept only if energy is still positive after this
        						// block's cost, so the block that finally stops a ray is not
        						// added. A source entity can also veto through func_174816_a,
        						// which receives the remaining energy.
        						if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f1))) {
        							hashset.add(blockpos);
        						}

        						// Advances 0.3 along the unit direction; the next pass samples the
        						// world at the new point.
        						d4 += d0 * (double) f2;
        						d6 += d1 * (double) f2;
        						d8 += d2 * (double) f2;
        					}
        				}
        			}
        		}
        	}

        // Publishes this call's positions. The order follows HashSet iteration, so doExplosionB
        // breaks blocks and builds houses in no fixed spatial order.
        this.affectedBlockPositions.addAll(hashset);

        	// The entity step works on twice the ray size: both the search box and the distance
        	// ratio below use the doubled value until it is restored.
        	this.explosionSize *= 2.0F;
        	// Search box bounds: centre minus and plus the doubled size plus one, floored. With
        	// centre x = 10.5 and size 4, doubled to 8, the x range is floor(1.5) = 1 to
        	// floor(19.5) = 19; the variable i is reused here for the lower x bound.
        	i = MathHelper.func_76128_c(this.explosionX - (double) this.explosionSize - 1.0D);
        	int j2 = MathHelper.func_76128_c(this.explosionX + (double) this.explosionSize + 1.0D);
        	int k2 = MathHelper.func_76128_c(this.explosionY - (double) this.explosionSize - 1.0D);
        	int l2 = MathHelper.func_76128_c(this.explosionY + (double) this.explosionSize + 1.0D);
        	int i3 = MathHelper.func_76128_c(this.explosionZ - (double) this.explosionSize - 1.0D);
        	int j3 = MathHelper.func_76128_c(this.explosionZ + (double) this.explosionSize + 1.0D);
        	// The entity list comes from func_72839_b, which also receives the source entity; each
        	// element is cast to Entity below.
        	List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double) i, (double) k2, (double) i3, (double) j2, (double) l2, (double) j3));
        	// Blast centre as a vector for the func_72842_a call that scales each entity's push.
        	Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);
        	for (int k3 = 0; k3 < list.size(); ++k3)
        	{
        		Entity entity = (Entity) list.get(k3);
        		// Distance ratio: func_70011_f from the entity to the centre, divided by the
        		// doubled size. It is 0 at the centre and 1 at the doubled radius. Entities beyond
        		// 1 are ignored even though the box held them, because the box corners lie farther
        		// out than the radius.
        		double d10 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double) this.explosionSize;

        		if (d10 <= 1.0D)
        		{
        			// Offset from the centre to the entity. The vertical part is measured from
        			// field_70163_u plus func_70047_e(), not from field_70163_u alone.
        			double d5 = entity.field_70165_t - this.explosionX;
        			double d7 = entity.field_70163_u + (double) entity.func_70047_e() - this.explosionY;
        			double d9 = entity.field_70161_v - this.explosionZ;
        			// Length of that offset, used to turn it into a unit direction.
        			double d11 = (double) MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);

        			// A zero-length offset has no direction, so an entity at exactly that point
        			// gets no push instead of a division by zero.
        			if (d11 != 0.0D)
        			{
        				d5 /= d11;
        				d7 /= d11;
        				d9 /= d11;
        				// Factor from func_72842_a for the centre and the entity's func_174813_aQ
        				// box. It multiplies the falloff, so a zero result gives no push at any
        				// distance.
        				double d12 = worldObj.func_72842_a(vec3,entity.func_174813_aQ());
        				// Push strength before the protection step: (1 - ratio) times that factor.
        				// A ratio of 0.25 with a factor of 1 gives 0.75, and a ratio of 1 gives 0.
        				double d13 = (1.0D - d10) * d12;
        				// Strength actually applied, taken from EnchantmentProtection.func_92092_a
        				// for this entity and d13. Players are recorded with d13, not with this
        				// value.
        				double d14 = EnchantmentProtection.func_92092_a(entity, d13);
        				
        				// Adds the push along the unit direction to field_70159_w, field_70181_x
        				// and field_70179_y. Existing values are kept, so pushes from repeated
        				// calls add up.
        				entity.field_70159_w += d5 * d14;
        				entity.field_70181_x += d7 * d14;
        				entity.field_70179_y += d9 * d14;

        				if (entity instanceof EntityPlayer)
        				{
        					// The recorded push is the unit direction times d13. Putting the same
        					// player again replaces the earlier vector, because the player object
        					// is the key.
        					this.playerKnockback.put((EntityPlayer)entity, new Vec3(d5 * d13, d7 * d13, d9 * d13));
        				}
        			}
        		}
        	}

        // Restores the size doubled above, so doExplosionB's particle and drop calculations see
        // the original value.
        this.explosionSize = f;
    }
	
    // plays the sound and particles, destroys the affected blocks and builds a house at each of them
    public void doExplosionB(boolean par1)
    {
        // Plays "random.explode" at the centre with 4.0 and a value from 0.56 to 0.84. Two floats
        // in [0, 1) differ by between -1 and 1; times 0.2 that gives -0.2 to 0.2, plus 1, times
        // 0.7.
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // EXPLOSION_HUGE needs both a size of 2 or more and isSmoking. A size of 1.9, or any size
        // with isSmoking false, gives EXPLOSION_LARGE.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        
        // Breaking pass, run only with isSmoking. It comes before the building pass, so houses are
        // placed after every collected block has gone through onBlockExploded.
        if (this.isSmoking)
        {
            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                // Block read before the particle step; it is used for the material test and for
                // both the drop and onBlockExploded calls below.
                Block block = this.worldObj.func_180495_p(blockpos).func_177230_c();

                // Per-block particles appear only when par1 is true; the block handling below runs
                // either way.
                if (par1)
                {
                    // Random point inside the block: its integer corner plus a float in [0, 1) on
                    // each axis.
                    double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    double d3 = d0 - this.explosionX;
                    double d4 = d1 - this.explosionY;
                    double d5 = d2 - this.explosionZ;
                    // Distance from the centre to that point; the next three lines turn the offset
                    // into a unit direction.
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    // Particle speed falls with relative distance: 0.5 / (distance/size + 0.1).
                    // With distance 2 and size 4 this is 0.5/(0.5+0.1) = 0.83, and at distance 0
                    // it peaks at 5.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    // Random scale from 0.3 to 1.3, made from the product of two floats plus 0.3,
                    // so 0.83 becomes anywhere from 0.25 to 1.08.
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // EXPLOSION_NORMAL starts halfway between the random point and the centre;
                    // multiplying by 1.0 leaves the centre unchanged.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    // SMOKE_NORMAL starts at the random point itself, with the same velocity as
                    // the particle above.
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                // Blocks whose material is Material.field_151579_a get neither drops nor
                // onBlockExploded.
                if (block.func_149688_o() != Material.field_151579_a)
                {
                    // Drops need both this instance's DropsBlocks flag and the block's
                    // func_149659_a answer for the TNT Explosion.
                    if (this.DropsBlocks && block.func_149659_a(this.TNT))
                    {
                            // The drop call receives the state read again and a chance of 1 /
                            // size: size 4 gives 0.25 and size 1 gives 1. The last argument is 0.
                            block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    // Called for every collected block of another material, whether or not a drop
                    // happened. It runs after the drop call, so the drop still sees the block's
                    // state.
                    block.onBlockExploded(this.worldObj, blockpos, this.TNT);
                }
            }
        }

        // Building pass, independent of isSmoking; each collected position becomes the reference
        // point of its own house.
        if (this.isFlaming)
        {
            Iterator iterator1 = this.affectedBlockPositions.iterator();

            while (iterator1.hasNext())
            {
                BlockPos blockpos1 = (BlockPos)iterator1.next();

                    // House x offsets. The a-names count inward from the low end, from a1x = x -
                    // 10 up to a10x = x - 1.
                    int a1x = blockpos1.func_177958_n() - 10;
                    int a2x = blockpos1.func_177958_n() - 9;
                    int a3x = blockpos1.func_177958_n() - 8;
                    int a4x = blockpos1.func_177958_n() - 7;
                    int a5x = blockpos1.func_177958_n() - 6;
                    int a6x = blockpos1.func_177958_n() - 5;
                    int a7x = blockpos1.func_177958_n() - 4;
                    int a8x = blockpos1.func_177958_n() - 3;
                    int a9x = blockpos1.func_177958_n() - 2;
                    int a10x = blockpos1.func_177958_n() - 1;
                    // b1x is the collected position's own x; the b-names after it count back down
                    // from the high end: b10x = x + 1, b9x = x + 2, and so on to b2x = x + 9.
                    int b1x = blockpos1.func_177958_n();
                    int b10x = blockpos1.func_177958_n() + 1;
                    int b9x = blockpos1.func_177958_n() + 2;
                    int b8x = blockpos1.func_177958_n() + 3;
                    int b7x = blockpos1.func_177958_n() + 4;
                    int b6x = blockpos1.func_177958_n() + 5;
                    int b5x = blockpos1.func_177958_n() + 6;
                    int b4x = blockpos1.func_177958_n() + 7;
                    int b3x = blockpos1.func_177958_n() + 8;
                    int b2x = blockpos1.func_177958_n() + 9;
                    // b1x2 = x + 10 closes the 21-column footprint. Keep the naming in mind when
                    // editing: b3x is x + 8 and b4x is x + 7, not small offsets.
                    int b1x2 = blockpos1.func_177958_n() + 10;
                    // Every layer is placed relative to this height: floor at ya - 1, ground-floor
                    // walls from ya to ya + 3, ceiling at ya + 4, upper floor from ya + 5 to ya +
                    // 7, and roof from ya + 8 up to the ridge at ya + 12.
                    int ya = blockpos1.func_177956_o();
                    
                    // Z offsets follow the same pattern over 11 rows: az5 = z - 5 up to az1 = z -
                    // 1.
                    int az5 = blockpos1.func_177952_p() - 5;
                    int az4 = blockpos1.func_177952_p() - 4;
                    int az3 = blockpos1.func_177952_p() - 3;
                    int az2 = blockpos1.func_177952_p() - 2;
                    int az1 = blockpos1.func_177952_p() - 1;
                    // bz1 is the collected position's own z; then bz10 = z + 1, bz9 = z + 2, bz8 =
                    // z + 3, bz7 = z + 4 and bz6 = z + 5. az5 and bz6 are the two long outer
                    // walls.
                    int bz1 = blockpos1.func_177952_p();
                    int bz10 = blockpos1.func_177952_p() + 1;
                    int bz9 = blockpos1.func_177952_p() + 2;
                    int bz8 = blockpos1.func_177952_p() + 3;
                    int bz7 = blockpos1.func_177952_p() + 4;
                    int bz6 = blockpos1.func_177952_p() + 5;

                // Reference block for every section test below. No section before the final pillar
                // step writes this position, so a block added here earlier would decide the tests
                // of every later section.
                BlockPos center = new BlockPos(b1x, ya, bz1);           
            	// Default states held as glass and glowstone, fetched again for each collected
            	// position.
            	IBlockState glass = Blocks.field_150359_w.func_176223_P();
            	IBlockState glowstone = Blocks.field_150426_aN.func_176223_P();
			          
				/* figure out wood type */
            	int wood,wood_stone;
            	IBlockState mainblock, door2, door3, door9, door10;
            	IBlockState fence;
            	IBlockState stairs;
            	// Gives 0 to 5. This draw picks the door block in every case, the fence in most
            	// cases, and the body and stair metadata on the second branch. It is drawn for
            	// every collected position, even when that house is then skipped.
            	wood = (int) this.worldObj.field_73012_v.nextInt(6); //randomly pick a wood type for the whole house
            	System.out.println(wood);
            	// First of two independent coin flips that reuse wood_stone: this one picks the
            	// body family, and the one further down picks the frame.
            	wood_stone = (int) this.worldObj.field_73012_v.nextInt(2);
           
            	if(wood_stone == 0)
            	{
            	
            		// Branch 0 fixes the body to field_150347_e metadata 0 and the stair state to
            		// field_150333_U metadata 3, whatever wood is.
            		mainblock = Blocks.field_150347_e.func_176203_a(0);
            		stairs = Blocks.field_150333_U.func_176203_a(3);
            	
            		// A third coin flip, made only on branch 0. Result 0 puts field_150463_bK at
            		// every fence position; result 1 picks a fence block by wood, as the other
            		// branch does.
            		int wall_fence = (int) this.worldObj.field_73012_v.nextInt(2); 
                
            		if(wall_fence == 0)
            		{
            			fence = Blocks.field_150463_bK.func_176223_P();
            		}
            		else
            		{
            			if(wood == 0)
            				fence = Blocks.field_180407_aO.func_176223_P();
            			else if(wood == 1)
            				fence = Blocks.field_180408_aP.func_176223_P();
            			else if(wood == 2)
            				fence = Blocks.field_180404_aQ.func_176223_P();
            			else if(wood == 3)
            				fence = Blocks.field_180403_aR.func_176223_P();
            			else if(wood == 4)
            				fence = Blocks.field_180405_aT.func_176223_P();
            			else if(wood == 5)
            				fence = Blocks.field_180406_aS.func_176223_P();
            			else
            				fence = Blocks.field_180407_aO.func_176223_P();
            		}
            		
            		// On this branch, the door states depend on wood alone and match the other
            		// branch exactly: metadata 2, 3, 9 and 10 of one block. The front doors use
            		// door3 below door9 and door10; the upper-floor doors use door2 in place of
            		// door3.
            		if(wood == 0)
            		{
            			door2 = Blocks.field_180413_ao.func_176203_a(2);
            			door3 = Blocks.field_180413_ao.func_176203_a(3);
            			door9 = Blocks.field_180413_ao.func_176203_a(9);
            			door10 = Blocks.field_180413_ao.func_176203_a(10);
            		}
            		else if(wood == 1)
            		{
            			door2 = Blocks.field_180414_ap.func_176203_a(2);
            			door3 = Blocks.field_180414_ap.func_176203_a(3);
            			door9 = Blocks.field_180414_ap.func_176203_a(9);
            			door10 = Blocks.field_180414_ap.func_176203_a(10);
            		}
            		else if(wood == 2)
            		{
            			door2 = Blocks.field_180412_aq.func_176203_a(2);
            			door3 = Blocks.field_180412_aq.func_176203_a(3);
            			door9 = Blocks.field_180412_aq.func_176203_a(9);
            			door10 = Blocks.field_180412_aq.func_176203_a(10);
            		}
            		else if(wood == 3)
            		{
            			door2 = Blocks.field_180411_ar.func_176203_a(2);
            			door3 = Blocks.field_180411_ar.func_176203_a(3);
            			door9 = Blocks.field_180411_ar.func_176203_a(9);
            			door10 = Blocks.field_180411_ar.func_176203_a(10);
            		}
            		else if(wood == 4)
            		{
            			door2 = Blocks.field_180410_as.func_176203_a(2);
            			door3 = Blocks.field_180410_as.func_176203_a(3);
            			door9 = Blocks.field_180410_as.func_176203_a(9);
            			door10 = Blocks.field_180410_as.func_176203_a(10);
            		}
            		else if(wood == 5)
            		{
            			door2 = Blocks.field_180409_at.func_176203_a(2);
            			door3 = Blocks.field_180409_at.func_176203_a(3);
            			door9 = Blocks.field_180409_at.func_176203_a(9);
            			door10 = Blocks.field_180409_at.func_176203_a(10);
            		}
            		else
            		{
            			door2 = Blocks.field_180413_ao.func_176203_a(2);
            			door3 = Blocks.field_180413_ao.func_176203_a(3);
            			door9 = Blocks.field_180413_ao.func_176203_a(9);
            			door10 = Blocks.field_180413_ao.func_176203_a(10);
            		}
            	}
            	else
            	{
            		// Branch 1 uses wood as the metadata of field_150344_f for the body and of
            		// field_150376_bx for the stairs, so a draw of 2 gives metadata 2 to both.
            		mainblock = Blocks.field_150344_f.func_176203_a(wood);
            		stairs = Blocks.field_150376_bx.func_176203_a(wood);
            		
            		// On this branch the fence always matches wood, and the doors are the same as
            		// on branch 0.
            		if(wood == 0)
            		{
            			fence = Blocks.field_180407_aO.func_176223_P();
            			door2 = Blocks.field_180413_ao.func_176203_a(2);
            			door3 = Blocks.field_180413_ao.func_176203_a(3);
            			door9 = Blocks.field_180413_ao.func_176203_a(9);
            			door10 = Blocks.field_180413_ao.func_176203_a(10);
            		}
            		else if(wood == 1)
            		{
            			fence = Blocks.field_180408_aP.func_176223_P();
            			door2 = Blocks.field_180414_ap.func_176203_a(2);
            			door3 = Blocks.field_180414_ap.func_176203_a(3);
            			door9 = Blocks.field_180414_ap.func_176203_a(9);
            			door10 = Blocks.field_180414_ap.func_176203_a(10);
            		}
            		else if(wood == 2)
            		{
            			fence = Blocks.field_180404_aQ.func_176223_P();
            			door2 = Blocks.field_180412_aq.func_176203_a(2);
            			door3 = Blocks.field_180412_aq.func_176203_a(3);
            			door9 = Blocks.field_180412_aq.func_176203_a(9);
            			door10 = Blocks.field_180412_aq.func_176203_a(10);
            		}
            		else if(wood == 3)
            		{
            			fence = Blocks.field_180403_aR.func_176223_P();
            			door2 = Blocks.field_180411_ar.func_176203_a(2);
            			door3 = Blocks.field_180411_ar.func_176203_a(3);
            			door9 = Blocks.field_180411_ar.func_176203_a(9);
            			door10 = Blocks.field_180411_ar.func_176203_a(10);
            		}
            		else if(wood == 4)
            		{
            			fence = Blocks.field_180405_aT.func_176223_P();
            			door2 = Blocks.field_180410_as.func_176203_a(2);
            			door3 = Blocks.field_180410_as.func_176203_a(3);
            			door9 = Blocks.field_180410_as.func_176203_a(9);
            			door10 = Blocks.field_180410_as.func_176203_a(10);
            		}
            		else if(wood == 5)
            		{
            			fence = Blocks.field_180406_aS.func_176223_P();
            			door2 = Blocks.field_180409_at.func_176203_a(2);
            			door3 = Blocks.field_180409_at.func_176203_a(3);
            			door9 = Blocks.field_180409_at.func_176203_a(9);
            			door10 = Blocks.field_180409_at.func_176203_a(10);
            		}
            		else
            		{
            			fence = Blocks.field_180407_aO.func_176223_P();
            			door2 = Blocks.field_180413_ao.func_176203_a(2);
            			door3 = Blocks.field_180413_ao.func_176203_a(3);
            			door9 = Blocks.field_180413_ao.func_176203_a(9);
            			door10 = Blocks.field_180413_ao.func_176203_a(10);
            		}
            	}

				wood_stone = (int) this.worldObj.field_73012_v.nextInt(2); //randomly pick stone or logs for the frame
            	
				IBlockState secondblock;  
            	
    			// Result 0 uses field_150417_aV metadata 0 whatever wood is. This draw is
    			// independent of the body draw, so either body family can pair with either frame
    			// family.
    			if(wood_stone == 0)
    				secondblock = Blocks.field_150417_aV.func_176203_a(0);
    			else
    			{
    				// Six wood values map onto two blocks: 0 to 3 use field_150364_r with metadata
    				// equal to wood, and 4 and 5 use field_150363_s with metadata wood - 4.
    				if(wood == 0)
    					secondblock = Blocks.field_150364_r.func_176203_a(0);
    				else if(wood == 1)
    					secondblock = Blocks.field_150364_r.func_176203_a(1);
    				else if(wood == 2)
    					secondblock = Blocks.field_150364_r.func_176203_a(2);
    				else if(wood == 3)
    					secondblock = Blocks.field_150364_r.func_176203_a(3);
    				else if(wood == 4)
    					secondblock = Blocks.field_150363_s.func_176203_a(0);
    				else if(wood == 5)
    					secondblock = Blocks.field_150363_s.func_176203_a(1);
    				else //if wood is higher than 5, which it can't be
    					secondblock = Blocks.field_150364_r.func_176203_a(0);
    			}
    			
    			// Every section repeats this test and is skipped when the reference block's
    			// material differs from Material.field_151579_a. A house built for an earlier
    			// position in this loop may already occupy this point; in that case the sections
    			// find it filled.
    			if(this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//ground floor, layer 1
    				int layerY = ya;
    				// Ground layer in secondblock: the long walls along bz6 and az5 first, then
    				// the end walls at x + 10 and x - 10 for the nine rows between. The corners
    				// come from the long-wall runs.
    				B(new BlockPos(a1x, layerY, bz6), secondblock);
    				B(new BlockPos(a2x, layerY, bz6), secondblock);
    				B(new BlockPos(a3x, layerY, bz6), secondblock);
    				B(new BlockPos(a4x, layerY, bz6), secondblock);
    				B(new BlockPos(a5x, layerY, bz6), secondblock);
    				B(new BlockPos(a6x, layerY, bz6), secondblock);
    				B(new BlockPos(a7x, layerY, bz6), secondblock);
    				B(new BlockPos(a8x, layerY, bz6), secondblock);
    				B(new BlockPos(a9x, layerY, bz6), secondblock);
    				B(new BlockPos(a10x, layerY, bz6), secondblock);
    				B(new BlockPos(b1x, layerY, bz6), secondblock);
    				B(new BlockPos(b10x, layerY, bz6), secondblock);
    				B(new BlockPos(b9x, layerY, bz6), secondblock);
    				B(new BlockPos(b8x, layerY, bz6), secondblock);
    				B(new BlockPos(b7x, layerY, bz6), secondblock);
    				B(new BlockPos(b6x, layerY, bz6), secondblock);
    				// The bz6 run jumps from b5x straight to b3x and leaves b4x, x + 7, open as a
    				// doorway. The front-door step later fills b4x and also overwrites the wall
    				// just placed at b5x.
    				B(new BlockPos(b5x, layerY, bz6), secondblock);
    				B(new BlockPos(b3x, layerY, bz6), secondblock);
    				B(new BlockPos(b2x, layerY, bz6), secondblock);
    				B(new BlockPos(b1x2, layerY, bz6), secondblock);
    				
    				// The back wall along az5 is complete across all 21 columns.
    				B(new BlockPos(a1x, layerY, az5), secondblock);
    				B(new BlockPos(a2x, layerY, az5), secondblock);
    				B(new BlockPos(a3x, layerY, az5), secondblock);
    				B(new BlockPos(a4x, layerY, az5), secondblock);
    				B(new BlockPos(a5x, layerY, az5), secondblock);
    				B(new BlockPos(a6x, layerY, az5), secondblock);
    				B(new BlockPos(a7x, layerY, az5), secondblock);
    				B(new BlockPos(a8x, layerY, az5), secondblock);
    				B(new BlockPos(a9x, layerY, az5), secondblock);
    				B(new BlockPos(a10x, layerY, az5), secondblock);
    				B(new BlockPos(b1x, layerY, az5), secondblock);
    				B(new BlockPos(b10x, layerY, az5), secondblock);
    				B(new BlockPos(b9x, layerY, az5), secondblock);
    				B(new BlockPos(b8x, layerY, az5), secondblock);
    				B(new BlockPos(b7x, layerY, az5), secondblock);
    				B(new BlockPos(b6x, layerY, az5), secondblock);
    				B(new BlockPos(b5x, layerY, az5), secondblock);
    				B(new BlockPos(b4x, layerY, az5), secondblock);
    				B(new BlockPos(b3x, layerY, az5), secondblock);
    				B(new BlockPos(b2x, layerY, az5), secondblock);
    				B(new BlockPos(b1x2, layerY, az5), secondblock);
    				
    				// End wall at x + 10, covering z - 4 to z + 4 only; z - 5 and z + 5 come from
    				// the long-wall runs.
    				B(new BlockPos(b1x2, layerY, az4), secondblock);
    				B(new BlockPos(b1x2, layerY, az3), secondblock);
    				B(new BlockPos(b1x2, layerY, az2), secondblock);
    				B(new BlockPos(b1x2, layerY, az1), secondblock);
    				B(new BlockPos(b1x2, layerY, bz1), secondblock);
    				B(new BlockPos(b1x2, layerY, bz10), secondblock);
    				B(new BlockPos(b1x2, layerY, bz9), secondblock);
    				B(new BlockPos(b1x2, layerY, bz8), secondblock);
    				B(new BlockPos(b1x2, layerY, bz7), secondblock);
    				
    				// Matching end wall at x - 10.
    				B(new BlockPos(a1x, layerY, az4), secondblock);
    				B(new BlockPos(a1x, layerY, az3), secondblock);
    				B(new BlockPos(a1x, layerY, az2), secondblock);
    				B(new BlockPos(a1x, layerY, az1), secondblock);
    				B(new BlockPos(a1x, layerY, bz1), secondblock);
    				B(new BlockPos(a1x, layerY, bz10), secondblock);
    				B(new BlockPos(a1x, layerY, bz9), secondblock);
    				B(new BlockPos(a1x, layerY, bz8), secondblock);
    				B(new BlockPos(a1x, layerY, bz7), secondblock);
    			}
    			
    			if(this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//layer 2
    				int layerY = ya + 1;
        			// Second layer: secondblock corners and mainblock walls. On the front, glass
        			// runs from a3x to a9x and from b9x to b7x, giving a window band.
        			B(new BlockPos(a1x, layerY, bz6), secondblock);
        			B(new BlockPos(a2x, layerY, bz6), mainblock);
        			B(new BlockPos(a3x, layerY, bz6), glass);
        			B(new BlockPos(a4x, layerY, bz6), glass);
        			B(new BlockPos(a5x, layerY, bz6), glass);
        			B(new BlockPos(a6x, layerY, bz6), glass);
        			B(new BlockPos(a7x, layerY, bz6), glass);
        			B(new BlockPos(a8x, layerY, bz6), glass);
        			B(new BlockPos(a9x, layerY, bz6), glass);
        			B(new BlockPos(a10x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x, layerY, bz6), mainblock);
        			B(new BlockPos(b10x, layerY, bz6), mainblock);
        			B(new BlockPos(b9x, layerY, bz6), glass);
        			B(new BlockPos(b8x, layerY, bz6), glass);
        			B(new BlockPos(b7x, layerY, bz6), glass);
        			B(new BlockPos(b6x, layerY, bz6), mainblock);
        			B(new BlockPos(b5x, layerY, bz6), mainblock);
        			// b4x is again left out of the bz6 run, so the doorway is two blocks tall; the
        			// third layer includes it and closes the top.
        			B(new BlockPos(b3x, layerY, bz6), mainblock);
        			B(new BlockPos(b2x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x2, layerY, bz6), secondblock);
        			
        			// On the back wall, glass runs from a3x to a9x and from b9x to b3x, with
        			// mainblock at a10x, b1x and b10x, where the inner wall meets it.
        			B(new BlockPos(a1x, layerY, az5), secondblock);
        			B(new BlockPos(a2x, layerY, az5), mainblock);
        			B(new BlockPos(a3x, layerY, az5), glass);
        			B(new BlockPos(a4x, layerY, az5), glass);
        			B(new BlockPos(a5x, layerY, az5), glass);
        			B(new BlockPos(a6x, layerY, az5), glass);
        			B(new BlockPos(a7x, layerY, az5), glass);
        			B(new BlockPos(a8x, layerY, az5), glass);
        			B(new BlockPos(a9x, layerY, az5), glass);
        			B(new BlockPos(a10x, layerY, az5), mainblock);
        			B(new BlockPos(b1x, layerY, az5), mainblock);
        			B(new BlockPos(b10x, layerY, az5), mainblock);
        			B(new BlockPos(b9x, layerY, az5), glass);
        			B(new BlockPos(b8x, layerY, az5), glass);
        			B(new BlockPos(b7x, layerY, az5), glass);
        			B(new BlockPos(b6x, layerY, az5), glass);
        			B(new BlockPos(b5x, layerY, az5), glass);
        			B(new BlockPos(b4x, layerY, az5), glass);
        			B(new BlockPos(b3x, layerY, az5), glass);
        			B(new BlockPos(b2x, layerY, az5), mainblock);
        			B(new BlockPos(b1x2, layerY, az5), secondblock);
        			
        			// From this layer up, both end walls are mainblock between the secondblock
        			// corners.
        			B(new BlockPos(b1x2, layerY, az4), mainblock);
        			B(new BlockPos(b1x2, layerY, az3), mainblock);
        			B(new BlockPos(b1x2, layerY, az2), mainblock);
        			B(new BlockPos(b1x2, layerY, az1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz10), mainblock);
        			B(new BlockPos(b1x2, layerY, bz9), mainblock);
        			B(new BlockPos(b1x2, layerY, bz8), mainblock);
        			B(new BlockPos(b1x2, layerY, bz7), mainblock);
        			
        			B(new BlockPos(a1x, layerY, az4), mainblock);
        			B(new BlockPos(a1x, layerY, az3), mainblock);
        			B(new BlockPos(a1x, layerY, az2), mainblock);
        			B(new BlockPos(a1x, layerY, az1), mainblock);
        			B(new BlockPos(a1x, layerY, bz1), mainblock);
        			B(new BlockPos(a1x, layerY, bz10), mainblock);
        			B(new BlockPos(a1x, layerY, bz9), mainblock);
        			B(new BlockPos(a1x, layerY, bz8), mainblock);
        			B(new BlockPos(a1x, layerY, bz7), mainblock);
    			}
    			
    			// Third layer repeats the second one's pattern, except that the front run now
    			// includes b4x above the doorway.
    			if(this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//layer 3
    				int layerY = ya + 2;
        			B(new BlockPos(a1x, layerY, bz6), secondblock);
        			B(new BlockPos(a2x, layerY, bz6), mainblock);
        			B(new BlockPos(a3x, layerY, bz6), glass);
        			B(new BlockPos(a4x, layerY, bz6), glass);
        			B(new BlockPos(a5x, layerY, bz6), glass);
        			B(new BlockPos(a6x, layerY, bz6), glass);
        			B(new BlockPos(a7x, layerY, bz6), glass);
        			B(new BlockPos(a8x, layerY, bz6), glass);
        			B(new BlockPos(a9x, layerY, bz6), glass);
        			B(new BlockPos(a10x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x, layerY, bz6), mainblock);
        			B(new BlockPos(b10x, layerY, bz6), mainblock);
        			B(new BlockPos(b9x, layerY, bz6), glass);
        			B(new BlockPos(b8x, layerY, bz6), glass);
        			B(new BlockPos(b7x, layerY, bz6), glass);
        			B(new BlockPos(b6x, layerY, bz6), mainblock);
        			B(new BlockPos(b5x, layerY, bz6), mainblock);
        			B(new BlockPos(b4x, layerY, bz6), mainblock);
        			B(new BlockPos(b3x, layerY, bz6), mainblock);
        			B(new BlockPos(b2x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x2, layerY, bz6), secondblock);
        			
        			B(new BlockPos(a1x, layerY, az5), secondblock);
        			B(new BlockPos(a2x, layerY, az5), mainblock);
        			B(new BlockPos(a3x, layerY, az5), glass);
        			B(new BlockPos(a4x, layerY, az5), glass);
        			B(new BlockPos(a5x, layerY, az5), glass);
        			B(new BlockPos(a6x, layerY, az5), glass);
        			B(new BlockPos(a7x, layerY, az5), glass);
        			B(new BlockPos(a8x, layerY, az5), glass);
        			B(new BlockPos(a9x, layerY, az5), glass);
        			B(new BlockPos(a10x, layerY, az5), mainblock);
        			B(new BlockPos(b1x, layerY, az5), mainblock);
        			B(new BlockPos(b10x, layerY, az5), mainblock);
        			B(new BlockPos(b9x, layerY, az5), glass);
        			B(new BlockPos(b8x, layerY, az5), glass);
        			B(new BlockPos(b7x, layerY, az5), glass);
        			B(new BlockPos(b6x, layerY, az5), glass);
        			B(new BlockPos(b5x, layerY, az5), glass);
        			B(new BlockPos(b4x, layerY, az5), glass);
        			B(new BlockPos(b3x, layerY, az5), glass);
        			B(new BlockPos(b2x, layerY, az5), mainblock);
        			B(new BlockPos(b1x2, layerY, az5), secondblock);
        			
        			B(new BlockPos(b1x2, layerY, az4), mainblock);
        			B(new BlockPos(b1x2, layerY, az3), mainblock);
        			B(new BlockPos(b1x2, layerY, az2), mainblock);
        			B(new BlockPos(b1x2, layerY, az1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz10), mainblock);
        			B(new BlockPos(b1x2, layerY, bz9), mainblock);
        			B(new BlockPos(b1x2, layerY, bz8), mainblock);
        			B(new BlockPos(b1x2, layerY, bz7), mainblock);
        			
        			B(new BlockPos(a1x, layerY, az4), mainblock);
        			B(new BlockPos(a1x, layerY, az3), mainblock);
        			B(new BlockPos(a1x, layerY, az2), mainblock);
        			B(new BlockPos(a1x, layerY, az1), mainblock);
        			B(new BlockPos(a1x, layerY, bz1), mainblock);
        			B(new BlockPos(a1x, layerY, bz10), mainblock);
        			B(new BlockPos(a1x, layerY, bz9), mainblock);
        			B(new BlockPos(a1x, layerY, bz8), mainblock);
        			B(new BlockPos(a1x, layerY, bz7), mainblock);
    			}
    			
    			// Fourth layer tops the walls with solid mainblock along both long walls and both
    			// ends, with secondblock at the four corners.
    			if(this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//layer 4
    				int layerY = ya + 3;
        			B(new BlockPos(a1x, layerY, bz6), secondblock);
        			B(new BlockPos(a2x, layerY, bz6), mainblock);
        			B(new BlockPos(a3x, layerY, bz6), mainblock);
        			B(new BlockPos(a4x, layerY, bz6), mainblock);
        			B(new BlockPos(a5x, layerY, bz6), mainblock);
        			B(new BlockPos(a6x, layerY, bz6), mainblock);
        			B(new BlockPos(a7x, layerY, bz6), mainblock);
        			B(new BlockPos(a8x, layerY, bz6), mainblock);
        			B(new BlockPos(a9x, layerY, bz6), mainblock);
        			B(new BlockPos(a10x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x, layerY, bz6), mainblock);
        			B(new BlockPos(b10x, layerY, bz6), mainblock);
        			B(new BlockPos(b9x, layerY, bz6), mainblock);
        			B(new BlockPos(b8x, layerY, bz6), mainblock);
        			B(new BlockPos(b7x, layerY, bz6), mainblock);
        			B(new BlockPos(b6x, layerY, bz6), mainblock);
        			B(new BlockPos(b5x, layerY, bz6), mainblock);
        			B(new BlockPos(b4x, layerY, bz6), mainblock);
        			B(new BlockPos(b3x, layerY, bz6), mainblock);
        			B(new BlockPos(b2x, layerY, bz6), mainblock);
        			B(new BlockPos(b1x2, layerY, bz6), secondblock);
        			
        			B(new BlockPos(a1x, layerY, az5), secondblock);
        			B(new BlockPos(a2x, layerY, az5), mainblock);
        			B(new BlockPos(a3x, layerY, az5), mainblock);
        			B(new BlockPos(a4x, layerY, az5), mainblock);
        			B(new BlockPos(a5x, layerY, az5), mainblock);
        			B(new BlockPos(a6x, layerY, az5), mainblock);
        			B(new BlockPos(a7x, layerY, az5), mainblock);
        			B(new BlockPos(a8x, layerY, az5), mainblock);
        			B(new BlockPos(a9x, layerY, az5), mainblock);
        			B(new BlockPos(a10x, layerY, az5), mainblock);
        			B(new BlockPos(b1x, layerY, az5), mainblock);
        			B(new BlockPos(b10x, layerY, az5), mainblock);
        			B(new BlockPos(b9x, layerY, az5), mainblock);
        			B(new BlockPos(b8x, layerY, az5), mainblock);
        			B(new BlockPos(b7x, layerY, az5), mainblock);
        			B(new BlockPos(b6x, layerY, az5), mainblock);
        			B(new BlockPos(b5x, layerY, az5), mainblock);
        			B(new BlockPos(b4x, layerY, az5), mainblock);
        			B(new BlockPos(b3x, layerY, az5), mainblock);
        			B(new BlockPos(b2x, layerY, az5), mainblock);
        			B(new BlockPos(b1x2, layerY, az5), secondblock);
        			
        			B(new BlockPos(b1x2, layerY, az4), mainblock);
        			B(new BlockPos(b1x2, layerY, az3), mainblock);
        			B(new BlockPos(b1x2, layerY, az2), mainblock);
        			B(new BlockPos(b1x2, layerY, az1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz1), mainblock);
        			B(new BlockPos(b1x2, layerY, bz10), mainblock);
        			B(new BlockPos(b1x2, layerY, bz9), mainblock);
        			B(new BlockPos(b1x2, layerY, bz8), mainblock);
        			B(new BlockPos(b1x2, layerY, bz7), mainblock);
        			
        			B(new BlockPos(a1x, layerY, az4), mainblock);
        			B(new BlockPos(a1x, layerY, az3), mainblock);
        			B(new BlockPos(a1x, layerY, az2), mainblock);
        			B(new BlockPos(a1x, layerY, az1), mainblock);
        			B(new BlockPos(a1x, layerY, bz1), mainblock);
        			B(new BlockPos(a1x, layerY, bz10), mainblock);
        			B(new BlockPos(a1x, layerY, bz9), mainblock);
        			B(new BlockPos(a1x, layerY, bz8), mainblock);
        			B(new BlockPos(a1x, layerY, bz7), mainblock);
    			}
        		
    			//floor, one below the ground layer
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Floor one block below the reference height: all 21 by 11 positions in
    				// mainblock, placed row by row from az5 to bz6.
    				int layerY = ya - 1;
    				B(new BlockPos(a1x, layerY, az5), mainblock);
    				B(new BlockPos(a2x, layerY, az5), mainblock);
    				B(new BlockPos(a3x, layerY, az5), mainblock);
    				B(new BlockPos(a4x, layerY, az5), mainblock);
    				B(new BlockPos(a5x, layerY, az5), mainblock);
    				B(new BlockPos(a6x, layerY, az5), mainblock);
    				B(new BlockPos(a7x, layerY, az5), mainblock);
    				B(new BlockPos(a8x, layerY, az5), mainblock);
    				B(new BlockPos(a9x, layerY, az5), mainblock);
    				B(new BlockPos(a10x, layerY, az5), mainblock);
    				B(new BlockPos(b1x, layerY, az5), mainblock);
    				B(new BlockPos(b10x, layerY, az5), mainblock);
    				B(new BlockPos(b9x, layerY, az5), mainblock);
    				B(new BlockPos(b8x, layerY, az5), mainblock);
    				B(new BlockPos(b7x, layerY, az5), mainblock);
    				B(new BlockPos(b6x, layerY, az5), mainblock);
    				B(new BlockPos(b5x, layerY, az5), mainblock);
    				B(new BlockPos(b4x, layerY, az5), mainblock);
    				B(new BlockPos(b3x, layerY, az5), mainblock);
    				B(new BlockPos(b2x, layerY, az5), mainblock);
    				B(new BlockPos(b1x2, layerY, az5), mainblock);
    				
     				B(new BlockPos(a1x, layerY, az4), mainblock);
    				B(new BlockPos(a2x, layerY, az4), mainblock);
    				B(new BlockPos(a3x, layerY, az4), mainblock);
    				B(new BlockPos(a4x, layerY, az4), mainblock);
    				B(new BlockPos(a5x, layerY, az4), mainblock);
    				B(new BlockPos(a6x, layerY, az4), mainblock);
    				B(new BlockPos(a7x, layerY, az4), mainblock);
    				B(new BlockPos(a8x, layerY, az4), mainblock);
    				B(new BlockPos(a9x, layerY, az4), mainblock);
    				B(new BlockPos(a10x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b10x, layerY, az4), mainblock);
    				B(new BlockPos(b9x, layerY, az4), mainblock);
    				B(new BlockPos(b8x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az4), mainblock);
    				B(new BlockPos(b6x, layerY, az4), mainblock);
    				B(new BlockPos(b5x, layerY, az4), mainblock);
    				B(new BlockPos(b4x, layerY, az4), mainblock);
    				B(new BlockPos(b3x, layerY, az4), mainblock);
    				B(new BlockPos(b2x, layerY, az4), mainblock);
    				B(new BlockPos(b1x2, layerY, az4), mainblock);
    				
     				B(new BlockPos(a1x, layerY, az3), mainblock);
    				B(new BlockPos(a2x, layerY, az3), mainblock);
    				B(new BlockPos(a3x, layerY, az3), mainblock);
    				B(new BlockPos(a4x, layerY, az3), mainblock);
    				B(new BlockPos(a5x, layerY, az3), mainblock);
    				B(new BlockPos(a6x, layerY, az3), mainblock);
    				B(new BlockPos(a7x, layerY, az3), mainblock);
    				B(new BlockPos(a8x, layerY, az3), mainblock);
    				B(new BlockPos(a9x, layerY, az3), mainblock);
    				B(new BlockPos(a10x, layerY, az3), mainblock);
    				B(new BlockPos(b1x, layerY, az3), mainblock);
    				B(new BlockPos(b10x, layerY, az3), mainblock);
    				B(new BlockPos(b9x, layerY, az3), mainblock);
    				B(new BlockPos(b8x, layerY, az3), mainblock);
    				B(new BlockPos(b7x, layerY, az3), mainblock);
    				B(new BlockPos(b6x, layerY, az3), mainblock);
    				B(new BlockPos(b5x, layerY, az3), mainblock);
    				B(new BlockPos(b4x, layerY, az3), mainblock);
    				B(new BlockPos(b3x, layerY, az3), mainblock);
    				B(new BlockPos(b2x, layerY, az3), mainblock);
    				B(new BlockPos(b1x2, layerY, az3), mainblock);
    				
     				B(new BlockPos(a1x, layerY, az2), mainblock);
    				B(new BlockPos(a2x, layerY, az2), mainblock);
    				B(new BlockPos(a3x, layerY, az2), mainblock);
    				B(new BlockPos(a4x, layerY, az2), mainblock);
    				B(new BlockPos(a5x, layerY, az2), mainblock);
    				B(new BlockPos(a6x, layerY, az2), mainblock);
    				B(new BlockPos(a7x, layerY, az2), mainblock);
    				B(new BlockPos(a8x, layerY, az2), mainblock);
    				B(new BlockPos(a9x, layerY, az2), mainblock);
    				B(new BlockPos(a10x, layerY, az2), mainblock);
    				B(new BlockPos(b1x, layerY, az2), mainblock);
    				B(new BlockPos(b10x, layerY, az2), mainblock);
    				B(new BlockPos(b9x, layerY, az2), mainblock);
    				B(new BlockPos(b8x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az2), mainblock);
    				B(new BlockPos(b6x, layerY, az2), mainblock);
    				B(new BlockPos(b5x, layerY, az2), mainblock);
    				B(new BlockPos(b4x, layerY, az2), mainblock);
    				B(new BlockPos(b3x, layerY, az2), mainblock);
    				B(new BlockPos(b2x, layerY, az2), mainblock);
    				B(new BlockPos(b1x2, layerY, az2), mainblock);
    				
     				B(new BlockPos(a1x, layerY, az1), mainblock);
    				B(new BlockPos(a2x, layerY, az1), mainblock);
    				B(new BlockPos(a3x, layerY, az1), mainblock);
    				B(new BlockPos(a4x, layerY, az1), mainblock);
    				B(new BlockPos(a5x, layerY, az1), mainblock);
    				B(new BlockPos(a6x, layerY, az1), mainblock);
    				B(new BlockPos(a7x, layerY, az1), mainblock);
    				B(new BlockPos(a8x, layerY, az1), mainblock);
    				B(new BlockPos(a9x, layerY, az1), mainblock);
    				B(new BlockPos(a10x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b10x, layerY, az1), mainblock);
    				B(new BlockPos(b9x, layerY, az1), mainblock);
    				B(new BlockPos(b8x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, az1), mainblock);
    				B(new BlockPos(b6x, layerY, az1), mainblock);
    				B(new BlockPos(b5x, layerY, az1), mainblock);
    				B(new BlockPos(b4x, layerY, az1), mainblock);
    				B(new BlockPos(b3x, layerY, az1), mainblock);
    				B(new BlockPos(b2x, layerY, az1), mainblock);
    				B(new BlockPos(b1x2, layerY, az1), mainblock);
    				
     				B(new BlockPos(a1x, layerY, bz1), mainblock);
    				B(new BlockPos(a2x, layerY, bz1), mainblock);
    				B(new BlockPos(a3x, layerY, bz1), mainblock);
    				B(new BlockPos(a4x, layerY, bz1), mainblock);
    				B(new BlockPos(a5x, layerY, bz1), mainblock);
    				B(new BlockPos(a6x, layerY, bz1), mainblock);
    				B(new BlockPos(a7x, layerY, bz1), mainblock);
    				B(new BlockPos(a8x, layerY, bz1), mainblock);
    				B(new BlockPos(a9x, layerY, bz1), mainblock);
    				B(new BlockPos(a10x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b10x, layerY, bz1), mainblock);
    				B(new BlockPos(b9x, layerY, bz1), mainblock);
    				B(new BlockPos(b8x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), mainblock);
    				B(new BlockPos(b6x, layerY, bz1), mainblock);
    				B(new BlockPos(b5x, layerY, bz1), mainblock);
    				B(new BlockPos(b4x, layerY, bz1), mainblock);
    				B(new BlockPos(b3x, layerY, bz1), mainblock);
    				B(new BlockPos(b2x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x2, layerY, bz1), mainblock);
    				
     				B(new BlockPos(a1x, layerY, bz10), mainblock);
    				B(new BlockPos(a2x, layerY, bz10), mainblock);
    				B(new BlockPos(a3x, layerY, bz10), mainblock);
    				B(new BlockPos(a4x, layerY, bz10), mainblock);
    				B(new BlockPos(a5x, layerY, bz10), mainblock);
    				B(new BlockPos(a6x, layerY, bz10), mainblock);
    				B(new BlockPos(a7x, layerY, bz10), mainblock);
    				B(new BlockPos(a8x, layerY, bz10), mainblock);
    				B(new BlockPos(a9x, layerY, bz10), mainblock);
    				B(new BlockPos(a10x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b10x, layerY, bz10), mainblock);
    				B(new BlockPos(b9x, layerY, bz10), mainblock);
    				B(new BlockPos(b8x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), mainblock);
    				B(new BlockPos(b6x, layerY, bz10), mainblock);
    				B(new BlockPos(b5x, layerY, bz10), mainblock);
    				B(new BlockPos(b4x, layerY, bz10), mainblock);
    				B(new BlockPos(b3x, layerY, bz10), mainblock);
    				B(new BlockPos(b2x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x2, layerY, bz10), mainblock);
    				
    				B(new BlockPos(a1x, layerY, bz9), mainblock);
    				B(new BlockPos(a2x, layerY, bz9), mainblock);
    				B(new BlockPos(a3x, layerY, bz9), mainblock);
    				B(new BlockPos(a4x, layerY, bz9), mainblock);
    				B(new BlockPos(a5x, layerY, bz9), mainblock);
    				B(new BlockPos(a6x, layerY, bz9), mainblock);
    				B(new BlockPos(a7x, layerY, bz9), mainblock);
    				B(new BlockPos(a8x, layerY, bz9), mainblock);
    				B(new BlockPos(a9x, layerY, bz9), mainblock);
    				B(new BlockPos(a10x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x, layerY, bz9), mainblock);
    				B(new BlockPos(b10x, layerY, bz9), mainblock);
    				B(new BlockPos(b9x, layerY, bz9), mainblock);
    				B(new BlockPos(b8x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), mainblock);
    				B(new BlockPos(b6x, layerY, bz9), mainblock);
    				B(new BlockPos(b5x, layerY, bz9), mainblock);
    				B(new BlockPos(b4x, layerY, bz9), mainblock);
    				B(new BlockPos(b3x, layerY, bz9), mainblock);
    				B(new BlockPos(b2x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x2, layerY, bz9), mainblock);
    				
    				B(new BlockPos(a1x, layerY, bz8), mainblock);
    				B(new BlockPos(a2x, layerY, bz8), mainblock);
    				B(new BlockPos(a3x, layerY, bz8), mainblock);
    				B(new BlockPos(a4x, layerY, bz8), mainblock);
    				B(new BlockPos(a5x, layerY, bz8), mainblock);
    				B(new BlockPos(a6x, layerY, bz8), mainblock);
    				B(new BlockPos(a7x, layerY, bz8), mainblock);
    				B(new BlockPos(a8x, layerY, bz8), mainblock);
    				B(new BlockPos(a9x, layerY, bz8), mainblock);
    				B(new BlockPos(a10x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x, layerY, bz8), mainblock);
    				B(new BlockPos(b10x, layerY, bz8), mainblock);
    				B(new BlockPos(b9x, layerY, bz8), mainblock);
    				B(new BlockPos(b8x, layerY, bz8), mainblock);
    				B(new BlockPos(b7x, layerY, bz8), mainblock);
    				B(new BlockPos(b6x, layerY, bz8), mainblock);
    				B(new BlockPos(b5x, layerY, bz8), mainblock);
    				B(new BlockPos(b4x, layerY, bz8), mainblock);
    				B(new BlockPos(b3x, layerY, bz8), mainblock);
    				B(new BlockPos(b2x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x2, layerY, bz8), mainblock);
    				
    				B(new BlockPos(a1x, layerY, bz7), mainblock);
    				B(new BlockPos(a2x, layerY, bz7), mainblock);
    				B(new BlockPos(a3x, layerY, bz7), mainblock);
    				B(new BlockPos(a4x, layerY, bz7), mainblock);
    				B(new BlockPos(a5x, layerY, bz7), mainblock);
    				B(new BlockPos(a6x, layerY, bz7), mainblock);
    				B(new BlockPos(a7x, layerY, bz7), mainblock);
    				B(new BlockPos(a8x, layerY, bz7), mainblock);
    				B(new BlockPos(a9x, layerY, bz7), mainblock);
    				B(new BlockPos(a10x, layerY, bz7), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    				B(new BlockPos(b10x, layerY, bz7), mainblock);
    				B(new BlockPos(b9x, layerY, bz7), mainblock);
    				B(new BlockPos(b8x, layerY, bz7), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), mainblock);
    				B(new BlockPos(b6x, layerY, bz7), mainblock);
    				B(new BlockPos(b5x, layerY, bz7), mainblock);
    				B(new BlockPos(b4x, layerY, bz7), mainblock);
    				B(new BlockPos(b3x, layerY, bz7), mainblock);
    				B(new BlockPos(b2x, layerY, bz7), mainblock);
    				B(new BlockPos(b1x2, layerY, bz7), mainblock);
    				
    				// The floor's last row, bz6, also lies under the front wall and the front
    				// doors.
    				B(new BlockPos(a1x, layerY, bz6), mainblock);
    				B(new BlockPos(a2x, layerY, bz6), mainblock);
    				B(new BlockPos(a3x, layerY, bz6), mainblock);
    				B(new BlockPos(a4x, layerY, bz6), mainblock);
    				B(new BlockPos(a5x, layerY, bz6), mainblock);
    				B(new BlockPos(a6x, layerY, bz6), mainblock);
    				B(new BlockPos(a7x, layerY, bz6), mainblock);
    				B(new BlockPos(a8x, layerY, bz6), mainblock);
    				B(new BlockPos(a9x, layerY, bz6), mainblock);
    				B(new BlockPos(a10x, layerY, bz6), mainblock);
    				B(new BlockPos(b1x, layerY, bz6), mainblock);
    				B(new BlockPos(b10x, layerY, bz6), mainblock);
    				B(new BlockPos(b9x, layerY, bz6), mainblock);
    				B(new BlockPos(b8x, layerY, bz6), mainblock);
    				B(new BlockPos(b7x, layerY, bz6), mainblock);
    				B(new BlockPos(b6x, layerY, bz6), mainblock);
    				B(new BlockPos(b5x, layerY, bz6), mainblock);
    				B(new BlockPos(b4x, layerY, bz6), mainblock);
    				B(new BlockPos(b3x, layerY, bz6), mainblock);
    				B(new BlockPos(b2x, layerY, bz6), mainblock);
    				B(new BlockPos(b1x2, layerY, bz6), mainblock);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//ceiling of the ground floor
    				int layerY = ya + 4;
    				// Ceiling at ya + 4. The outer ring is secondblock and the inside mainblock,
    				// except for a two-wide opening at a2x and a3x (x - 9 and x - 8) from row az4
    				// through bz10 for the staircase. Rows bz9 to bz7 are full again.
    				B(new BlockPos(a1x, layerY, az5), secondblock);
    				B(new BlockPos(a2x, layerY, az5), secondblock);
    				B(new BlockPos(a3x, layerY, az5), secondblock);
    				B(new BlockPos(a4x, layerY, az5), secondblock);
    				B(new BlockPos(a5x, layerY, az5), secondblock);
    				B(new BlockPos(a6x, layerY, az5), secondblock);
    				B(new BlockPos(a7x, layerY, az5), secondblock);
    				B(new BlockPos(a8x, layerY, az5), secondblock);
    				B(new BlockPos(a9x, layerY, az5), secondblock);
    				B(new BlockPos(a10x, layerY, az5), secondblock);
    				B(new BlockPos(b1x, layerY, az5), secondblock);
    				B(new BlockPos(b10x, layerY, az5), secondblock);
    				B(new BlockPos(b9x, layerY, az5), secondblock);
    				B(new BlockPos(b8x, layerY, az5), secondblock);
    				B(new BlockPos(b7x, layerY, az5), secondblock);
    				B(new BlockPos(b6x, layerY, az5), secondblock);
    				B(new BlockPos(b5x, layerY, az5), secondblock);
    				B(new BlockPos(b4x, layerY, az5), secondblock);
    				B(new BlockPos(b3x, layerY, az5), secondblock);
    				B(new BlockPos(b2x, layerY, az5), secondblock);
    				B(new BlockPos(b1x2, layerY, az5), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az4), secondblock);
    				// Stair states at a4x on rows az4 and az3 edge the opening; they are placed
    				// with B1 and flag 3.
    				B1(new BlockPos(a4x, layerY, az4), stairs, 3);
    				B(new BlockPos(a5x, layerY, az4), mainblock);
    				B(new BlockPos(a6x, layerY, az4), mainblock);
    				B(new BlockPos(a7x, layerY, az4), mainblock);
    				B(new BlockPos(a8x, layerY, az4), mainblock);
    				B(new BlockPos(a9x, layerY, az4), mainblock);
    				B(new BlockPos(a10x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b10x, layerY, az4), mainblock);
    				B(new BlockPos(b9x, layerY, az4), mainblock);
    				B(new BlockPos(b8x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az4), mainblock);
    				B(new BlockPos(b6x, layerY, az4), mainblock);
    				B(new BlockPos(b5x, layerY, az4), mainblock);
    				B(new BlockPos(b4x, layerY, az4), mainblock);
    				B(new BlockPos(b3x, layerY, az4), mainblock);
    				B(new BlockPos(b2x, layerY, az4), mainblock);
    				B(new BlockPos(b1x2, layerY, az4), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az3), secondblock);
    				B1(new BlockPos(a4x, layerY, az3), stairs, 3);
    				B(new BlockPos(a5x, layerY, az3), mainblock);
    				B(new BlockPos(a6x, layerY, az3), mainblock);
    				B(new BlockPos(a7x, layerY, az3), mainblock);
    				B(new BlockPos(a8x, layerY, az3), mainblock);
    				B(new BlockPos(a9x, layerY, az3), mainblock);
    				B(new BlockPos(a10x, layerY, az3), mainblock);
    				B(new BlockPos(b1x, layerY, az3), mainblock);
    				B(new BlockPos(b10x, layerY, az3), mainblock);
    				B(new BlockPos(b9x, layerY, az3), mainblock);
    				B(new BlockPos(b8x, layerY, az3), mainblock);
    				B(new BlockPos(b7x, layerY, az3), mainblock);
    				B(new BlockPos(b6x, layerY, az3), mainblock);
    				B(new BlockPos(b5x, layerY, az3), mainblock);
    				B(new BlockPos(b4x, layerY, az3), mainblock);
    				B(new BlockPos(b3x, layerY, az3), mainblock);
    				B(new BlockPos(b2x, layerY, az3), mainblock);
    				B(new BlockPos(b1x2, layerY, az3), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az2), secondblock);
    				B(new BlockPos(a4x, layerY, az2), mainblock);
    				B(new BlockPos(a5x, layerY, az2), mainblock);
    				B(new BlockPos(a6x, layerY, az2), mainblock);
    				B(new BlockPos(a7x, layerY, az2), mainblock);
    				B(new BlockPos(a8x, layerY, az2), mainblock);
    				B(new BlockPos(a9x, layerY, az2), mainblock);
    				B(new BlockPos(a10x, layerY, az2), mainblock);
    				B(new BlockPos(b1x, layerY, az2), mainblock);
    				B(new BlockPos(b10x, layerY, az2), mainblock);
    				B(new BlockPos(b9x, layerY, az2), mainblock);
    				B(new BlockPos(b8x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az2), mainblock);
    				B(new BlockPos(b6x, layerY, az2), mainblock);
    				B(new BlockPos(b5x, layerY, az2), mainblock);
    				B(new BlockPos(b4x, layerY, az2), mainblock);
    				B(new BlockPos(b3x, layerY, az2), mainblock);
    				B(new BlockPos(b2x, layerY, az2), mainblock);
    				B(new BlockPos(b1x2, layerY, az2), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az1), secondblock);
    				B(new BlockPos(a4x, layerY, az1), mainblock);
    				B(new BlockPos(a5x, layerY, az1), mainblock);
    				B(new BlockPos(a6x, layerY, az1), mainblock);
    				B(new BlockPos(a7x, layerY, az1), mainblock);
    				B(new BlockPos(a8x, layerY, az1), mainblock);
    				B(new BlockPos(a9x, layerY, az1), mainblock);
    				B(new BlockPos(a10x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b10x, layerY, az1), mainblock);
    				B(new BlockPos(b9x, layerY, az1), mainblock);
    				B(new BlockPos(b8x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, az1), mainblock);
    				B(new BlockPos(b6x, layerY, az1), mainblock);
    				B(new BlockPos(b5x, layerY, az1), mainblock);
    				B(new BlockPos(b4x, layerY, az1), mainblock);
    				B(new BlockPos(b3x, layerY, az1), mainblock);
    				B(new BlockPos(b2x, layerY, az1), mainblock);
    				B(new BlockPos(b1x2, layerY, az1), secondblock);
    				
    				B(new BlockPos(a1x, layerY, bz1), secondblock);
    				B(new BlockPos(a4x, layerY, bz1), mainblock);
    				B(new BlockPos(a5x, layerY, bz1), mainblock);
    				B(new BlockPos(a6x, layerY, bz1), mainblock);
    				B(new BlockPos(a7x, layerY, bz1), mainblock);
    				B(new BlockPos(a8x, layerY, bz1), mainblock);
    				B(new BlockPos(a9x, layerY, bz1), mainblock);
    				B(new BlockPos(a10x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b10x, layerY, bz1), mainblock);
    				B(new BlockPos(b9x, layerY, bz1), mainblock);
    				B(new BlockPos(b8x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), mainblock);
    				B(new BlockPos(b6x, layerY, bz1), mainblock);
    				B(new BlockPos(b5x, layerY, bz1), mainblock);
    				B(new BlockPos(b4x, layerY, bz1), mainblock);
    				B(new BlockPos(b3x, layerY, bz1), mainblock);
    				B(new BlockPos(b2x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x2, layerY, bz1), secondblock);
    				
    				B(new BlockPos(a1x, layerY, bz10), secondblock);
    				B(new BlockPos(a4x, layerY, bz10), mainblock);
    				B(new BlockPos(a5x, layerY, bz10), mainblock);
    				B(new BlockPos(a6x, layerY, bz10), mainblock);
    				B(new BlockPos(a7x, layerY, bz10), mainblock);
    				B(new BlockPos(a8x, layerY, bz10), mainblock);
    				B(new BlockPos(a9x, layerY, bz10), mainblock);
    				B(new BlockPos(a10x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b10x, layerY, bz10), mainblock);
    				B(new BlockPos(b9x, layerY, bz10), mainblock);
    				B(new BlockPos(b8x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), mainblock);
    				B(new BlockPos(b6x, layerY, bz10), mainblock);
    				B(new BlockPos(b5x, layerY, bz10), mainblock);
    				B(new BlockPos(b4x, layerY, bz10), mainblock);
    				B(new BlockPos(b3x, layerY, bz10), mainblock);
    				B(new BlockPos(b2x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x2, layerY, bz10), secondblock);
    				
    				B(new BlockPos(a1x, layerY, bz9), secondblock);
    				B(new BlockPos(a2x, layerY, bz9), mainblock);
    				B(new BlockPos(a3x, layerY, bz9), mainblock);
    				B(new BlockPos(a4x, layerY, bz9), mainblock);
    				B(new BlockPos(a5x, layerY, bz9), mainblock);
    				B(new BlockPos(a6x, layerY, bz9), mainblock);
    				B(new BlockPos(a7x, layerY, bz9), mainblock);
    				B(new BlockPos(a8x, layerY, bz9), mainblock);
    				B(new BlockPos(a9x, layerY, bz9), mainblock);
    				B(new BlockPos(a10x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x, layerY, bz9), mainblock);
    				B(new BlockPos(b10x, layerY, bz9), mainblock);
    				B(new BlockPos(b9x, layerY, bz9), mainblock);
    				B(new BlockPos(b8x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), mainblock);
    				B(new BlockPos(b6x, layerY, bz9), mainblock);
    				B(new BlockPos(b5x, layerY, bz9), mainblock);
    				B(new BlockPos(b4x, layerY, bz9), mainblock);
    				B(new BlockPos(b3x, layerY, bz9), mainblock);
    				B(new BlockPos(b2x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x2, layerY, bz9), secondblock);
    				
    				B(new BlockPos(a1x, layerY, bz8), secondblock);
    				B(new BlockPos(a2x, layerY, bz8), mainblock);
    				B(new BlockPos(a3x, layerY, bz8), mainblock);
    				B(new BlockPos(a4x, layerY, bz8), mainblock);
    				B(new BlockPos(a5x, layerY, bz8), mainblock);
    				B(new BlockPos(a6x, layerY, bz8), mainblock);
    				B(new BlockPos(a7x, layerY, bz8), mainblock);
    				B(new BlockPos(a8x, layerY, bz8), mainblock);
    				B(new BlockPos(a9x, layerY, bz8), mainblock);
    				B(new BlockPos(a10x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x, layerY, bz8), mainblock);
    				B(new BlockPos(b10x, layerY, bz8), mainblock);
    				B(new BlockPos(b9x, layerY, bz8), mainblock);
    				B(new BlockPos(b8x, layerY, bz8), mainblock);
    				B(new BlockPos(b7x, layerY, bz8), mainblock);
    				B(new BlockPos(b6x, layerY, bz8), mainblock);
    				B(new BlockPos(b5x, layerY, bz8), mainblock);
    				B(new BlockPos(b4x, layerY, bz8), mainblock);
    				B(new BlockPos(b3x, layerY, bz8), mainblock);
    				B(new BlockPos(b2x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x2, layerY, bz8), secondblock);
    				
    				B(new BlockPos(a1x, layerY, bz7), secondblock);
    				B(new BlockPos(a2x, layerY, bz7), mainblock);
    				B(new BlockPos(a3x, layerY, bz7), mainblock);
    				B(new BlockPos(a4x, layerY, bz7), mainblock);
    				B(new BlockPos(a5x, layerY, bz7), mainblock);
    				B(new BlockPos(a6x, layerY, bz7), mainblock);
    				B(new BlockPos(a7x, layerY, bz7), mainblock);
    				B(new BlockPos(a8x, layerY, bz7), mainblock);
    				B(new BlockPos(a9x, layerY, bz7), mainblock);
    				B(new BlockPos(a10x, layerY, bz7), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    				B(new BlockPos(b10x, layerY, bz7), mainblock);
    				B(new BlockPos(b9x, layerY, bz7), mainblock);
    				B(new BlockPos(b8x, layerY, bz7), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), mainblock);
    				B(new BlockPos(b6x, layerY, bz7), mainblock);
    				B(new BlockPos(b5x, layerY, bz7), mainblock);
    				B(new BlockPos(b4x, layerY, bz7), mainblock);
    				B(new BlockPos(b3x, layerY, bz7), mainblock);
    				B(new BlockPos(b2x, layerY, bz7), mainblock);
    				B(new BlockPos(b1x2, layerY, bz7), secondblock);
    				
    				// Front edge of the ceiling in secondblock across all 21 columns, under the
    				// upper front wall and the balcony fence.
    				B(new BlockPos(a1x, layerY, bz6), secondblock);
    				B(new BlockPos(a2x, layerY, bz6), secondblock);
    				B(new BlockPos(a3x, layerY, bz6), secondblock);
    				B(new BlockPos(a4x, layerY, bz6), secondblock);
    				B(new BlockPos(a5x, layerY, bz6), secondblock);
    				B(new BlockPos(a6x, layerY, bz6), secondblock);
    				B(new BlockPos(a7x, layerY, bz6), secondblock);
    				B(new BlockPos(a8x, layerY, bz6), secondblock);
    				B(new BlockPos(a9x, layerY, bz6), secondblock);
    				B(new BlockPos(a10x, layerY, bz6), secondblock);
    				B(new BlockPos(b1x, layerY, bz6), secondblock);
    				B(new BlockPos(b10x, layerY, bz6), secondblock);
    				B(new BlockPos(b9x, layerY, bz6), secondblock);
    				B(new BlockPos(b8x, layerY, bz6), secondblock);
    				B(new BlockPos(b7x, layerY, bz6), secondblock);
    				B(new BlockPos(b6x, layerY, bz6), secondblock);
    				B(new BlockPos(b5x, layerY, bz6), secondblock);
    				B(new BlockPos(b4x, layerY, bz6), secondblock);
    				B(new BlockPos(b3x, layerY, bz6), secondblock);
    				B(new BlockPos(b2x, layerY, bz6), secondblock);
    				B(new BlockPos(b1x2, layerY, bz6), secondblock);
    			}
    			
    			//staircase up to the upper floor
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Staircase, two wide at a2x and a3x. At ya + 3 there is mainblock on rows az4
    				// and az3 with stairs on az2. Going down, each level holds a stair and a
    				// mainblock row shifted two rows toward bz6, so the stairs climb one level
    				// every two rows toward az5.
    				int layerY = ya + 3;
    				B(new BlockPos(a2x, layerY, az4), mainblock);
    				B(new BlockPos(a3x, layerY, az4), mainblock);
    				B(new BlockPos(a2x, layerY, az3), mainblock);
    				B(new BlockPos(a3x, layerY, az3), mainblock);
    				B1(new BlockPos(a2x, layerY, az2), stairs, 3);
    				B1(new BlockPos(a3x, layerY, az2), stairs, 3);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Middle flight: mainblock on az1 and stairs on bz1.
    				int layerY = ya + 2;
    				B(new BlockPos(a2x, layerY, az1), mainblock);
    				B(new BlockPos(a3x, layerY, az1), mainblock);
    				B1(new BlockPos(a2x, layerY, bz1), stairs, 3);
    				B1(new BlockPos(a3x, layerY, bz1), stairs, 3);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Lower flight: mainblock on bz10 and stairs on bz9.
    				int layerY = ya + 1;
    				B(new BlockPos(a2x, layerY, bz10), mainblock);
    				B(new BlockPos(a3x, layerY, bz10), mainblock);
    				B1(new BlockPos(a2x, layerY, bz9), stairs, 3);
    				B1(new BlockPos(a3x, layerY, bz9), stairs, 3);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Bottom landing in mainblock on rows bz8 and bz7, at ground level.
    				int layerY = ya;
    				B(new BlockPos(a2x, layerY, bz8), mainblock);
    				B(new BlockPos(a3x, layerY, bz8), mainblock);
    				B(new BlockPos(a2x, layerY, bz7), mainblock);
    				B(new BlockPos(a3x, layerY, bz7), mainblock);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				int layerY = ya;
    				// Two more stair states at a4x, beside the bottom landing.
    				B1(new BlockPos(a4x, layerY, bz8), stairs, 3);
    				B1(new BlockPos(a4x, layerY, bz7), stairs, 3);
    			}
    			
    			//railing around the stair opening
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Fence on the upper floor at a4x from az2 through bz9, then along bz9 at a3x
    				// and a2x. Rows az4 and az3 get no fence at a4x, where the ceiling holds
    				// stairs.
    				int layerY = ya + 5;
    				B(new BlockPos(a4x, layerY, az2), fence);
    				B(new BlockPos(a4x, layerY, az1), fence);
    				B(new BlockPos(a4x, layerY, bz1), fence);
    				B(new BlockPos(a4x, layerY, bz10), fence);
    				B(new BlockPos(a4x, layerY, bz9), fence);
    				B(new BlockPos(a3x, layerY, bz9), fence);
    				B(new BlockPos(a2x, layerY, bz9), fence);
    			}
    			
    			//upper floor walls, balcony railing and doors
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// The upper floor at ya + 5 is shorter than the ground floor. Walls run only
    				// from a1x to b7x (x - 10 to x + 4); from b6x to b1x2, both long sides and the
    				// x + 10 end are fence, enclosing an open balcony on the ceiling.
    				int layerY = ya + 5;
    				B(new BlockPos(a1x, layerY, bz6), secondblock);
    				B(new BlockPos(a2x, layerY, bz6), mainblock);
    				B(new BlockPos(a3x, layerY, bz6), glass);
    				B(new BlockPos(a4x, layerY, bz6), mainblock);
    				B(new BlockPos(a5x, layerY, bz6), mainblock);
    				B(new BlockPos(a6x, layerY, bz6), glass);
    				B(new BlockPos(a7x, layerY, bz6), mainblock);
    				B(new BlockPos(a8x, layerY, bz6), mainblock);
    				B(new BlockPos(a9x, layerY, bz6), glass);
    				B(new BlockPos(a10x, layerY, bz6), mainblock);
    				B(new BlockPos(b1x, layerY, bz6), mainblock);
    				B(new BlockPos(b10x, layerY, bz6), glass);
    				B(new BlockPos(b9x, layerY, bz6), mainblock);
    				B(new BlockPos(b8x, layerY, bz6), mainblock);
    				B(new BlockPos(b7x, layerY, bz6), secondblock);
    				B(new BlockPos(b6x, layerY, bz6), fence);
    				B(new BlockPos(b5x, layerY, bz6), fence);
    				B(new BlockPos(b4x, layerY, bz6), fence);
    				B(new BlockPos(b3x, layerY, bz6), fence);
    				B(new BlockPos(b2x, layerY, bz6), fence);
    				B(new BlockPos(b1x2, layerY, bz6), fence);
    				
    				// The back wall mirrors the front: glass at a3x, a6x, a9x and b10x,
    				// secondblock at the a1x and b7x corners, and fence from b6x to b1x2.
    				B(new BlockPos(a1x, layerY, az5), secondblock);
    				B(new BlockPos(a2x, layerY, az5), mainblock);
    				B(new BlockPos(a3x, layerY, az5), glass);
    				B(new BlockPos(a4x, layerY, az5), mainblock);
    				B(new BlockPos(a5x, layerY, az5), mainblock);
    				B(new BlockPos(a6x, layerY, az5), glass);
    				B(new BlockPos(a7x, layerY, az5), mainblock);
    				B(new BlockPos(a8x, layerY, az5), mainblock);
    				B(new BlockPos(a9x, layerY, az5), glass);
    				B(new BlockPos(a10x, layerY, az5), mainblock);
    				B(new BlockPos(b1x, layerY, az5), mainblock);
    				B(new BlockPos(b10x, layerY, az5), glass);
    				B(new BlockPos(b9x, layerY, az5), mainblock);
    				B(new BlockPos(b8x, layerY, az5), mainblock);
    				B(new BlockPos(b7x, layerY, az5), secondblock);
    				B(new BlockPos(b6x, layerY, az5), fence);
    				B(new BlockPos(b5x, layerY, az5), fence);
    				B(new BlockPos(b4x, layerY, az5), fence);
    				B(new BlockPos(b3x, layerY, az5), fence);
    				B(new BlockPos(b2x, layerY, az5), fence);
    				B(new BlockPos(b1x2, layerY, az5), fence);
    				
    				// A fence along x + 10 closes the balcony's short side.
    				B(new BlockPos(b1x2, layerY, az4), fence);
    				B(new BlockPos(b1x2, layerY, az3), fence);
    				B(new BlockPos(b1x2, layerY, az2), fence);
    				B(new BlockPos(b1x2, layerY, az1), fence);
    				B(new BlockPos(b1x2, layerY, bz1), fence);
    				B(new BlockPos(b1x2, layerY, bz10), fence);
    				B(new BlockPos(b1x2, layerY, bz9), fence);
    				B(new BlockPos(b1x2, layerY, bz8), fence);
    				B(new BlockPos(b1x2, layerY, bz7), fence);
    				
    				// The end wall at x - 10 stays solid mainblock on the upper floor.
    				B(new BlockPos(a1x, layerY, az4), mainblock);
    				B(new BlockPos(a1x, layerY, az3), mainblock);
    				B(new BlockPos(a1x, layerY, az2), mainblock);
    				B(new BlockPos(a1x, layerY, az1), mainblock);
    				B(new BlockPos(a1x, layerY, bz1), mainblock);
    				B(new BlockPos(a1x, layerY, bz10), mainblock);
    				B(new BlockPos(a1x, layerY, bz9), mainblock);
    				B(new BlockPos(a1x, layerY, bz8), mainblock);
    				B(new BlockPos(a1x, layerY, bz7), mainblock);
    				
    				// Dividing wall at b7x between the rooms and the balcony. Rows az3 and bz8 are
    				// left for the two doors set just below.
    				B(new BlockPos(b7x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), mainblock);
    				
    				// The doors are placed after the walls in the same section: door2 under door9
    				// on row az3, and door2 under door10 on row bz8, all with B1 and flag 3.
    				B1(new BlockPos(b7x, layerY, az3), door2, 3);
    				B1(new BlockPos(b7x, layerY + 1, az3), door9, 3);
    				B1(new BlockPos(b7x, layerY, bz8), door2, 3);
    				B1(new BlockPos(b7x, layerY + 1, bz8), door10, 3);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Second upper layer repeats the window pattern of ya + 5 up to b7x. The
    				// divider stays open at az3 and bz8 for the door tops, and there is no fence
    				// at this height.
    				int layerY = ya + 6;
    				B(new BlockPos(a1x, layerY, bz6), secondblock);
    				B(new BlockPos(a2x, layerY, bz6), mainblock);
    				B(new BlockPos(a3x, layerY, bz6), glass);
    				B(new BlockPos(a4x, layerY, bz6), mainblock);
    				B(new BlockPos(a5x, layerY, bz6), mainblock);
    				B(new BlockPos(a6x, layerY, bz6), glass);
    				B(new BlockPos(a7x, layerY, bz6), mainblock);
    				B(new BlockPos(a8x, layerY, bz6), mainblock);
    				B(new BlockPos(a9x, layerY, bz6), glass);
    				B(new BlockPos(a10x, layerY, bz6), mainblock);
    				B(new BlockPos(b1x, layerY, bz6), mainblock);
    				B(new BlockPos(b10x, layerY, bz6), glass);
    				B(new BlockPos(b9x, layerY, bz6), mainblock);
    				B(new BlockPos(b8x, layerY, bz6), mainblock);
    				B(new BlockPos(b7x, layerY, bz6), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az5), secondblock);
    				B(new BlockPos(a2x, layerY, az5), mainblock);
    				B(new BlockPos(a3x, layerY, az5), glass);
    				B(new BlockPos(a4x, layerY, az5), mainblock);
    				B(new BlockPos(a5x, layerY, az5), mainblock);
    				B(new BlockPos(a6x, layerY, az5), glass);
    				B(new BlockPos(a7x, layerY, az5), mainblock);
    				B(new BlockPos(a8x, layerY, az5), mainblock);
    				B(new BlockPos(a9x, layerY, az5), glass);
    				B(new BlockPos(a10x, layerY, az5), mainblock);
    				B(new BlockPos(b1x, layerY, az5), mainblock);
    				B(new BlockPos(b10x, layerY, az5), glass);
    				B(new BlockPos(b9x, layerY, az5), mainblock);
    				B(new BlockPos(b8x, layerY, az5), mainblock);
    				B(new BlockPos(b7x, layerY, az5), secondblock);
    				
    				B(new BlockPos(b7x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), mainblock);
    				
    				B(new BlockPos(a1x, layerY, az4), mainblock);
    				B(new BlockPos(a1x, layerY, az3), mainblock);
    				B(new BlockPos(a1x, layerY, az2), mainblock);
    				B(new BlockPos(a1x, layerY, az1), mainblock);
    				B(new BlockPos(a1x, layerY, bz1), mainblock);
    				B(new BlockPos(a1x, layerY, bz10), mainblock);
    				B(new BlockPos(a1x, layerY, bz9), mainblock);
    				B(new BlockPos(a1x, layerY, bz8), mainblock);
    				B(new BlockPos(a1x, layerY, bz7), mainblock);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// The top wall layer closes everything, including the divider above both
    				// doors.
    				int layerY = ya + 7;
    				B(new BlockPos(a1x, layerY, bz6), secondblock);
    				B(new BlockPos(a2x, layerY, bz6), mainblock);
    				B(new BlockPos(a3x, layerY, bz6), mainblock);
    				B(new BlockPos(a4x, layerY, bz6), mainblock);
    				B(new BlockPos(a5x, layerY, bz6), mainblock);
    				B(new BlockPos(a6x, layerY, bz6), mainblock);
    				B(new BlockPos(a7x, layerY, bz6), mainblock);
    				B(new BlockPos(a8x, layerY, bz6), mainblock);
    				B(new BlockPos(a9x, layerY, bz6), mainblock);
    				B(new BlockPos(a10x, layerY, bz6), mainblock);
    				B(new BlockPos(b1x, layerY, bz6), mainblock);
    				B(new BlockPos(b10x, layerY, bz6), mainblock);
    				B(new BlockPos(b9x, layerY, bz6), mainblock);
    				B(new BlockPos(b8x, layerY, bz6), mainblock);
    				B(new BlockPos(b7x, layerY, bz6), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az5), secondblock);
    				B(new BlockPos(a2x, layerY, az5), mainblock);
    				B(new BlockPos(a3x, layerY, az5), mainblock);
    				B(new BlockPos(a4x, layerY, az5), mainblock);
    				B(new BlockPos(a5x, layerY, az5), mainblock);
    				B(new BlockPos(a6x, layerY, az5), mainblock);
    				B(new BlockPos(a7x, layerY, az5), mainblock);
    				B(new BlockPos(a8x, layerY, az5), mainblock);
    				B(new BlockPos(a9x, layerY, az5), mainblock);
    				B(new BlockPos(a10x, layerY, az5), mainblock);
    				B(new BlockPos(b1x, layerY, az5), mainblock);
    				B(new BlockPos(b10x, layerY, az5), mainblock);
    				B(new BlockPos(b9x, layerY, az5), mainblock);
    				B(new BlockPos(b8x, layerY, az5), mainblock);
    				B(new BlockPos(b7x, layerY, az5), secondblock);
    				
    				B(new BlockPos(b7x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az3), mainblock);
    				B(new BlockPos(b7x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz8), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), mainblock);
    				
    				B(new BlockPos(a1x, layerY, az4), mainblock);
    				B(new BlockPos(a1x, layerY, az3), mainblock);
    				B(new BlockPos(a1x, layerY, az2), mainblock);
    				B(new BlockPos(a1x, layerY, az1), mainblock);
    				B(new BlockPos(a1x, layerY, bz1), mainblock);
    				B(new BlockPos(a1x, layerY, bz10), mainblock);
    				B(new BlockPos(a1x, layerY, bz9), mainblock);
    				B(new BlockPos(a1x, layerY, bz8), mainblock);
    				B(new BlockPos(a1x, layerY, bz7), mainblock);
    			}
    			
    			//roof, narrowing towards the top
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// The roof rises one layer at a time while both slopes move one row inward: ya
    				// + 8 uses rows bz7 and az4, ya + 9 uses bz8 and az3, ya + 10 uses bz9 and
    				// az2, ya + 11 uses bz10 and az1, and ya + 12 uses only bz1. It spans only
    				// from a1x to b7x, so the balcony stays open above.
    				int layerY = ya + 8;
    				B(new BlockPos(a1x, layerY, bz7), secondblock);
    				B(new BlockPos(a2x, layerY, bz7), mainblock);
    				B(new BlockPos(a3x, layerY, bz7), mainblock);
    				B(new BlockPos(a4x, layerY, bz7), mainblock);
    				B(new BlockPos(a5x, layerY, bz7), mainblock);
    				B(new BlockPos(a6x, layerY, bz7), mainblock);
    				B(new BlockPos(a7x, layerY, bz7), mainblock);
    				B(new BlockPos(a8x, layerY, bz7), mainblock);
    				B(new BlockPos(a9x, layerY, bz7), mainblock);
    				B(new BlockPos(a10x, layerY, bz7), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    				B(new BlockPos(b10x, layerY, bz7), mainblock);
    				B(new BlockPos(b9x, layerY, bz7), mainblock);
    				B(new BlockPos(b8x, layerY, bz7), mainblock);
    				B(new BlockPos(b7x, layerY, bz7), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az4), secondblock);
    				B(new BlockPos(a2x, layerY, az4), mainblock);
    				B(new BlockPos(a3x, layerY, az4), mainblock);
    				B(new BlockPos(a4x, layerY, az4), mainblock);
    				B(new BlockPos(a5x, layerY, az4), mainblock);
    				B(new BlockPos(a6x, layerY, az4), mainblock);
    				B(new BlockPos(a7x, layerY, az4), mainblock);
    				B(new BlockPos(a8x, layerY, az4), mainblock);
    				B(new BlockPos(a9x, layerY, az4), mainblock);
    				B(new BlockPos(a10x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b10x, layerY, az4), mainblock);
    				B(new BlockPos(b9x, layerY, az4), mainblock);
    				B(new BlockPos(b8x, layerY, az4), mainblock);
    				B(new BlockPos(b7x, layerY, az4), secondblock);
    				
    				// Glass fills the gable ends at b7x and a1x between the two slope rows, for
    				// the seven rows from az3 to bz8.
    				B(new BlockPos(b7x, layerY, az3), glass);
    				B(new BlockPos(b7x, layerY, az2), glass);
    				B(new BlockPos(b7x, layerY, az1), glass);
    				B(new BlockPos(b7x, layerY, bz1), glass);
    				B(new BlockPos(b7x, layerY, bz10), glass);
    				B(new BlockPos(b7x, layerY, bz9), glass);
    				B(new BlockPos(b7x, layerY, bz8), glass);
    				B(new BlockPos(b7x, layerY, bz7), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az3), glass);
    				B(new BlockPos(a1x, layerY, az2), glass);
    				B(new BlockPos(a1x, layerY, az1), glass);
    				B(new BlockPos(a1x, layerY, bz1), glass);
    				B(new BlockPos(a1x, layerY, bz10), glass);
    				B(new BlockPos(a1x, layerY, bz9), glass);
    				B(new BlockPos(a1x, layerY, bz8), glass);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				int layerY = ya + 9;
    				B(new BlockPos(a1x, layerY, bz8), secondblock);
    				B(new BlockPos(a2x, layerY, bz8), mainblock);
    				B(new BlockPos(a3x, layerY, bz8), mainblock);
    				B(new BlockPos(a4x, layerY, bz8), mainblock);
    				B(new BlockPos(a5x, layerY, bz8), mainblock);
    				B(new BlockPos(a6x, layerY, bz8), mainblock);
    				B(new BlockPos(a7x, layerY, bz8), mainblock);
    				B(new BlockPos(a8x, layerY, bz8), mainblock);
    				B(new BlockPos(a9x, layerY, bz8), mainblock);
    				B(new BlockPos(a10x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x, layerY, bz8), mainblock);
    				B(new BlockPos(b10x, layerY, bz8), mainblock);
    				B(new BlockPos(b9x, layerY, bz8), mainblock);
    				B(new BlockPos(b8x, layerY, bz8), mainblock);
    				B(new BlockPos(b7x, layerY, bz8), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az3), secondblock);
    				B(new BlockPos(a2x, layerY, az3), mainblock);
    				B(new BlockPos(a3x, layerY, az3), mainblock);
    				B(new BlockPos(a4x, layerY, az3), mainblock);
    				B(new BlockPos(a5x, layerY, az3), mainblock);
    				B(new BlockPos(a6x, layerY, az3), mainblock);
    				B(new BlockPos(a7x, layerY, az3), mainblock);
    				B(new BlockPos(a8x, layerY, az3), mainblock);
    				B(new BlockPos(a9x, layerY, az3), mainblock);
    				B(new BlockPos(a10x, layerY, az3), mainblock);
    				B(new BlockPos(b1x, layerY, az3), mainblock);
    				B(new BlockPos(b10x, layerY, az3), mainblock);
    				B(new BlockPos(b9x, layerY, az3), mainblock);
    				B(new BlockPos(b8x, layerY, az3), mainblock);
    				B(new BlockPos(b7x, layerY, az3), secondblock);
    				
    				B(new BlockPos(b7x, layerY, az2), glass);
    				B(new BlockPos(b7x, layerY, az1), glass);
    				B(new BlockPos(b7x, layerY, bz1), glass);
    				B(new BlockPos(b7x, layerY, bz10), glass);
    				B(new BlockPos(b7x, layerY, bz9), glass);
    				
    				B(new BlockPos(a1x, layerY, az2), glass);
    				B(new BlockPos(a1x, layerY, az1), glass);
    				B(new BlockPos(a1x, layerY, bz1), glass);
    				B(new BlockPos(a1x, layerY, bz10), glass);
    				B(new BlockPos(a1x, layerY, bz9), glass);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// At ya + 10 the slopes sit on bz9 and az2, and the gable glass shrinks to the
    				// three middle rows.
    				int layerY = ya + 10;
    				B(new BlockPos(a1x, layerY, bz9), secondblock);
    				B(new BlockPos(a2x, layerY, bz9), mainblock);
    				B(new BlockPos(a3x, layerY, bz9), mainblock);
    				B(new BlockPos(a4x, layerY, bz9), mainblock);
    				B(new BlockPos(a5x, layerY, bz9), mainblock);
    				B(new BlockPos(a6x, layerY, bz9), mainblock);
    				B(new BlockPos(a7x, layerY, bz9), mainblock);
    				B(new BlockPos(a8x, layerY, bz9), mainblock);
    				B(new BlockPos(a9x, layerY, bz9), mainblock);
    				B(new BlockPos(a10x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x, layerY, bz9), mainblock);
    				B(new BlockPos(b10x, layerY, bz9), mainblock);
    				B(new BlockPos(b9x, layerY, bz9), mainblock);
    				B(new BlockPos(b8x, layerY, bz9), mainblock);
    				B(new BlockPos(b7x, layerY, bz9), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az2), secondblock);
    				B(new BlockPos(a2x, layerY, az2), mainblock);
    				B(new BlockPos(a3x, layerY, az2), mainblock);
    				B(new BlockPos(a4x, layerY, az2), mainblock);
    				B(new BlockPos(a5x, layerY, az2), mainblock);
    				B(new BlockPos(a6x, layerY, az2), mainblock);
    				B(new BlockPos(a7x, layerY, az2), mainblock);
    				B(new BlockPos(a8x, layerY, az2), mainblock);
    				B(new BlockPos(a9x, layerY, az2), mainblock);
    				B(new BlockPos(a10x, layerY, az2), mainblock);
    				B(new BlockPos(b1x, layerY, az2), mainblock);
    				B(new BlockPos(b10x, layerY, az2), mainblock);
    				B(new BlockPos(b9x, layerY, az2), mainblock);
    				B(new BlockPos(b8x, layerY, az2), mainblock);
    				B(new BlockPos(b7x, layerY, az2), secondblock);
    				
    				B(new BlockPos(b7x, layerY, az1), glass);
    				B(new BlockPos(b7x, layerY, bz1), glass);
    				B(new BlockPos(b7x, layerY, bz10), glass);
    				
    				B(new BlockPos(a1x, layerY, az1), glass);
    				B(new BlockPos(a1x, layerY, bz1), glass);
    				B(new BlockPos(a1x, layerY, bz10), glass);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// At ya + 11 the slopes reach bz10 and az1, leaving only row bz1 between them.
    				int layerY = ya + 11;
    				B(new BlockPos(a1x, layerY, bz10), secondblock);
    				B(new BlockPos(a2x, layerY, bz10), mainblock);
    				B(new BlockPos(a3x, layerY, bz10), mainblock);
    				B(new BlockPos(a4x, layerY, bz10), mainblock);
    				B(new BlockPos(a5x, layerY, bz10), mainblock);
    				B(new BlockPos(a6x, layerY, bz10), mainblock);
    				B(new BlockPos(a7x, layerY, bz10), mainblock);
    				B(new BlockPos(a8x, layerY, bz10), mainblock);
    				B(new BlockPos(a9x, layerY, bz10), mainblock);
    				B(new BlockPos(a10x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b10x, layerY, bz10), mainblock);
    				B(new BlockPos(b9x, layerY, bz10), mainblock);
    				B(new BlockPos(b8x, layerY, bz10), mainblock);
    				B(new BlockPos(b7x, layerY, bz10), secondblock);
    				
    				B(new BlockPos(a1x, layerY, az1), secondblock);
    				B(new BlockPos(a2x, layerY, az1), mainblock);
    				B(new BlockPos(a3x, layerY, az1), mainblock);
    				B(new BlockPos(a4x, layerY, az1), mainblock);
    				B(new BlockPos(a5x, layerY, az1), mainblock);
    				B(new BlockPos(a6x, layerY, az1), mainblock);
    				B(new BlockPos(a7x, layerY, az1), mainblock);
    				B(new BlockPos(a8x, layerY, az1), mainblock);
    				B(new BlockPos(a9x, layerY, az1), mainblock);
    				B(new BlockPos(a10x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b10x, layerY, az1), mainblock);
    				B(new BlockPos(b9x, layerY, az1), mainblock);
    				B(new BlockPos(b8x, layerY, az1), mainblock);
    				B(new BlockPos(b7x, layerY, az1), secondblock);
    				
    				B(new BlockPos(b7x, layerY, bz1), glass);
    				B(new BlockPos(a1x, layerY, bz1), glass);
    				// Row bz1 under the ridge holds glowstone from a2x to b8x, with glass at both
    				// gable ends; the ridge layer above covers it.
    				B(new BlockPos(a2x, layerY, bz1), glowstone);
    				B(new BlockPos(a3x, layerY, bz1), glowstone);
    				B(new BlockPos(a4x, layerY, bz1), glowstone);
    				B(new BlockPos(a5x, layerY, bz1), glowstone);
    				B(new BlockPos(a6x, layerY, bz1), glowstone);
    				B(new BlockPos(a7x, layerY, bz1), glowstone);
    				B(new BlockPos(a8x, layerY, bz1), glowstone);
    				B(new BlockPos(a9x, layerY, bz1), glowstone);
    				B(new BlockPos(a10x, layerY, bz1), glowstone);
    				B(new BlockPos(b1x, layerY, bz1), glowstone);
    				B(new BlockPos(b10x, layerY, bz1), glowstone);
    				B(new BlockPos(b9x, layerY, bz1), glowstone);
    				B(new BlockPos(b8x, layerY, bz1), glowstone);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				//roof ridge
    				int layerY = ya + 12;
    				// Ridge along the reference z, the only roof row at ya + 12, ending in
    				// secondblock at a1x and b7x.
    				B(new BlockPos(a1x, layerY, bz1), secondblock);
    				B(new BlockPos(a2x, layerY, bz1), mainblock);
    				B(new BlockPos(a3x, layerY, bz1), mainblock);
    				B(new BlockPos(a4x, layerY, bz1), mainblock);
    				B(new BlockPos(a5x, layerY, bz1), mainblock);
    				B(new BlockPos(a6x, layerY, bz1), mainblock);
    				B(new BlockPos(a7x, layerY, bz1), mainblock);
    				B(new BlockPos(a8x, layerY, bz1), mainblock);
    				B(new BlockPos(a9x, layerY, bz1), mainblock);
    				B(new BlockPos(a10x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b10x, layerY, bz1), mainblock);
    				B(new BlockPos(b9x, layerY, bz1), mainblock);
    				B(new BlockPos(b8x, layerY, bz1), mainblock);
    				B(new BlockPos(b7x, layerY, bz1), secondblock);
    			}
    			
    			//inner wall of the ground floor
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Inner wall at x on the ground floor. At ya + 1 it covers only rows az4, az1,
    				// bz1, bz10 and bz7, leaving az3, az2, bz9 and bz8 open. With the pillars
    				// later placed at ya on the same five rows, this makes two openings two blocks
    				// high.
    				int layerY = ya + 1;
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// At ya + 2 and ya + 3 the inner wall is full across the nine rows from az4 to
    				// bz7, above those openings.
    				int layerY = ya + 2;
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az3), mainblock);
    				B(new BlockPos(b1x, layerY, az2), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    			}
    			
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				int layerY = ya + 3;
    				B(new BlockPos(b1x, layerY, az4), mainblock);
    				B(new BlockPos(b1x, layerY, az3), mainblock);
    				B(new BlockPos(b1x, layerY, az2), mainblock);
    				B(new BlockPos(b1x, layerY, az1), mainblock);
    				B(new BlockPos(b1x, layerY, bz1), mainblock);
    				B(new BlockPos(b1x, layerY, bz10), mainblock);
    				B(new BlockPos(b1x, layerY, bz9), mainblock);
    				B(new BlockPos(b1x, layerY, bz8), mainblock);
    				B(new BlockPos(b1x, layerY, bz7), mainblock);
    			}
    			
    			//front doors
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Front doors at b4x and b5x in the bz6 wall, with door3 below and door9 and
    				// door10 above. This step runs after the wall layers, so it replaces the
    				// blocks placed at b5x and fills the gap at b4x.
    				B1(new BlockPos(b4x, ya, bz6), door3, 3);
    				B1(new BlockPos(b4x, ya + 1, bz6), door9, 3);
    				B1(new BlockPos(b5x, ya, bz6), door3, 3);
    				B1(new BlockPos(b5x, ya + 1, bz6), door10, 3);
    			}
    			
    			//kitchen, beds and slabs on the ground floor
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				int layerY = ya;
    				// Four field_150460_al states with FACING set to WEST in the b2x column (x +
    				// 9), on rows bz9, az2, bz10 and az1, with field_150462_ai between them on
    				// bz1.
    				B(new BlockPos(b2x, layerY, bz9), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
    				B(new BlockPos(b2x, layerY, az2), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
    				B(new BlockPos(b2x, layerY, bz1), Blocks.field_150462_ai.func_176223_P());
    				B(new BlockPos(b2x, layerY, bz10), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
    				B(new BlockPos(b2x, layerY, az1), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
    				// field_150376_bx states with metadata wood at a2x on rows az4 and az1,
    				// whichever body branch was taken. Between them, on rows az2 and az3,
    				// field_150324_C metadata 1 sits at a3x and metadata 9 at a2x; all use flag 3.
    				B1(new BlockPos(a2x, ya, az4), Blocks.field_150376_bx.func_176203_a(wood), 3);
    				B1(new BlockPos(a3x, ya, az2), Blocks.field_150324_C.func_176203_a(1), 3);
    				B1(new BlockPos(a2x, ya, az2), Blocks.field_150324_C.func_176203_a(9), 3);
    				B1(new BlockPos(a3x, ya, az3), Blocks.field_150324_C.func_176203_a(1), 3);
    				B1(new BlockPos(a2x, ya, az3), Blocks.field_150324_C.func_176203_a(9), 3);
    				B1(new BlockPos(a2x, ya, az1), Blocks.field_150376_bx.func_176203_a(wood), 3);
    			}
    			
    			//ground floor torches
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Torch states at ya + 2: metadata 2 along b2x and a10x, and metadata 1 along
    				// a2x and b10x. The a10x and b10x pairs sit on either side of the inner wall
    				// at x.
    				int layerY = ya + 2;
    				B1(new BlockPos(b2x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(b2x, layerY, az4), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(a2x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(a2x, layerY, az4), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b10x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b10x, layerY, bz10), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b10x, layerY, az1), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b10x, layerY, az4), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(a10x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(a10x, layerY, bz10), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(a10x, layerY, az1), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(a10x, layerY, az4), Blocks.field_150478_aa.func_176203_a(2), 3);
    			}
    			
    			//chests and crafting table on the upper floor
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Upper-floor field_150486_ae default states along rows bz7 and az4, with gaps
    				// at some columns, and field_150462_ai at b8x on row bz1, beside the divider.
    				int layerY = ya + 5;
    				B(new BlockPos(a4x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a5x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a7x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a8x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a10x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(b1x, layerY, bz7), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a7x, layerY, az4), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a8x, layerY, az4), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(a10x, layerY, az4), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(b1x, layerY, az4), Blocks.field_150486_ae.func_176223_P());
    				B(new BlockPos(b8x, layerY, bz1), Blocks.field_150462_ai.func_176223_P());
    			}
    			
    			//standing torches on the balcony and the railing
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Torch metadata 0 at ya + 6, one layer above the fences: on the balcony
    				// corners at b1x2 and on the railing ends at a4x.
    				int layerY = ya + 6;
    				B1(new BlockPos(b1x2, layerY, bz6), Blocks.field_150478_aa.func_176203_a(0), 3);
    				B1(new BlockPos(b1x2, layerY, az5), Blocks.field_150478_aa.func_176203_a(0), 3);
    				B1(new BlockPos(a4x, layerY, bz9), Blocks.field_150478_aa.func_176203_a(0), 3);
    				B1(new BlockPos(a4x, layerY, az2), Blocks.field_150478_aa.func_176203_a(0), 3);
    			}
    			
    			//torches on both sides of the upper floor wall
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Torch pairs at ya + 7 in columns b8x (x + 3) and b6x (x + 5), on either side
    				// of the divider at b7x. Those at b8x use metadata 2 and those at b6x metadata
    				// 1.
    				int layerY = ya + 7;
    				B1(new BlockPos(b8x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(b8x, layerY, bz9), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(b8x, layerY, az2), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(b8x, layerY, az4), Blocks.field_150478_aa.func_176203_a(2), 3);
    				B1(new BlockPos(b6x, layerY, bz7), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b6x, layerY, bz9), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b6x, layerY, az2), Blocks.field_150478_aa.func_176203_a(1), 3);
    				B1(new BlockPos(b6x, layerY, az4), Blocks.field_150478_aa.func_176203_a(1), 3);
    			}
    			
    			//pillars under the inner wall
    			if(	this.worldObj.func_180495_p(center).func_177230_c().func_149688_o() == Material.field_151579_a)
    			{
    				// Pillars in secondblock under the inner wall, on the same five rows as its ya
    				// + 1 layer. This is the last section and the only one that writes the
    				// reference block (b1x, ya, bz1). Moving it earlier would let that block
    				// decide the tests of the sections after it.
    				int layerY = ya;
    				B(new BlockPos(b1x, layerY, az4), secondblock);
    				B(new BlockPos(b1x, layerY, az1), secondblock);
    				B(new BlockPos(b1x, layerY, bz1), secondblock);
    				B(new BlockPos(b1x, layerY, bz10), secondblock);
    				B(new BlockPos(b1x, layerY, bz7), secondblock);
    			}
            }
        }
    }
    
  /**
   * Writes one state through the world's func_175656_a and returns that call's boolean. Every
   * house placement ignores the result, so a false return does not stop the build.
   */
  public boolean B(BlockPos setpos, IBlockState Block) {
        return this.worldObj.func_175656_a(setpos, Block);
    }

  
  /**
   * Same as B, but passes an extra integer to func_180501_a. Every call in this class passes 3,
   * for the states given explicit metadata: stairs, doors, torches and the field_150324_C pairs.
   */
  public boolean B1(BlockPos setpos, IBlockState state, int p_175900_2_) {
      return this.worldObj.func_180501_a(setpos, state, p_175900_2_);
  }
  
    /**
     * Returns the same map instance that doExplosionA fills, not a copy, so callers see and can
     * change its contents. It stays empty until doExplosionA pushes a player.
     */
    public Map func_77277_b()
    {
        return this.playerKnockback;
    }
    
    
    /**
     * Resolves a living owner. It returns null without a source entity, the func_94083_c() result
     * when the source is an EntityMankindsMarkPrimed, the source itself when it is an
     * EntityLivingBase, and null for any other entity.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityMankindsMarkPrimed ? ((EntityMankindsMarkPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
 
}
