/*
 * Summons each thrown dynamite by name, lets the game tick until it lands and goes off, then
 * checks the world around the landing point. Most use land, which drops the charge from y 70 onto
 * the ground at y 63 and waits 30 ticks; the rest pick their own spot or wait longer. around
 * counts one block type in the 13 x 13 x 13 cube centred on the ground cell, and
 * assertCraterFloorIs checks the first solid block under nine columns.
 */
package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import org.junit.Test;

/** The thrown dynamites no item throws, summoned some blocks above the ground at 20 20 and left to land. */
public class DynamitesTest extends WorldTest {
	/**
	 * The surface cell under the summon point; land drops the charge from 7 blocks above it.
	 */
	private final BlockPos ground = new BlockPos(20, 63, 20);

	private void land(String name) throws Exception {
		game.summon(name, 20.5D, 70.0D, 20.5D);
		game.tick(30);
	}

	private int around(Block b) {
		// The cube spans 13 cells a side, 2197 cells in all, from ground - 6 to ground + 6.
		return count(b, ground.func_177982_a(-6, -6, -6), ground.func_177982_a(6, 6, 6));
	}

	/** In each column of the 3x3 under the landing point, the first block down from the surface. */
	private void assertCraterFloorIs(Block b) {
		// Every one of the nine columns must end in b, so a single column that differs fails the
		// test.
		for (int x = 19; x <= 21; x++)
			for (int z = 19; z <= 21; z++) {
				BlockPos pos = new BlockPos(x, 63, z);
				while (block(pos) == Blocks.field_150350_a) pos = pos.func_177977_b();
				assertEquals(b, block(pos));
			}
	}

	@Test
	public void oceanDynamiteFloodsWhereItLandsAndSpawnsSquids() throws Exception {
		land("OceanDynamite");
		assertTrue(entities(EntityOceanDynamite.class).isEmpty());
		assertEquals(10, entities(EntitySquid.class).size());
		// More than 100 of the 2197 cells in the cube must be field_150358_i.
		assertTrue(around(Blocks.field_150358_i) > 100);
	}

	@Test
	public void groveDynamiteGrowsTreesWhereItLands() throws Exception {
		land("GroveDynamite");
		assertTrue(around(Blocks.field_150364_r) + around(Blocks.field_150363_s) > 0);
		assertTrue(around(Blocks.field_150362_t) + around(Blocks.field_150361_u) > 0);
	}

	@Test
	public void chemicalDynamiteBlastsOneCraterPoisonsThePlayerNearItAndIsGone() throws Exception {
		// Summoned at x 2.5, z 0.5 rather than through land, so it lands near the player.
		game.summon("ChemicalDynamite", 2.5D, 70.0D, 0.5D);
		game.tick(30);
		assertEquals(Blocks.field_150350_a, block(new BlockPos(2, 63, 0)));
		PotionEffect poison = game.player.getActivePotionEffects().get(0);
		// The first active effect must carry the id of Potion.field_76436_u and still have time
		// left.
		assertEquals(Potion.field_76436_u.field_76415_H, poison.func_76456_a());
		assertTrue(poison.func_76459_b() > 0);
		// 100 more ticks: the charge must be gone by then, and the stone at y 50 and the
		// field_150357_h at y 0 under it must still stand.
		game.tick(100);
		assertTrue(entities(EntityChemicalDynamite.class).isEmpty());
		assertEquals(Blocks.stone, block(new BlockPos(2, 50, 0)));
		// field_150357_h is also the block ExplosionSphereTNT never adds to its list.
		assertEquals(Blocks.field_150357_h, block(new BlockPos(2, 0, 0)));
	}

	@Test
	public void diggingDynamiteHangsInTheAirThenDigsThroughDirtAndStone() throws Exception {
		game.summon("DiggingDynamite", 20.5D, 65.0D, 20.5D);
		game.tick(80);
		// Summoned two blocks above the ground, it must still sit at exactly y 65 after 80 ticks,
		// with the ground cell intact.
		assertEquals(65.0D, entities(EntityDiggingDynamite.class).get(0).field_70163_u, 0.0D);
		assertEquals(Blocks.field_150349_c, block(ground));
		game.tick(1);
		assertTrue(entities(EntityDiggingDynamite.class).isEmpty());
		// The box from y 53 to 59 holds 13 x 13 x 7 = 1183 cells; fewer than 1143 stone means over
		// 40 were dug out.
		assertTrue(count(Blocks.stone, new BlockPos(14, 53, 14), new BlockPos(26, 59, 26)) < 13 * 13 * 7 - 40);
	}

