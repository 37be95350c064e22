package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import org.junit.Test;

/** The primed charges no block of the first commit sets off, summoned on the ground and left to blow. */
public class PrimedPart1Test extends WorldTest {
	private final BlockPos at = new BlockPos(5, 64, 5);
	private final BlockPos from = new BlockPos(-5, 60, -5), to = new BlockPos(16, 75, 16);

	private Entity blow(String name, int ticks) throws Exception {
		Entity charge = game.summon(name, 5.5D, 64.0D, 5.5D);
		game.tick(ticks);
		assertTrue(charge.field_70128_L);
		return charge;
	}

	@Test
	public void brickHouseTntBuildsBrickHouses() throws Exception {
		blow("BrickHouseTNTPrimed", 81);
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
		blow("TheRevolutionPrimed", 501);
		assertEquals(24, entities(EntityTheRevolutionPrimed2.class).size());
		game.tick(510);
		assertTrue(entities(EntityTheRevolutionPrimed2.class).isEmpty());
		assertTrue(count(Blocks.field_150350_a, new BlockPos(-15, 63, -15), new BlockPos(25, 63, 25)) > 200);
	}

	@Test
	public void spiralChargeWithoutAFlagStaysPutAndBlowsAtFuseEnd() throws Exception {
		Entity charge = game.summon("SpiralTNTPrimed", 5.5D, 64.0D, 5.5D);
		game.tick(500);
		assertEquals(64.0D, charge.field_70163_u, 0.0D);
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		game.tick(1);
		assertTrue(charge.field_70128_L);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
	}

	@Test
	public void chemicalMeltDissolvesAHoleDownIntoTheStone() throws Exception {
		blow("ChemicalMeltPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 45, 5)));
		assertTrue(entities(EntityItem.class).isEmpty());
	}

	@Test
	public void chemicalTntBlastsAndPoisonsThePlayerNearby() throws Exception {
		game.player.func_70107_b(8.5D, 64.0D, 5.5D);
		blow("ChemicalTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
		assertEquals(19, game.player.getActivePotionEffects().get(0).func_76456_a());
	}

	@Test
	public void diggingTntDigsAPitAndLeavesWhatIsAbove() throws Exception {
		world.func_175656_a(at.func_177984_a(), Blocks.field_150359_w.func_176223_P());
		blow("DiggingTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 62, 5)));
		assertEquals(Blocks.field_150359_w, block(at.func_177984_a()));
	}

	@Test
	public void drillingTntBoresANarrowShaftDownToItsBlastAtHeight7() throws Exception {
		blow("DrillingTNTPrimed", 81);
		for (int y = 7; y <= 63; y++) assertTrue("y " + y, block(new BlockPos(5, y, 5)) == Blocks.field_150350_a || block(new BlockPos(5, y, 5)) == Blocks.field_150358_i);
		assertEquals(8 * 50, count(Blocks.stone, new BlockPos(4, 10, 4), new BlockPos(6, 59, 6)));
		assertEquals(8 * 4, count(Blocks.field_150346_d, new BlockPos(4, 60, 4), new BlockPos(6, 62, 6)) + count(Blocks.field_150349_c, new BlockPos(4, 63, 4), new BlockPos(6, 63, 6)));
		assertEquals(Blocks.field_150357_h, block(new BlockPos(5, 0, 5)));
		assertEquals(20, entities(EntitySquid.class).size());
	}

	@Test
	public void dustBowlLeavesDeadBushesOnTheGrassAtNoonWithClearSkies() throws Exception {
		world.func_175656_a(at.func_177982_a(2, 0, 0), Blocks.field_150329_H.func_176223_P());
		world.func_72912_H().func_76084_b(true);
		blow("DustBowlPrimed", 81);
		assertTrue(count(Blocks.field_150330_I, from, to) > 0);
		assertNotEquals(Blocks.field_150329_H, block(at.func_177982_a(2, 0, 0)));
		assertEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		assertEquals(6000L, world.func_72820_D());
		assertFalse(world.func_72912_H().raining);
	}

	@Test
	public void enderTntBlastsAndSendsThePlayerElsewhere() throws Exception {
		game.player.func_70107_b(8.5D, 64.0D, 5.5D);
		blow("EnderTNTPrimed", 81);
		assertEquals(Blocks.field_150350_a, block(at.func_177977_b()));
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
		assertEquals(0, count(Blocks.field_150350_a, new BlockPos(-5, 55, -5), new BlockPos(16, 63, 16)));
	}

	@Test
	public void globalDisasterTearsIntoTheStoneAndSetsFire() throws Exception {
		blow("GlobalDisasterPrimed", 81);
		assertTrue(count(Blocks.field_150350_a, new BlockPos(2, 58, 2), new BlockPos(8, 59, 8)) > 10);
		assertTrue(count(Blocks.field_150480_ab, from, to) > 0);
	}
}
