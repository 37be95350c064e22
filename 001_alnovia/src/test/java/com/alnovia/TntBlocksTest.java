/*
 * Runs the mod's explosive blocks and thrown items in a WorldTest world and checks what each
 * leaves behind. Each test places a block with place, sets it off with light, a nearby blast, a
 * break or an arrow, advances the game with game.tick, and then reads the world back through
 * count, block and entities. The helpers air, crater, changedBeyond, below and above set the boxes
 * where results are measured, relative to the shared spots at and landing. Tests that change
 * static AlnoVia settings save them first and restore them in a finally block, because those
 * fields outlive a single test.
 */
package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.Test;

/** The TNT blocks and the thrown items: each placed, lit with flint and steel (or thrown) and left to blow. */
public class TntBlocksTest extends WorldTest {
	/**
	 * The spot most tests work around, y=64; place clicks the top of the block one below it, and
	 * results are checked on the layers around y=63.
	 */
	private final BlockPos at = new BlockPos(5, 64, 5);

	/**
	 * Places the named alnovia block at at, lights it and runs the given ticks; with 0 ticks it
	 * only places and lights, so first-generation entities can be counted before any tick.
	 */
	private void blow(String name, int ticks) {
		place("alnovia:" + name, at);
		light(at);
		game.tick(ticks);
	}