	@Test
	public void dynamiteFireworkRisesAndBurstsOnTheRoofAboveIt() throws Exception {
		BlockPos roof = new BlockPos(20, 70, 20);
		world.func_175656_a(roof, Blocks.stone.func_176223_P());
		// Summoned four blocks under the stone placed at y 70.
		game.summon("DynamiteFirework", 20.5D, 66.0D, 20.5D);
		game.tick(30);
		assertTrue(entities(EntityDynamiteFirework.class).isEmpty());
		assertEquals(Blocks.field_150350_a, block(roof));
	}

	@Test
	public void enderDynamiteSendsThePlayerNearItElsewhere() throws Exception {
		game.summon("EnderDynamite", 2.5D, 70.0D, 0.5D);
		while (!entities(EntityEnderDynamite.class).isEmpty()) game.tick(1);
		assertEquals(Blocks.field_150350_a, block(new BlockPos(2, 63, 0)));
		// Passes as long as the player is anywhere off x 0, z 0.
		assertTrue(Math.abs(game.player.field_70165_t) + Math.abs(game.player.field_70161_v) > 0.0D);
	}

	@Test
	public void fireDynamiteLeavesFireInItsCrater() throws Exception {
		land("FireDynamite");
		assertEquals(Blocks.field_150350_a, block(ground));
		assertTrue(around(Blocks.field_150480_ab) > 5);
	}

	@Test
	public void hellFireDynamiteSetsTheWholeCraterFloorOnFire() throws Exception {
		land("HellFireDynamite");
		assertCraterFloorIs(Blocks.field_150480_ab);
	}

	@Test
	public void snowDynamiteCoversItsCraterWithSnow() throws Exception {
		land("SnowDynamite");
		assertCraterFloorIs(Blocks.field_150431_aC);
	}

	@Test
	public void meteorDynamiteCallsDownAMeteorThatLeavesMeteoriteAndFire() throws Exception {
		land("MeteorDynamite");
		EntityMeteorDynamitePrimed meteor = entities(EntityMeteorDynamitePrimed.class).get(0);
		// Right after landing, the charge it leaves is above y 300 and the ground is still
		// field_150349_c.
		assertTrue(meteor.field_70163_u > 300.0D);
		assertEquals(Blocks.field_150349_c, block(ground));
		game.tick(60);
		assertTrue(meteor.field_70128_L);
		assertEquals(Blocks.field_150350_a, block(ground));
		// After 60 more ticks the charge is dead and the cube holds more than five
		// AlnoVia.Meteorite and more than five field_150480_ab blocks.
		assertTrue(around(AlnoVia.Meteorite) > 5);
		assertTrue(around(Blocks.field_150480_ab) > 5);
	}

	@Test
	public void dynamitex5BlowsTheWorldsOwnCraterWhereItLands() throws Exception {
		land("Dynamitex5");
		assertTrue(entities(EntityDynamitex5.class).isEmpty());
		assertEquals(Blocks.field_150350_a, block(ground));
		// 13 x 13 x 6 + 20 = 1034 of the cube's 2197 cells must be field_150350_a.
		assertTrue(around(Blocks.field_150350_a) > 13 * 13 * 6 + 20);
	}

