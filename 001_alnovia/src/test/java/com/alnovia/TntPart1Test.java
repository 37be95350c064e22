package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.Test;

/** The TNT blocks of the first commit, part 1: each placed, lit with flint and steel and left to blow. */
public class TntPart1Test extends WorldTest {
	private final BlockPos at = new BlockPos(5, 64, 5);

	private void blow(String name, int ticks) {
		place("alnovia:" + name, at);
		light(at);
		game.tick(ticks);
	}

	private int air(int x1, int y1, int z1, int x2, int y2, int z2) {
		return count(Blocks.field_150350_a, new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
	}

	private int chicxulubChargesLeft() {
		return entities(EntityAstroidPrimed.class).size() + entities(EntityAstroid2Primed.class).size() + entities(EntityChicxulub2Primed.class).size();
	}

	@Test
	public void chicxulubMeteorDigsACraterThrowsAsteroidsThatBlowUpAroundAndItsCraterChargeGoesOff() {
		place("alnovia:Chicxulub", at);
		light(at);
		EntityChicxulubPrimed meteor = entities(EntityChicxulubPrimed.class).get(0);
		assertEquals(1088.5D, meteor.field_70163_u, 0.01D);
		assertEquals(1, entities(EntityChicxulub2Primed.class).size());
		while (!meteor.field_70128_L) game.tick(1);
		assertEquals(512, entities(EntityAstroidPrimed.class).size());
		assertEquals(512, entities(EntityAstroid2Primed.class).size());
		assertEquals(2, entities(EntityChicxulub2Primed.class).size());
		assertEquals(27, air(4, 61, 4, 6, 63, 6));
		for (int t = 0; t <= AlnoVia.MeteorTNTfuse && chicxulubChargesLeft() > 0; t += 10) game.tick(10);
		assertEquals(0, chicxulubChargesLeft());
		assertTrue(air(-55, 63, -55, 65, 63, 65) - air(-15, 63, -15, 25, 63, 25) > 2000);
	}

	@Test
	public void chicxulubSetOffByABlastGivesEachOfItsChargesItsOwnFuseShortened() {
		place("alnovia:Chicxulub", at);
		world.func_72876_a(null, 5.5D, 64.5D, 7.5D, 4.0F, true);
		assertEquals(AlnoVia.MeteorTNTfuse / AlnoVia.FullReactBenchmark, entities(EntityChicxulubPrimed.class).get(0).fuse);
		assertEquals(AlnoVia.MeteorTNTfuse / AlnoVia.FullReactBenchmark, entities(EntityChicxulub2Primed.class).get(0).fuse);
	}

	@Test
	public void compactTntClearsARoundHoleWhateverStandsInIt() {
		blow("CompactTNT", 81);
		assertEquals(27, air(4, 61, 4, 6, 63, 6));
		assertEquals(Blocks.stone, block(new BlockPos(5, 56, 5)));
	}

	@Test
	public void cubicTntBlowsThroughTheExistingCubicExplosion() {
		blow("CubicTNT", 81);
		assertTrue(entities(EntityCubicTNTPrimed.class).isEmpty());
		assertEquals(18, air(4, 62, 4, 6, 63, 6));
	}

	@Test
	public void customTntBlowsAHoleWithTheDefaultSettings() {
		blow("CustomTNT", 81);
		assertEquals(18, air(4, 62, 4, 6, 63, 6));
		assertEquals(0, count(Blocks.field_150347_e, new BlockPos(0, 55, 0), new BlockPos(10, 70, 10)));
	}

	@Test
	public void customTntDropsNothingWhenTheSettingSaysItLeavesNoDestroyedBlocks() {
		AlnoVia.CustomTNTleavesDestroyedBlocks = false;
		try {
			blow("CustomTNT", 81);
			assertEquals(18, air(4, 62, 4, 6, 63, 6));
			assertTrue(entities(EntityItem.class).isEmpty());
		} finally {
			AlnoVia.CustomTNTleavesDestroyedBlocks = true;
		}
	}

	@Test
	public void customTntPlacesTheBlockTheUserChoseAndAirForAnIdNothingHolds() {
		boolean places = AlnoVia.CustomTNTplacesBlocksAfterExplosion;
		int type = AlnoVia.CustomTNTtypeOfBlockPlaced, common = AlnoVia.CustomTNThowCommonIsBlock;
		AlnoVia.CustomTNTplacesBlocksAfterExplosion = true;
		AlnoVia.CustomTNTtypeOfBlockPlaced = 4;
		AlnoVia.CustomTNThowCommonIsBlock = 2;
		try {
			blow("CustomTNT", 81);
			assertTrue(count(Blocks.field_150347_e, new BlockPos(0, 55, 0), new BlockPos(10, 70, 10)) > 5);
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
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 63, 5)));
		assertEquals(Blocks.field_150350_a, block(new BlockPos(5, 58, 5)));
		assertTrue(count(Blocks.field_150480_ab, new BlockPos(0, 50, 0), new BlockPos(10, 66, 10)) > 0);
	}

	@Test
	public void flatTntClearsWhatStandsAboveTheGroundAndLeavesTheGround() {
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
		assertEquals(Blocks.field_150349_c, block(new BlockPos(5, 84, 5)));
		assertEquals(Blocks.field_150346_d, block(new BlockPos(5, 82, 5)));
		assertTrue(count(Blocks.field_150349_c, new BlockPos(0, 84, 0), new BlockPos(10, 84, 10)) > 20);
		assertEquals(121, count(Blocks.field_150349_c, new BlockPos(0, 63, 0), new BlockPos(10, 63, 10)));
	}

	@Test
	public void floatingTntRisesAndBlowsTheRoofAway() {
		for (int x = 4; x <= 6; x++)
			for (int z = 4; z <= 6; z++) world.func_175656_a(new BlockPos(x, 70, z), Blocks.stone.func_176223_P());
		blow("FloatingTNT", 81);
		assertEquals(9, air(4, 70, 4, 6, 70, 6));
	}

	@Test
	public void mankindsMarkBuildsItsHouses() {
		blow("MankindsMark", 45);
		assertTrue(entities(EntityMankindsMarkPrimed.class).isEmpty());
		assertTrue(count(Blocks.field_150344_f, new BlockPos(-10, 55, -10), new BlockPos(20, 80, 20)) > 100);
		assertTrue(count(Blocks.field_150359_w, new BlockPos(-10, 55, -10), new BlockPos(20, 80, 20)) > 100);
	}

	@Test
	public void meteorShowerTntRainsMeteorsThatBlowUpOnTheGround() {
		blow("MeteorShowerTNT", 0);
		assertEquals(11, entities(EntityMeteorShowerTNTPrimed.class).size());
		game.tick(1);
		assertEquals(220, entities(EntityMeteorShowerTNTPrimed2.class).size());
		game.tick(AlnoVia.MeteorShowerTNTfuse + 1);
		assertTrue(entities(EntityMeteorShowerTNTPrimed2.class).isEmpty());
		assertTrue(air(-150, 63, -150, 160, 63, 160) > 1000);
	}

	@Test
	public void meteorTntBlowsAtOnceAndItsMeteorFallsOnTheCraterLater() {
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
		assertEquals(4, air(5, 60, 5, 5, 63, 5));
		assertEquals(Blocks.stone, block(new BlockPos(5, 59, 5)));
	}

	@Test
	public void mountainTopRemovalClearsAStoneHillAboveItsHeightAndLeavesTheGround() {
		place("alnovia:MountainTopRemoval", at);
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
		for (int x = 1; x <= 9; x += 4)
			for (int z = 1; z <= 9; z += 4) assertEquals(Blocks.field_150350_a, block(new BlockPos(x, 63, z)));
	}

	@Test
	public void fallingChicxulubAndMeteorChargesAreDrawnAsTheMeteorite() {
		place("alnovia:Chicxulub", at);
		light(at);
		place("alnovia:MeteorTNT", at.func_177982_a(40, 0, 0));
		light(at.func_177982_a(40, 0, 0));
		List<IBlockState> drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
		for (Entity e : new Entity[] {entities(EntityChicxulubPrimed.class).get(0), entities(EntityMeteorTNTPrimed2.class).get(0)}) {
			drawn.clear();
			RenderingRegistry.getRenderer(e.getClass()).func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
			assertEquals(1, drawn.size());
			assertEquals(AlnoVia.Meteorite.func_176223_P(), drawn.get(0));
		}
	}
}
