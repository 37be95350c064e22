/*
 * Starts the primed charges directly with summon and checks what each leaves, together with Snow
 * and Grove TNT lit as blocks. Most go through blow, which summons at 5.5, 64, 5.5, ticks a set
 * number of times and fails unless the charge is dead by then. Block counts use the box from and
 * to or around, a cube of radius r about a cell; a few tests also move the player first and check
 * its health, effects or place.
 */
package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import org.junit.Test;

/** The primed charges no block sets off, started with summon, and the Snow and Grove TNT blocks. */
public class PrimedChargesTest extends WorldTest {
	/**
	 * The charge's cell, one above the ground surface at y 63.
	 */
	private final BlockPos at = new BlockPos(5, 64, 5);
	/**
	 * A 22 x 16 x 22 box round the charge, from y 60 to 75.
	 */
	private final BlockPos from = new BlockPos(-5, 60, -5), to = new BlockPos(16, 75, 16);

	private Entity blow(String name, int ticks) throws Exception {
		Entity charge = game.summon(name, 5.5D, 64.0D, 5.5D);
		game.tick(ticks);
		// Fails if the fuse outlasts the ticks given.
		assertTrue(charge.field_70128_L);
		return charge;
	}

	@Test
	public void brickHouseTntBuildsBrickHouses() throws Exception {
		blow("BrickHouseTNTPrimed", 81);
		// More than 500 field_150336_V in the box.
		assertTrue(count(Blocks.field_150336_V, from, to) > 500);
	}

	@Test
	public void houseTntBuildsCobblestoneHouses() throws Exception {
		blow("HouseTNTPrimed", 81);
		assertTrue(count(Blocks.field_150347_e, from, to) > 500);
	}

	@Test
	public void woodHouseTntBuildsWoodenHouses() throws Exception {
		blow("WoodHouseTNTPrimed", 81);
		assertTrue(count(Blocks.field_150344_f, from, to) > 500);
		assertTrue(count(Blocks.field_150359_w, from, to) > 10);
	}

	@Test
	public void theRevolutionSpawns24ChargesThatSpiralOutAndBlow() throws Exception {
		// 501 ticks for the parent; the 24 EntityTheRevolutionPrimed2 it leaves are all gone 510
		// ticks later.
		blow("TheRevolutionPrimed", 501);
		assertEquals(24, entities(EntityTheRevolutionPrimed2.class).size());
		game.tick(510);
		assertTrue(entities(EntityTheRevolutionPrimed2.class).isEmpty());
		// More than 200 of the 1681 cells in the 41 x 41 layer at y 63.
		assertTrue(count(Blocks.field_150350_a, new BlockPos(-15, 63, -15), new BlockPos(25, 63, 25)) > 200);
	}

	@Test
	public void spiralChargeWithoutAFlagStaysPutAndBlowsAtFuseEnd() throws Exception {
		Entity charge = game.summon("SpiralTNTPrimed", 5.5D, 64.0D, 5.5D);
		game.tick(500);
		// For 500 ticks it stays at exactly y 64 with the grass under it intact, and at tick 501
		// it is dead and that cell is field_150350_a.
		assertEquals(64.0D, charge.field_70163_u, 0.0D);
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		game.tick(1);
		assertTrue(charge.field_70128_L);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
	}