	@Test
	public void sphereDynamiteLeavesACleanBall() throws Exception {
		land("SphereDynamite");
		// It lands at y 64.1: 45 grass and 83 dirt cells have their centre within 4 of it, and no stone.
		assertEquals(45, 13 * 13 - count(Blocks.field_150349_c, ground.func_177982_a(-6, 0, -6), ground.func_177982_a(6, 0, 6)));
		// The three dirt rows y 62, 61 and 60 lose 45, 29 and 9 cells by the same test: 83 of 507.
		assertEquals(83, 13 * 13 * 3 - count(Blocks.field_150346_d, ground.func_177982_a(-6, -3, -6), ground.func_177982_a(6, -1, 6)));
		// At y 59 the centre is 4.6 below the blast, beyond the size, so all 507 stone cells from
		// y 57 to 59 stay.
		assertFalse(count(Blocks.stone, ground.func_177982_a(-6, -6, -6), ground.func_177982_a(6, -4, 6)) < 13 * 13 * 3);
	}

	@Test
	public void cubicDynamiteBlowsASquarePitWithItsTwentySevenBlasts() throws Exception {
		land("CubicDynamite");
		assertTrue(entities(EntityCubicDynamite.class).isEmpty());
		// The box is 5 x 6 x 5 = 150 cells, from y 58 to 63, and every one must be field_150350_a.
		assertEquals(5 * 6 * 5, count(Blocks.field_150350_a, new BlockPos(18, 58, 18), new BlockPos(22, 63, 22)));
	}

	@Test
	public void compactDynamiteClearsARoundHoleThroughDirtAndStone() throws Exception {
		land("CompactDynamite");
		// 3 x 4 x 3 = 36: every cell of the box from y 60 to 63 round the landing column is
		// cleared, while the stone seven below the surface stays.
		assertEquals(36, count(Blocks.field_150350_a, new BlockPos(19, 60, 19), new BlockPos(21, 63, 21)));
		assertEquals(Blocks.stone, block(new BlockPos(20, 56, 20)));
	}

	@Test
	public void flatDynamiteClearsWhatStandsAboveTheGroundAndLeavesTheGround() throws Exception {
		BlockPos[] above = {new BlockPos(22, 64, 20), new BlockPos(22, 65, 20), new BlockPos(20, 66, 22)};
		for (BlockPos pos : above) world.func_175656_a(pos, Blocks.stone.func_176223_P());
		land("FlatDynamite");
		for (BlockPos pos : above) assertEquals(Blocks.field_150350_a, block(pos));
		// All 169 grass cells of the 13 x 13 surface must remain while the three stone blocks
		// placed over it are gone.
		assertEquals(169, count(Blocks.field_150349_c, ground.func_177982_a(-6, 0, -6), ground.func_177982_a(6, 0, 6)));
	}

	@Test
	public void floatingDynamiteRisesAndBlowsTheRoofAway() throws Exception {
		for (int x = 19; x <= 21; x++)
			for (int z = 19; z <= 21; z++) world.func_175656_a(new BlockPos(x, 75, z), Blocks.stone.func_176223_P());
		game.summon("FloatingDynamite", 20.5D, 66.0D, 20.5D);
		game.tick(60);
		assertTrue(entities(EntityFloatingDynamite.class).isEmpty());
		// All nine slab cells must be field_150350_a.
		assertEquals(9, count(Blocks.field_150350_a, new BlockPos(19, 75, 19), new BlockPos(21, 75, 21)));
	}

	@Test
	public void floatingIslandDynamiteBuildsAnIslandTenBlocksUp() throws Exception {
		land("FloatingIslandDynamite");
		// Grass at ground + 11, dirt at ground + 9 and field_150350_a at ground + 2.
		assertEquals(Blocks.field_150349_c, block(ground.func_177982_a(0, 11, 0)));
		assertEquals(Blocks.field_150346_d, block(ground.func_177982_a(0, 9, 0)));
		assertEquals(Blocks.field_150350_a, block(ground.func_177982_a(0, 2, 0)));
	}

	@Test
	public void ghostDynamiteHurtsThePlayerAndLeavesTheBlocks() throws Exception {
		// It passes through what it hits, so it falls from where its fuse runs out as it reaches the ground.
		game.summon("GhostDynamite", 5.5D, 140.0D, 0.5D);
		game.tick(100);
		assertTrue(entities(EntityGhostDynamite.class).isEmpty());
		assertTrue(game.player.func_110143_aJ() < 20.0F);
		// The 11 x 8 x 11 box from y 56 to 63 must hold no field_150350_a cell at all.
		assertEquals(0, count(Blocks.field_150350_a, new BlockPos(0, 56, -5), new BlockPos(10, 63, 5)));
	}