	/**
	 * Counts Blocks.field_150350_a in the inclusive box between the corners; 4,61,4 to 6,63,6 is 3
	 * by 3 by 3, so 27 means every block in it matched.
	 */
	private int air(int x1, int y1, int z1, int x2, int y2, int z2) {
		return count(Blocks.field_150350_a, new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
	}

	/**
	 * Live charges of the three types the Chicxulub leaves behind; the test waits for this sum to
	 * reach zero.
	 */
	private int chicxulubChargesLeft() {
		return entities(EntityAstroidPrimed.class).size() + entities(EntityAstroid2Primed.class).size() + entities(EntityChicxulub2Primed.class).size();
	}

	@Test
	public void chicxulubMeteorDigsACraterThrowsAsteroidsThatBlowUpAroundAndItsCraterChargeGoesOff() {
		place("alnovia:Chicxulub", at);
		light(at);
		// Lighting must leave exactly one EntityChicxulubPrimed, starting at y 1088.5, and one
		// EntityChicxulub2Primed beside it.
		EntityChicxulubPrimed meteor = entities(EntityChicxulubPrimed.class).get(0);
		assertEquals(1088.5D, meteor.field_70163_u, 0.01D);
		assertEquals(1, entities(EntityChicxulub2Primed.class).size());
		while (!meteor.field_70128_L) game.tick(1);
		// Once the meteor's field_70128_L is set there must be 512 of each asteroid type, a second
		// crater charge, and a fully matched 27-block box under the spot.
		assertEquals(512, entities(EntityAstroidPrimed.class).size());
		assertEquals(512, entities(EntityAstroid2Primed.class).size());
		assertEquals(2, entities(EntityChicxulub2Primed.class).size());
		assertEquals(27, air(4, 61, 4, 6, 63, 6));
		// Ticks in steps of 10 and stops once no charge is left, or at most one step past
		// MeteorTNTfuse, so a charge that never goes off fails the next assertion instead of
		// hanging.
		for (int t = 0; t <= AlnoVia.MeteorTNTfuse && chicxulubChargesLeft() > 0; t += 10) game.tick(10);
		assertEquals(0, chicxulubChargesLeft());
		// More than 2000 matches in the ring between the 121-wide and 41-wide squares on layer 63,
		// so the asteroids cleared ground far from the crater as well.
		assertTrue(air(-55, 63, -55, 65, 63, 65) - air(-15, 63, -15, 25, 63, 25) > 2000);
	}

	@Test
	public void chicxulubSetOffByABlastGivesEachOfItsChargesItsOwnFuseShortened() {
		place("alnovia:Chicxulub", at);
		// Calls world.func_72876_a two blocks along z from the block; both primed charges must
		// then hold MeteorTNTfuse / FullReactBenchmark as their fuse, by integer division, each on
		// its own entity.
		world.func_72876_a(null, 5.5D, 64.5D, 7.5D, 4.0F, true);
		assertEquals(AlnoVia.MeteorTNTfuse / AlnoVia.FullReactBenchmark, entities(EntityChicxulubPrimed.class).get(0).fuse);
		assertEquals(AlnoVia.MeteorTNTfuse / AlnoVia.FullReactBenchmark, entities(EntityChicxulub2Primed.class).get(0).fuse);
	}

	@Test
	public void compactTntClearsARoundHoleWhateverStandsInIt() {
		// The tests use 81 ticks throughout as enough for a lit block's fuse to run out.
		blow("CompactTNT", 81);
		assertEquals(27, air(4, 61, 4, 6, 63, 6));
		// Stone left at y=56, eight below the spot, bounds how deep the hole reaches.
		assertEquals(Blocks.stone, block(new BlockPos(5, 56, 5)));
	}

	@Test
	public void cubicTntBlowsThroughTheExistingCubicExplosion() {
		blow("CubicTNT", 81);
		assertTrue(entities(EntityCubicTNTPrimed.class).isEmpty());
		// 18 is the whole 3 by 2 by 3 box from y=62 to 63 around the spot.
		assertEquals(18, air(4, 62, 4, 6, 63, 6));
	}

	@Test
	public void cubicTntGoingOffJustAboveBedrockLeavesTheBedrock() throws Exception {
		// Summons the primed entity directly at y=2 instead of placing a block; no block on layer
		// 0 of the 11 by 11 area may become field_150350_a.
		game.summon("CubicTNTPrimed", 5.5D, 2.0D, 5.5D);
		game.tick(81);
		assertEquals(0, air(0, 0, 0, 10, 0, 10));
	}

	@Test
	public void customTntBlowsAHoleWithTheDefaultSettings() {
		blow("CustomTNT", 81);
		assertEquals(18, air(4, 62, 4, 6, 63, 6));
		// With default settings no Blocks.field_150347_e may appear in the 11 by 16 by 11 box; the
		// next test expects some once placement is switched on.
		assertEquals(0, count(Blocks.field_150347_e, new BlockPos(0, 55, 0), new BlockPos(10, 70, 10)));
	}

	@Test
	public void customTntDropsNothingWhenTheSettingSaysItLeavesNoDestroyedBlocks() {
		// Saved so the finally block restores it even when an assertion fails.
		boolean leaves = AlnoVia.CustomTNTleavesDestroyedBlocks;
		AlnoVia.CustomTNTleavesDestroyedBlocks = false;
		try {
			blow("CustomTNT", 81);
			assertEquals(18, air(4, 62, 4, 6, 63, 6));
			assertTrue(entities(EntityItem.class).isEmpty());
		} finally {
			AlnoVia.CustomTNTleavesDestroyedBlocks = leaves;
		}
	}

	@Test
	public void customTntPlacesTheBlockTheUserChoseAndAirForAnIdNothingHolds() {
		boolean places = AlnoVia.CustomTNTplacesBlocksAfterExplosion;
		int type = AlnoVia.CustomTNTtypeOfBlockPlaced, common = AlnoVia.CustomTNThowCommonIsBlock;
		AlnoVia.CustomTNTplacesBlocksAfterExplosion = true;
		// Block type 4 at commonness 2; the check asks only for more than five
		// Blocks.field_150347_e in the box.
		AlnoVia.CustomTNTtypeOfBlockPlaced = 4;
		AlnoVia.CustomTNThowCommonIsBlock = 2;
		try {
			blow("CustomTNT", 81);
			assertTrue(count(Blocks.field_150347_e, new BlockPos(0, 55, 0), new BlockPos(10, 70, 10)) > 5);
			// Type 11 must leave field_150350_a under a second block placed 30 along x, outside
			// the first block's 0 to 10 box.
			AlnoVia.CustomTNTtypeOfBlockPlaced = 11;
			BlockPos far = at.func_177982_a(30, 0, 0);
			place("alnovia:CustomTNT", far);
			light(far);
			game.tick(81);
			assertEquals(Blocks.field_150350_a, block(far.func_177977_b()));
		} finally {
			AlnoVia.CustomTNTplacesBlocksAfterExplosion = places;
			AlnoVia.CustomTNTtypeOfBlockPlaced = type;
			AlnoVia.CustomTNThowCommonIsBlock = common;
		}
	}

	@Test
	public void fireTntBlowsTwoHolesOnOneColumnAndLeavesFire() {
		blow("FireTNT", 81);
		// Two separate spots on the column at 5,5, at y=63 and y=58, must both be cleared.
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 63, 5)));
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 58, 5)));
		assertTrue(count(Blocks.field_150480_ab, new BlockPos(0, 50, 0), new BlockPos(10, 66, 10)) > 0);
	}

	@Test
	public void flatTntClearsWhatStandsAboveTheGroundAndLeavesTheGround() {
		// Three stones above ground, two stacked at 7,64 and 7,65 and one at 5,66,3; all 11 by 9
		// by 11 blocks from y=64 to 72 must end up field_150350_a while all 121 at y=63 stay
		// field_150349_c.
		world.func_175656_a(new BlockPos(7, 64, 5), Blocks.stone.func_176223_P());
		world.func_175656_a(new BlockPos(7, 65, 5), Blocks.stone.func_176223_P());
		world.func_175656_a(new BlockPos(5, 66, 3), Blocks.stone.func_176223_P());
		blow("FlatTNT", 81);
		assertEquals(11 * 9 * 11, air(0, 64, 0, 10, 72, 10));
		assertEquals(121, count(Blocks.field_150349_c, new BlockPos(0, 63, 0), new BlockPos(10, 63, 10)));
	}

	@Test
	public void floatingIslandTntBuildsAnIslandTwentyBlocksUp() {
		blow("FloatingIslandTNT", 81);
		// field_150349_c at y=84, twenty-one above the ground layer, and field_150346_d two below
		// it, while the 121 ground blocks keep their type.
		assertEquals(Blocks.field_150349_c, block(new BlockPos(5, 84, 5)));
		assertEquals(Blocks.field_150346_d, block(new BlockPos(5, 82, 5)));
		assertTrue(count(Blocks.field_150349_c, new BlockPos(0, 84, 0), new BlockPos(10, 84, 10)) > 20);
		assertEquals(121, count(Blocks.field_150349_c, new BlockPos(0, 63, 0), new BlockPos(10, 63, 10)));
	}

	@Test
	public void floatingTntRisesAndBlowsTheRoofAway() {
		// A 3 by 3 stone roof at y=70, six above the block; all nine must be cleared.
		for (int x = 4; x <= 6; x++)
			for (int z = 4; z <= 6; z++) world.func_175656_a(new BlockPos(x, 70, z), Blocks.stone.func_176223_P());
		blow("FloatingTNT", 81);
		assertEquals(9, air(4, 70, 4, 6, 70, 6));
	}

	@Test
	public void mankindsMarkBuildsItsHouses() {
		// Only 45 ticks here; the primed entity must be gone and its wood and glass counts already
		// above 100 each.
		blow("MankindsMark", 45);
		assertTrue(entities(EntityMankindsMarkPrimed.class).isEmpty());
		assertTrue(count(Blocks.field_150344_f, new BlockPos(-10, 55, -10), new BlockPos(20, 80, 20)) > 100);
		assertTrue(count(Blocks.field_150359_w, new BlockPos(-10, 55, -10), new BlockPos(20, 80, 20)) > 100);
	}

	@Test
	public void meteorShowerTntRainsMeteorsThatBlowUpOnTheGround() {
		// Ticks 0 so the 11 first-stage entities are counted before one more tick turns them into
		// 220 of the second type.
		blow("MeteorShowerTNT", 0);
		assertEquals(11, entities(EntityMeteorShowerTNTPrimed.class).size());
		game.tick(1);
		assertEquals(220, entities(EntityMeteorShowerTNTPrimed2.class).size());
		// One tick past MeteorShowerTNTfuse every second-stage meteor must be gone and more than
		// 1000 blocks of layer 63 cleared in a 311-wide square.
		game.tick(AlnoVia.MeteorShowerTNTfuse + 1);
		assertTrue(entities(EntityMeteorShowerTNTPrimed2.class).isEmpty());
		assertTrue(air(-150, 63, -150, 160, 63, 160) > 1000);
	}

	@Test
	public void meteorTntBlowsAtOnceAndItsMeteorFallsOnTheCraterLater() {
		// After 5 ticks the first entity is gone and the second sits above y=1000; the crater then
		// counted is the baseline the later fall must beat by more than 30.
		blow("MeteorTNT", 5);
		EntityMeteorTNTPrimed2 meteor = entities(EntityMeteorTNTPrimed2.class).get(0);
		assertTrue(entities(EntityMeteorTNTPrimed.class).isEmpty());
		assertTrue(meteor.field_70163_u > 1000.0D);
		int crater = air(0, 50, 0, 10, 63, 10);
		assertTrue(crater > 30);
		game.tick(180);
		assertTrue(meteor.field_70128_L);
		assertTrue(air(0, 50, 0, 10, 63, 10) > crater + 30);
	}

	@Test
	public void miningFlatTntDigsAFlatPitAsDeepAsItsSize() {
		blow("MiningFlatTNT", 81);
		// The column at 5,5 is cleared from y=60 to 63, four blocks, with stone still at 59.
		assertEquals(4, air(5, 60, 5, 5, 63, 5));
		assertEquals(Blocks.stone, block(new BlockPos(5, 59, 5)));
	}

	@Test
	public void mountainTopRemovalClearsAStoneHillAboveItsHeightAndLeavesTheGround() {
		place("alnovia:MountainTopRemoval", at);
		// Fills a 21 by 3 by 21 stone hill around the placed block and skips its own position, so
		// the filling leaves the block to be lit; 441 is 21 by 21.
		for (int x = -5; x <= 15; x++)
			for (int y = 64; y <= 66; y++)
				for (int z = -5; z <= 15; z++) if (!at.equals(new BlockPos(x, y, z))) world.func_175656_a(new BlockPos(x, y, z), Blocks.stone.func_176223_P());
		light(at);
		game.tick(81);
		assertEquals(0, count(Blocks.stone, new BlockPos(-5, 64, -5), new BlockPos(15, 66, 15)));
		assertEquals(441, count(Blocks.field_150349_c, new BlockPos(-5, 63, -5), new BlockPos(15, 63, 15)));
	}

	@Test
	public void multiplyTntBlowsNineTimesOnASquare() {
		blow("MultiplyTNT", 81);
		// The nine points with x and z in 1, 5 and 9 on layer 63, four apart around the spot at
		// 5,5.
		for (int x = 1; x <= 9; x += 4)
			for (int z = 1; z <= 9; z += 4) assertEquals(Blocks.field_150350_a, block(new BlockPos(x, 63, z)));
	}

	@Test
	public void fallingChicxulubAndMeteorChargesAreDrawnAsTheMeteorite() {
		place("alnovia:Chicxulub", at);
		light(at);
		place("alnovia:MeteorTNT", at.func_177982_a(40, 0, 0));
		light(at.func_177982_a(40, 0, 0));
		// The test reads the states collected in this list after each render call and clears it
		// first, so its size counts one entity's draws.
		List<IBlockState> drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
		for (Entity e : new Entity[] {entities(EntityChicxulubPrimed.class).get(0), entities(EntityMeteorTNTPrimed2.class).get(0)}) {
			drawn.clear();
			RenderingRegistry.getRenderer(e.getClass()).func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
			assertEquals(1, drawn.size());
			assertEquals(AlnoVia.Meteorite.func_176223_P(), drawn.get(0));
		}
	}

	/**
	 * Places and lights a block, then asserts at already holds field_150350_a, so lighting turned
	 * the block into its entity at once.
	 */
	private void lightNew(String name) {
		place(name, at);
		light(at);
		assertEquals(Blocks.field_150350_a, block(at));
	}

	/** Block changes to the given block farther than the distance from the block's spot, sideways. */
	private int changedBeyond(Block to, int distance) {
		// Counts entries of world.changes, whose element 0 is the position and element 2 the new
		// state, where the state's block is to and the horizontal squared distance from at exceeds
		// distance squared; with distance 10, dx=8,dz=7 counts (113 > 100) but dx=7,dz=7 does not
		// (98).
		int n = 0;
		for (Object[] change : world.changes) {
			BlockPos pos = (BlockPos)change[0];
			int dx = pos.func_177958_n() - at.func_177958_n(), dz = pos.func_177952_p() - at.func_177952_p();
			if (((IBlockState)change[2]).func_177230_c() == to && dx * dx + dz * dz > distance * distance) n++;
		}
		return n;
	}

	/**
	 * below and above give opposite corners 8 under and 8 over at; with offsets -8,-8 and 8,8 the
	 * box is a 17-block cube.
	 */
	private BlockPos below(int dx, int dz) { return at.func_177982_a(dx, -8, dz); }

	private BlockPos above(int dx, int dz) { return at.func_177982_a(dx, 8, dz); }

	@Test
	public void nuclearTntBlowsItsCentreAndARingOfEightSideCharges() {
		lightNew("alnovia:NuclearTNT");
		assertEquals(1, entities(EntityNuclearTNTPrimed.class).size());
		assertEquals(8, entities(EntityNuclearTNT2Primed.class).size());
		game.tick(81);
		assertTrue(entities(EntityNuclearTNT2Primed.class).isEmpty() && entities(EntityNuclearTNTPrimed.class).isEmpty());
		// The centre plus four points 80 out along the axes and four at 50,50 diagonally; each
		// needs field_150350_a one layer below at and some field_150480_ab in a 17-block cube
		// around it.
		int[][] ring = {{0, 0}, {80, 0}, {-80, 0}, {0, 80}, {0, -80}, {50, 50}, {-50, 50}, {50, -50}, {-50, -50}};
		for (int[] spot : ring) {
			assertEquals(Blocks.field_150350_a, block(at.func_177982_a(spot[0], -1, spot[1])));
			assertTrue(count(Blocks.field_150480_ab, below(spot[0] - 8, spot[1] - 8), above(spot[0] + 8, spot[1] + 8)) > 0);
		}
	}

	@Test
	public void easterEggThrowsSixHamsThatThrowSixEachAndTheChainEnds() {
		lightNew("alnovia:EasterEgg");
		game.tick(81);
		assertEquals(6, entities(EntityPickleHam2Primed.class).size());
		assertTrue(count(Blocks.field_150423_aK, below(-8, -8), above(8, 8)) + count(Blocks.field_150440_ba, below(-8, -8), above(8, 8)) > 10);
		// A set of every EntityPickleHam3Primed seen over 170 ticks, so entities that appear and
		// vanish between checks still count once each; 36 is six from each of the six.
		Set<EntityPickleHam3Primed> thrown = new HashSet<EntityPickleHam3Primed>();
		for (int i = 0; i < 170; i++) {
			game.tick(1);
			thrown.addAll(entities(EntityPickleHam3Primed.class));
		}
		assertEquals(36, thrown.size());
		assertTrue(entities(EntityPickleHam3Primed.class).isEmpty() && entities(EntityPickleHam2Primed.class).isEmpty());
		assertTrue(changedBeyond(Blocks.field_150423_aK, 10) > 0);
	}

	@Test
	public void pompeiiThrowsBurningRocksThenBlowsAndPoursLava() {
		lightNew("alnovia:Pompeii");
		game.tick(81);
		// 32 rocks right after the block goes off; 140 ticks later the main entity must be gone
		// and the ground under at changed.
		assertEquals(32, entities(EntityPompeiiRockPrimed.class).size());
		game.tick(140);
		assertTrue(entities(EntityPompeiiPrimed.class).isEmpty());
		assertNotEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		assertTrue(count(Blocks.field_150343_Z, below(-8, -8), above(8, 8)) > 0);
		// More than 100 field_150356_k in the 7 by 7 by 7 box starting two above at.
		assertTrue(count(Blocks.field_150356_k, at.func_177982_a(-3, 2, -3), at.func_177982_a(3, 8, 3)) > 100);
		game.tick(80);
		assertTrue(entities(EntityPompeiiRockPrimed.class).isEmpty());
		assertTrue(changedBeyond(Blocks.field_150480_ab, 12) > 0);
	}

	@Test
	public void poseidonsWaveFloodsAndBringsAStorm() {
		lightNew("alnovia:PoseidonsWave");
		game.tick(81);
		assertTrue(entities(EntityPoseidonsWavePrimed.class).isEmpty());
		assertEquals(Blocks.field_150358_i, block(at.func_177977_b()));
		assertTrue(count(Blocks.field_150358_i, below(-8, -8), above(8, 8)) > 300);
		// The world info's raining and thundering flags must both be set by the blast.
		assertTrue(world.func_72912_H().raining && world.func_72912_H().thundering);
	}

	@Test
	public void reactionTntWaitsThenSetsOffBlastsScatteredAroundIt() {
		lightNew("alnovia:ReactionTNT");
		EntityReactionTNTPrimed primed = entities(EntityReactionTNTPrimed.class).get(0);
		// After 100 ticks the entity still exists and the 61 by 61 box from 8 to 1 below at holds
		// no field_150350_a; 151 ticks later it must be gone with over 500 changes beyond 10
		// blocks.
		game.tick(100);
		assertFalse(primed.field_70128_L);
		assertEquals(0, count(Blocks.field_150350_a, below(-30, -30), at.func_177982_a(30, -1, 30)));
		game.tick(151);
		assertTrue(primed.field_70128_L);
		assertTrue(changedBeyond(Blocks.field_150350_a, 10) > 500);
	}

	@Test
	public void tntFireworkClimbsAndBurstsHighAboveTheGround() {
		lightNew("alnovia:TNTFirework");
		EntityTNTFireworkPrimed firework = entities(EntityTNTFireworkPrimed.class).get(0);
		game.tick(40);
		// At 40 ticks the firework is above y=100; after 41 more it must be gone, still above 74,
		// with the ground below untouched.
		assertTrue(firework.field_70163_u > 100.0D);
		game.tick(41);
		assertTrue(firework.field_70128_L && firework.field_70163_u > 74.0D);
		assertEquals(0, count(Blocks.field_150350_a, below(-8, -8), at.func_177982_a(8, -1, 8)));
	}

	/** Blocks gone from the ground within r of the column at pos. */
	private int crater(BlockPos pos, int r) {
		// The square of side 2r+1 from 10 below pos up to a fixed top of y=63, whatever pos's
		// height.
		return count(Blocks.field_150350_a, pos.func_177982_a(-r, -10, -r), new BlockPos(pos.func_177958_n() + r, 63, pos.func_177952_p() + r));
	}

	@Test
	public void tntxBlocksBlowCratersThatGrowWithTheirCount() {
		String[] names = {"TNTx5", "TNTx20", "TNTx100", "TNTx500"};
		for (int i = 0; i < 4; i++) {
			// Four blocks 100 apart along x so their radius-40 craters do not overlap.
			place("alnovia:" + names[i], new BlockPos(100 * i, 64, 100));
			light(new BlockPos(100 * i, 64, 100));
		}
		assertEquals(1, entities(EntityTNTx500Primed.class).size());
		game.tick(81);
		assertEquals(1, entities(Entity.class).size() - entities(EntityItem.class).size()); // the player
		// Each crater must beat the one before; the first must beat 150.
		int last = 150;
		for (int i = 0; i < 4; i++) {
			int gone = crater(new BlockPos(100 * i, 64, 100), 40);
			assertTrue(names[i] + " took " + gone, gone > last);
			last = gone;
		}
		assertTrue(last > 2500);
	}

	/** The block states the entity's renderer draws. */
	private List drawn(Entity e) {
		// Clears the shared list before rendering, so the returned list holds only this entity's
		// states.
		List drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
		drawn.clear();
		RenderingRegistry.getRenderer(e.getClass()).func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		return drawn;
	}

	@Test
	public void timerTntDrawsItsBandsAsTheFuseRunsThenBlows() {
		place("alnovia:TimerTNT", at);
		light(at);
		EntityTimerTNTPrimed primed = entities(EntityTimerTNTPrimed.class).get(0);
		// The timer draws its own state first, TNTx20 at 55 ticks, its own again 10 later,
		// Blocks.field_150335_W after 290 more with fuse 45, and goes off within 46.
		assertEquals(Arrays.asList(AlnoVia.TimerTNT.func_176223_P()), drawn(primed));
		game.tick(55);
		assertEquals(Arrays.asList(AlnoVia.TNTx20.func_176223_P()), drawn(primed));
		game.tick(10);
		assertEquals(Arrays.asList(AlnoVia.TimerTNT.func_176223_P()), drawn(primed));
		game.tick(290);
		assertEquals(Arrays.asList(Blocks.field_150335_W.func_176223_P()), drawn(primed));
		assertEquals(45, primed.fuse);
		game.tick(46);
		assertTrue(primed.field_70128_L);
		assertTrue(crater(at, 10) > 150);
	}

	@Test
	public void vaporizeTntBlowsACraterThatDropsNothing() {
		place("alnovia:VaporizeTNT", at);
		light(at);
		game.tick(81);
		assertTrue(entities(EntityVaporizeTNTPrimed.class).isEmpty());
		assertTrue(crater(at, 10) > 150);
		assertTrue(entities(EntityItem.class).isEmpty());
	}

	@Test
	public void uraniumOreMinedDropsUraniumOrGoesOff() {
		int dropped = 0;
		// Places and breaks ore every 10 along x until one break dropped Uranium and one primed
		// entity exists; after each break, Uranium items plus live primed entities must equal
		// breaks so far, x/10+1.
		for (int x = 0; dropped == 0 || entities(EntityUraniumPrimed.class).isEmpty(); x += 10) {
			place("alnovia:UraniumOre", new BlockPos(x, 64, 20));
			game.breakBlock(new BlockPos(x, 64, 20));
			dropped = 0;
			for (EntityItem item : entities(EntityItem.class)) {
				if (item.func_92059_d().func_77973_b() == AlnoVia.Uranium) dropped++;
			}
			assertEquals(x / 10 + 1, dropped + entities(EntityUraniumPrimed.class).size());
		}
		// The x of the first live primed entity locates its crater.
		BlockPos blown = new BlockPos(entities(EntityUraniumPrimed.class).get(0).field_70165_t, 64, 20);
		game.tick(81);
		assertTrue(entities(EntityUraniumPrimed.class).isEmpty());
		assertTrue(crater(blown, 2) > 3);
	}

	@Test
	public void uraniumOreHitByABurningArrowGoesOff() {
		place("alnovia:UraniumOre", at);
		game.shoot(at);
		game.tick(4);
		assertEquals(Blocks.field_150350_a, block(at));
		assertEquals(1, entities(EntityUranium2Primed.class).size());
		game.tick(80);
		assertTrue(entities(EntityUranium2Primed.class).isEmpty());
		assertTrue(crater(at, 2) > 3);
	}

	@Test
	public void uraniumOreCaughtInABlastGoesOffTwoTicksLater() {
		place("alnovia:UraniumOre", at);
		place("alnovia:TNTx5", at.func_177982_a(2, 0, 0));
		light(at.func_177982_a(2, 0, 0));
		game.tick(81);
		assertEquals(Blocks.field_150350_a, block(at));
		EntityUraniumPrimed primed = entities(EntityUraniumPrimed.class).get(0);
		// Caught in the blast, the ore's primed entity has a fuse above 80, and must be gone
		// within 83 more ticks.
		assertTrue(primed.fuse > 80);
		game.tick(83);
		assertTrue(primed.field_70128_L);
	}

	@Test
	public void nuclearWasteHurtsAndPoisonsWhoStandsInItAndMeltsInBrightLight() {
		BlockPos dark = new BlockPos(3, 64, 3), lit = new BlockPos(9, 64, 9);
		place("alnovia:NuclearWaste", dark);
		place("alnovia:NuclearWaste", lit);
		// Blocks.field_150426_aN two along z from lit; the player stands on the dark waste for 5
		// ticks, then moves to 0,64,0 before the long wait.
		world.func_175656_a(lit.func_177982_a(0, 0, 2), Blocks.field_150426_aN.func_176223_P());
		game.player.func_70107_b(3.5D, 64.0D, 3.5D);
		game.tick(5);
		assertEquals(15.0F, game.player.func_110143_aJ(), 0.0F);
		assertEquals(Potion.field_76436_u.field_76415_H, game.player.getActivePotionEffects().get(0).func_76456_a());
		game.player.func_70107_b(0.0D, 64.0D, 0.0D);
		game.tick(2000);
		assertEquals(Blocks.field_150350_a, block(lit));
		assertEquals("alnovia:NuclearWaste", block(dark).getRegistryName());
	}

	/** Throws one of three along +z (one is taken) and sees it fly off. */
	private <T extends Entity> T throwOne(String name, Class<T> type) {
		// give returns the held stack; one throw must leave 2, and five ticks later the thrown
		// entity's field_70161_v must exceed 5.
		ItemStack stack = game.give("alnovia:" + name, 3);
		game.throwHeld();
		assertEquals(2, stack.field_77994_a);
		T thrown = entities(type).get(0);
		game.tick(5);
		assertTrue(thrown.field_70161_v > 5.0D);
		return thrown;
	}

	/**
	 * Spot the thrown-item tests measure around, along +z from where throwOne starts them.
	 */
	private final BlockPos landing = new BlockPos(0, 63, 15);

	@Test
	public void thrownTimerDynamiteBlowsWhenItsFuseRunsOut() {
		EntityTimerDynamite thrown = throwOne("TimerDynamite", EntityTimerDynamite.class);
		game.tick(20);
		assertFalse(thrown.field_70128_L);
		game.tick(60);
		assertTrue(thrown.field_70128_L);
		assertTrue(crater(landing, 4) > 30);
	}

	@Test
	public void thrownAnimalDynamiteBlowsAndLeavesFourAnimals() {
		throwOne("AnimalDynamite", EntityAnimalDynamite.class);
		game.tick(10);
		assertTrue(entities(EntityAnimalDynamite.class).isEmpty());
		assertTrue(crater(landing, 4) > 10);
		// Exactly four animals of the four types, only one of them a chicken.
		assertEquals(4, entities(EntityPig.class).size() + entities(EntityCow.class).size() + entities(EntitySheep.class).size() + entities(EntityChicken.class).size());
		assertEquals(1, entities(EntityChicken.class).size());
	}

	@Test
	public void thrownUraniumBlowsWhereItLands() {
		throwOne("Uranium", EntityUranium.class);
		game.tick(10);
		assertTrue(entities(EntityUranium.class).isEmpty());
		assertEquals(Blocks.field_150350_a, block(landing));
	}

	@Test
	public void thrownVaporizeDynamiteBlowsACraterThatDropsNothing() {
		throwOne("VaporizeDynamite", EntityVaporizeDynamite.class);
		game.tick(10);
		assertTrue(entities(EntityVaporizeDynamite.class).isEmpty());
		assertTrue(crater(landing, 10) > 60);
		assertTrue(entities(EntityItem.class).isEmpty());
	}
}