	@Test
	public void chemicalMeltDissolvesAHoleDownIntoTheStone() throws Exception {
		blow("ChemicalMeltPrimed", 81);
		// The cell at y 45 under the charge is cleared and no EntityItem is left.
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 45, 5)));
		assertTrue(entities(EntityItem.class).isEmpty());
	}

	@Test
	public void chemicalTntBlastsAndPoisonsThePlayerNearby() throws Exception {
		// Puts the player three blocks along x from the charge.
		game.player.func_70107_b(8.5D, 64.0D, 5.5D);
		blow("ChemicalTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
		// The first active effect on the player has id 19.
		assertEquals(19, game.player.getActivePotionEffects().get(0).func_76456_a());
	}

	@Test
	public void diggingTntDigsAPitAndLeavesWhatIsAbove() throws Exception {
		// A field_150359_w block one above the charge must survive while y 62 below is cleared.
		world.func_175656_a(at.func_177984_a(), Blocks.field_150359_w.func_176223_P());
		blow("DiggingTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 62, 5)));
		assertEquals(Blocks.field_150359_w, block(at.func_177984_a()));
	}

	@Test
	public void drillingTntBoresANarrowShaftDownToItsBlastAtHeight7() throws Exception {
		blow("DrillingTNTPrimed", 81);
		// Every cell of the centre column from y 7 up to 63 is either field_150350_a or
		// field_150358_i.
		for (int y = 7; y <= 63; y++) assertTrue("y " + y, block(new BlockPos(5, y, 5)) == Blocks.field_150350_a || block(new BlockPos(5, y, 5)) == Blocks.field_150358_i);
		// The 3 x 50 x 3 box holds 450 cells; exactly 400 stone means the eight columns round the
		// shaft keep all 50 and the centre keeps none.
		assertEquals(8 * 50, count(Blocks.stone, new BlockPos(4, 10, 4), new BlockPos(6, 59, 6)));
		// Same for the four dirt and grass rows: 32 of 36 cells, the eight outer columns only.
		assertEquals(8 * 4, count(Blocks.field_150346_d, new BlockPos(4, 60, 4), new BlockPos(6, 62, 6)) + count(Blocks.field_150349_c, new BlockPos(4, 63, 4), new BlockPos(6, 63, 6)));
		assertEquals(Blocks.field_150357_h, block(new BlockPos(5, 0, 5)));
		assertEquals(20, entities(EntitySquid.class).size());
	}

	@Test
	public void dustBowlLeavesDeadBushesOnTheGrassAtNoonWithClearSkies() throws Exception {
		// field_150329_H two blocks along x, which must not be there afterwards.
		world.func_175656_a(at.func_177982_a(2, 0, 0), Blocks.field_150329_H.func_176223_P());
		world.func_72912_H().func_76084_b(true);
		blow("DustBowlPrimed", 81);
		assertTrue(count(Blocks.field_150330_I, from, to) > 0);
		assertNotEquals(Blocks.field_150329_H, block(at.func_177982_a(2, 0, 0)));
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		assertEquals(6000L, world.func_72820_D());
		// World time must read 6000 and it must not be raining, though raining was switched on
		// first.
		assertFalse(world.func_72912_H().raining);
	}

	@Test
	public void enderTntBlastsAndSendsThePlayerElsewhere() throws Exception {
		game.player.func_70107_b(8.5D, 64.0D, 5.5D);
		blow("EnderTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
		// The player, put three blocks along x, must end with a different z.
		assertNotEquals(5.5D, game.player.field_70161_v, 0.0D);
	}

	@Test
	public void eruptingTntPoursLava() throws Exception {
		blow("EruptingTNTPrimed", 481);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
		assertTrue(count(Blocks.field_150356_k, from, to) > 0);
	}

	@Test
	public void ghostTntHurtsThePlayerAndLeavesTheBlocks() throws Exception {
		game.player.func_70107_b(11.5D, 64.0D, 5.5D);
		blow("GhostTNTPrimed", 81);
		assertTrue(game.player.func_110143_aJ() < 20.0F);
		// The player stands six blocks along x; the ground box from y 55 to 63 must keep every
		// cell.
		assertEquals(0, count(Blocks.field_150350_a, new BlockPos(-5, 55, -5), new BlockPos(16, 63, 16)));
	}

	@Test
	public void globalDisasterTearsIntoTheStoneAndSetsFire() throws Exception {
		blow("GlobalDisasterPrimed", 81);
		// More than 10 of the 98 cells at y 58 and 59 round the charge.
		assertTrue(count(Blocks.field_150350_a, new BlockPos(2, 58, 2), new BlockPos(8, 59, 8)) > 10);
		assertTrue(count(Blocks.field_150480_ab, from, to) > 0);
	}

	/**
	 * Alias for Blocks.field_150350_a used by the later tests.
	 */
	private final Block air = Blocks.field_150350_a;
	private Entity summon(String name) throws Exception {
		// Same spot as blow, but without ticking or the death check.
		return game.summon(name, 5.5D, 64.0D, 5.5D);
	}

	private int around(Block b, BlockPos pos, int r) {
		// Counts b in the cube of side 2r + 1 centred on pos.
		return count(b, pos.func_177982_a(-r, -r, -r), pos.func_177982_a(r, r, r));
	}

	@Test
	public void snowTntLitOrSummonedBlowsTwoBlastsOneUnderTheOtherAndLaysSnow() throws Exception {
		place("alnovia:SnowTNT", at);
		light(at);
		// The summoned charge sits 20 blocks along x, so the two radius-6 cubes checked below
		// share no cells.
		game.summon("SnowTNTPrimed", 25.5D, 64.0D, 5.5D);
		game.tick(81);
		assertTrue(entities(EntitySnowTNTPrimed.class).isEmpty());
		for (BlockPos pos : new BlockPos[] {at, new BlockPos(25, 64, 5)}) {
			assertEquals(air, block(pos.func_177977_b()));
			// Both the cell under each charge and the one six below must be air.
			assertEquals(air, block(pos.func_177982_a(0, -6, 0)));
			assertTrue(around(Blocks.field_150431_aC, pos, 6) > 50);
		}
	}

	@Test
	public void groveTntGrowsTreesOnUnbrokenGroundAndSetsOffSnowAndGroveTntBeside() throws Exception {
		place("alnovia:GroveTNT", at);
		place("alnovia:SnowTNT", at.func_177982_a(2, 0, 0));
		place("alnovia:GroveTNT", at.func_177982_a(0, 0, 2));
		light(at);
		game.tick(81);
		// All 81 grass cells of the 9 x 9 surface round the charge must remain.
		assertEquals(81, count(Blocks.field_150349_c, new BlockPos(1, 63, 1), new BlockPos(9, 63, 9)));
		assertTrue(around(Blocks.field_150364_r, at, 8) + around(Blocks.field_150363_s, at, 8) > 0);
		assertFalse(block(at.func_177982_a(2, 0, 0)) == AlnoVia.SnowTNT);
		// Exactly one EntitySnowTNTPrimed, and the Grove charge left is the chained one, with
		// under 40 ticks of fuse.
		assertEquals(1, entities(EntitySnowTNTPrimed.class).size());
		assertTrue(entities(EntityGroveTNTPrimed.class).get(0).fuse < 40);
	}

	@Test
	public void gravityTntSinksThroughItsPulsesAndDigsAShaft() throws Exception {
		Entity charge = summon("GravityTNTPrimed");
		game.tick(100);
		// After 100 ticks the ground under it is still grass.
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		game.tick(101);
		assertTrue(charge.field_70128_L);
		assertTrue(charge.field_70163_u < 45.0D);
		// After 101 more it is dead below y 45, and all 20 cells from y 44 to 63 in its column are
		// air.
		assertEquals(20, count(air, new BlockPos(5, 44, 5), new BlockPos(5, 63, 5)));
		// Ten blocks along x the surface is untouched.
		assertEquals(Blocks.field_150349_c, block(new BlockPos(15, 63, 5)));
	}

	@Test
	public void heavensGateBlowsACraterAndLiftsThePlayerSkyward() throws Exception {
		game.summon("HeavensGatePrimed", 5.5D, 64.0D, 0.5D);
		game.tick(81);
		assertEquals(air, block(new BlockPos(5, 63, 0)));
		// field_70181_x must exceed 0.3 right after the blast, and five ticks later the player is
		// above y 64.5.
		assertTrue(game.player.field_70181_x > 0.3D);
		game.tick(5);
		assertTrue(game.player.field_70163_u > 64.5D);
	}

	@Test
	public void hellFireTntSetsFireAllOverItsCrater() throws Exception {
		summon("HellFireTNTPrimed");
		game.tick(81);
		assertEquals(air, block(at.func_177977_b()));
		// More than 80 field_150480_ab in the 15-block cube.
		assertTrue(around(Blocks.field_150480_ab, at, 7) > 80);
	}

	@Test
	public void hellsGateBlowsACraterAndBuildsAPortalFrameOverhead() throws Exception {
		summon("HellsGatePrimed");
		game.tick(101);
		assertEquals(air, block(at.func_177977_b()));
		// The frame is counted round a cell AlnoVia.FloatingIslandHeight + 2 above the charge.
		BlockPos frame = at.func_177982_a(0, AlnoVia.FloatingIslandHeight + 2, 0);
		assertEquals(14, around(Blocks.field_150343_Z, frame, 3));
		assertEquals(6, around(Blocks.field_150427_aO, frame, 3));
		// world.func_175694_M() must equal the charge cell.
		assertEquals(at, world.func_175694_M());
	}

	@Test
	public void hexahedronCutsABoxAboveAtHalfFuseThenAColumnOfBoxes() throws Exception {
		Entity charge = summon("HexahedronPrimed");
		game.tick(41);
		assertFalse(charge.field_70128_L);
		// 162 = 9 x 9 x 2: at tick 41 the charge still lives and the two rows at y 62 and 63 are
		// cleared, but x 10 is not.
		assertEquals(162, count(air, new BlockPos(1, 62, 1), new BlockPos(9, 63, 9)));
		assertEquals(Blocks.field_150349_c, block(new BlockPos(10, 63, 5)));
		game.tick(40);
		assertTrue(charge.field_70128_L);
		// Once dead, every cell of the 9 x 9 column from y 48 to 76, 29 rows or 2349 cells, is
		// air, with stone just below at y 47.
		assertEquals(9 * 9 * 29, count(air, new BlockPos(1, 48, 1), new BlockPos(9, 76, 9)));
		assertEquals(Blocks.stone, block(new BlockPos(5, 47, 5)));
	}

	@Test
	public void iceTntFreezesTheGroundOfItsCrater() throws Exception {
		summon("IceTNTPrimed");
		game.tick(81);
		assertEquals(air, block(at.func_177977_b()));
		assertTrue(around(Blocks.field_150432_aD, at, 7) > 50);
	}

	@Test
	public void invertedTntBlowsACraterAndPullsThePlayerIn() throws Exception {
		game.summon("InvertedTNTPrimed", 5.5D, 64.0D, 0.5D);
		game.tick(81);
		assertEquals(air, block(new BlockPos(5, 63, 0)));
		// field_70159_w must exceed 0.1 after the blast.
		assertTrue(game.player.field_70159_w > 0.1D);
	}

	@Test
	public void lightningTntStrikesAroundThenBlowsBig() throws Exception {
		Entity charge = game.summon("LightningTNTPrimed", 20.5D, 64.0D, 20.5D);
		game.tick(100);
		// Still alive at tick 100, with more than 50 of the 441 surface cells already air.
		assertFalse(charge.field_70128_L);
		assertTrue(count(air, new BlockPos(10, 63, 10), new BlockPos(30, 63, 30)) > 50);
		// The cell the charge holds before its final tick; the air round it is counted before and
		// after.
		BlockPos last = new BlockPos(charge.field_70165_t, charge.field_70163_u, charge.field_70161_v);
		int before = around(air, last, 8);
		game.tick(1);
		assertTrue(charge.field_70128_L);
		// The last tick must add more than 30 air cells within 8 blocks, and leave fire within 12.
		assertTrue(around(air, last, 8) > before + 30);
		assertTrue(around(Blocks.field_150480_ab, last, 12) > 0);
	}

	@Test
	public void sandFireworkFlingsFragmentsThatEachLeaveSandWhereTheyLand() throws Exception {
		summon("SandFireworkPrimed");
		game.tick(81);
		assertTrue(entities(EntitySandFireworkPrimed.class).isEmpty());
		assertEquals(air, block(at.func_177977_b()));
		// After the parent blows there are more than 10 fragments; 81 ticks later there are none.
		assertTrue(entities(EntitySandFireworkPrimed2.class).size() > 10);
		game.tick(81);
		assertTrue(entities(EntitySandFireworkPrimed2.class).isEmpty());
		// A 101 x 24 x 101 box must hold more than 500 field_150354_m.
		assertTrue(count(Blocks.field_150354_m, new BlockPos(-40, 40, -40), new BlockPos(60, 63, 60)) > 500);
	}

	@Test
	public void sandFireworkFragmentBlowsWhereItLandsAndTurnsTheFloorToSand() throws Exception {
		summon("SandFireworkPrimed2");
		// A fragment summoned on the ground is gone after one tick.
		game.tick(1);
		assertTrue(entities(EntitySandFireworkPrimed2.class).isEmpty());
		assertEquals(air, block(at.func_177977_b()));
		assertTrue(around(Blocks.field_150354_m, at, 6) > 50);
	}
}