	@Test
	public void eruptingDynamiteSpawnsSixEruptingChargesThatPourLava() throws Exception {
		land("EruptingDynamite");
		// Right after landing there are exactly six EntityEruptingTNTPrimed; 480 ticks later none
		// remain and field_150356_k shows up in the box.
		assertEquals(6, entities(EntityEruptingTNTPrimed.class).size());
		game.tick(480);
		assertTrue(entities(EntityEruptingTNTPrimed.class).isEmpty());
		assertTrue(count(Blocks.field_150356_k, new BlockPos(10, 56, 10), new BlockPos(30, 70, 30)) > 0);
	}

	@Test
	public void anEruptingChargeKeepsItsLongFuseAndItsFlagThroughASaveAndLoad() throws Exception {
		land("EruptingDynamite");
		EntityEruptingTNTPrimed charge = entities(EntityEruptingTNTPrimed.class).get(0);
		NBTTagCompound tag = new NBTTagCompound();
		// Writes the charge to a tag and reads it into a fresh entity, so fuse and fuse1 are
		// checked on the copy.
		charge.func_70109_d(tag);
		EntityEruptingTNTPrimed read = new EntityEruptingTNTPrimed(world);
		read.func_70020_e(tag);
		// A fuse above 127, the largest signed byte, makes the round trip show the whole value
		// survives.
		assertTrue(charge.fuse > 127);
		assertEquals(charge.fuse, read.fuse);
		assertTrue(read.fuse1);
	}

	@Test
	public void iceDynamiteFreezesTheFloorOfItsCrater() throws Exception {
		land("IceDynamite");
		assertEquals(Blocks.field_150350_a, block(ground));
		assertCraterFloorIs(Blocks.field_150432_aD);
	}

	@Test
	public void lightningDynamiteStopsStrikesAroundThenBlowsLeavingFire() throws Exception {
		game.summon("LightningDynamite", 20.5D, 70.0D, 20.5D);
		game.tick(60);
		assertTrue(entities(EntityLightningDynamite.class).isEmpty());
		// More than 50 of the 441 cells of the 21 x 21 layer at y 63 must be field_150350_a.
		assertTrue(count(Blocks.field_150350_a, new BlockPos(10, 63, 10), new BlockPos(30, 63, 30)) > 50);
		assertTrue(count(Blocks.field_150480_ab, new BlockPos(10, 56, 10), new BlockPos(30, 66, 30)) > 0);
	}

	@Test
	public void reactionDynamiteStopsAndSetsOffBlastsScatteredAroundIt() throws Exception {
		game.summon("ReactionDynamite", 20.5D, 70.0D, 20.5D);
		game.tick(70);
		assertTrue(entities(EntityReactionDynamite.class).isEmpty());
		// The box is 31 x 24 x 31, down to y 40, and needs more than 300 field_150350_a cells.
		assertTrue(count(Blocks.field_150350_a, new BlockPos(5, 40, 5), new BlockPos(35, 63, 35)) > 300);
	}

	@Test
	public void dynamitexCratersGrowWithTheirCount() throws Exception {
		String[] names = {"Dynamitex20", "Dynamitex100", "Dynamitex500"};
		// The three charges land 100 blocks apart along x, so their boxes never overlap.
		for (int i = 0; i < 3; i++) game.summon(names[i], 100.0D * (i + 1) + 0.5D, 70.0D, 100.5D);
		game.tick(30);
		int last = 0;
		for (int i = 0; i < 3; i++) {
			BlockPos at = new BlockPos(100 * (i + 1), 63, 100);
			// An 81 x 11 x 81 box from 10 below the surface up to it.
			int gone = count(Blocks.field_150350_a, at.func_177982_a(-40, -10, -40), at.func_177982_a(40, 0, 40));
			// Each larger count must clear more than 200 cells over the one before, starting from
			// 0.
			assertTrue(names[i] + " took " + gone, gone > last + 200);
			last = gone;
		}
	}
}
