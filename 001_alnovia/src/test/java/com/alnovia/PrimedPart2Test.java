package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import org.junit.Test;

/** [primed-2]: the charges started with summon, and the Snow and Grove TNT blocks. */
public class PrimedPart2Test extends WorldTest {
	private final Block air = Blocks.field_150350_a;
	private final BlockPos at = new BlockPos(5, 64, 5);

	private Entity summon(String name) throws Exception {
		return game.summon(name, 5.5D, 64.0D, 5.5D);
	}

	private int around(Block b, BlockPos pos, int r) {
		return count(b, pos.func_177982_a(-r, -r, -r), pos.func_177982_a(r, r, r));
	}

	@Test
	public void snowTntLitOrSummonedBlowsTwoBlastsOneUnderTheOtherAndLaysSnow() throws Exception {
		place("alnovia:SnowTNT", at);
		light(at);
		game.summon("SnowTNTPrimed", 25.5D, 64.0D, 5.5D);
		game.tick(81);
		assertTrue(entities(EntitySnowTNTPrimed.class).isEmpty());
		for (BlockPos pos : new BlockPos[] {at, new BlockPos(25, 64, 5)}) {
			assertEquals(air, block(pos.func_177977_b()));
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
		assertEquals(81, count(Blocks.field_150349_c, new BlockPos(1, 63, 1), new BlockPos(9, 63, 9)));
		assertTrue(around(Blocks.field_150364_r, at, 8) + around(Blocks.field_150363_s, at, 8) > 0);
		assertFalse(block(at.func_177982_a(2, 0, 0)) == AlnoVia.SnowTNT);
		assertEquals(1, entities(EntitySnowTNTPrimed.class).size());
		assertTrue(entities(EntityGroveTNTPrimed.class).get(0).fuse < 40);
	}

	@Test
	public void gravityTntSinksThroughItsPulsesAndDigsAShaft() throws Exception {
		Entity charge = summon("GravityTNTPrimed");
		game.tick(100);
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		game.tick(101);
		assertTrue(charge.field_70128_L);
		assertTrue(charge.field_70163_u < 45.0D);
		assertEquals(20, count(air, new BlockPos(5, 44, 5), new BlockPos(5, 63, 5)));
		assertEquals(Blocks.field_150349_c, block(new BlockPos(15, 63, 5)));
	}

	@Test
	public void heavensGateBlowsACraterAndLiftsThePlayerSkyward() throws Exception {
		game.summon("HeavensGatePrimed", 5.5D, 64.0D, 0.5D);
		game.tick(81);
		assertEquals(air, block(new BlockPos(5, 63, 0)));
		assertTrue(game.player.field_70181_x > 0.3D);
		game.tick(5);
		assertTrue(game.player.field_70163_u > 64.5D);
	}

	@Test
	public void hellFireTntSetsFireAllOverItsCrater() throws Exception {
		summon("HellFireTNTPrimed");
		game.tick(81);
		assertEquals(air, block(at.func_177977_b()));
		assertTrue(around(Blocks.field_150480_ab, at, 7) > 80);
	}

	@Test
	public void hellsGateBlowsACraterAndBuildsAPortalFrameOverhead() throws Exception {
		summon("HellsGatePrimed");
		game.tick(101);
		assertEquals(air, block(at.func_177977_b()));
		BlockPos frame = at.func_177982_a(0, AlnoVia.FloatingIslandHeight + 2, 0);
		assertEquals(14, around(Blocks.field_150343_Z, frame, 3));
		assertEquals(6, around(Blocks.field_150427_aO, frame, 3));
		assertEquals(at, world.func_175694_M());
	}

	@Test
	public void hexahedronCutsABoxAboveAtHalfFuseThenAColumnOfBoxes() throws Exception {
		Entity charge = summon("HexahedronPrimed");
		game.tick(41);
		assertFalse(charge.field_70128_L);
		assertEquals(162, count(air, new BlockPos(1, 62, 1), new BlockPos(9, 63, 9)));
		assertEquals(Blocks.field_150349_c, block(new BlockPos(10, 63, 5)));
		game.tick(40);
		assertTrue(charge.field_70128_L);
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
		assertTrue(game.player.field_70159_w > 0.1D);
	}

	@Test
	public void lightningTntStrikesAroundThenBlowsBig() throws Exception {
		Entity charge = game.summon("LightningTNTPrimed", 20.5D, 64.0D, 20.5D);
		game.tick(100);
		assertFalse(charge.field_70128_L);
		assertTrue(count(air, new BlockPos(10, 63, 10), new BlockPos(30, 63, 30)) > 50);
		BlockPos last = new BlockPos(charge.field_70165_t, charge.field_70163_u, charge.field_70161_v);
		int before = around(air, last, 8);
		game.tick(1);
		assertTrue(charge.field_70128_L);
		assertTrue(around(air, last, 8) > before + 30);
		assertTrue(around(Blocks.field_150480_ab, last, 12) > 0);
	}

	@Test
	public void sandFireworkFlingsFragmentsThatEachLeaveSandWhereTheyLand() throws Exception {
		summon("SandFireworkPrimed");
		game.tick(81);
		assertTrue(entities(EntitySandFireworkPrimed.class).isEmpty());
		assertEquals(air, block(at.func_177977_b()));
		assertTrue(entities(EntitySandFireworkPrimed2.class).size() > 10);
		game.tick(81);
		assertTrue(entities(EntitySandFireworkPrimed2.class).isEmpty());
		assertTrue(count(Blocks.field_150354_m, new BlockPos(-40, 40, -40), new BlockPos(60, 63, 60)) > 500);
	}

	@Test
	public void sandFireworkFragmentBlowsWhereItLandsAndTurnsTheFloorToSand() throws Exception {
		summon("SandFireworkPrimed2");
		game.tick(1);
		assertTrue(entities(EntitySandFireworkPrimed2.class).isEmpty());
		assertEquals(air, block(at.func_177977_b()));
		assertTrue(around(Blocks.field_150354_m, at, 6) > 50);
	}
}
