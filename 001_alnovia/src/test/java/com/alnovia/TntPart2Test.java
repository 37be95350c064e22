package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import org.junit.Test;

/** Nuclear TNT, the Easter egg, Pompeii, Poseidon's Wave, Reaction TNT and TNT Firework, lit and left to blow. */
public class TntPart2Test extends WorldTest {
	private final BlockPos at = new BlockPos(5, 64, 5);

	private void lightNew(String name) {
		place(name, at);
		light(at);
		assertEquals(Blocks.field_150350_a, block(at));
	}

	/** Block changes to the given block farther than the distance from the block's spot, sideways. */
	private int changedBeyond(Block to, int distance) {
		int n = 0;
		for (Object[] change : world.changes) {
			BlockPos pos = (BlockPos)change[0];
			int dx = pos.func_177958_n() - at.func_177958_n(), dz = pos.func_177952_p() - at.func_177952_p();
			if (((IBlockState)change[2]).func_177230_c() == to && dx * dx + dz * dz > distance * distance) n++;
		}
		return n;
	}

	private BlockPos below(int dx, int dz) { return at.func_177982_a(dx, -8, dz); }

	private BlockPos above(int dx, int dz) { return at.func_177982_a(dx, 8, dz); }

	@Test
	public void nuclearTntBlowsItsCentreAndARingOfEightSideCharges() {
		lightNew("alnovia:NuclearTNT");
		assertEquals(1, entities(EntityNuclearTNTPrimed.class).size());
		assertEquals(8, entities(EntityNuclearTNT2Primed.class).size());
		game.tick(81);
		assertTrue(entities(EntityNuclearTNT2Primed.class).isEmpty() && entities(EntityNuclearTNTPrimed.class).isEmpty());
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
		assertEquals(32, entities(EntityPompeiiRockPrimed.class).size());
		game.tick(140);
		assertTrue(entities(EntityPompeiiPrimed.class).isEmpty());
		assertNotEquals(Blocks.field_150349_c, block(at.func_177977_b()));
		assertTrue(count(Blocks.field_150343_Z, below(-8, -8), above(8, 8)) > 0);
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
		assertTrue(world.func_72912_H().raining && world.func_72912_H().thundering);
	}

	@Test
	public void reactionTntWaitsThenSetsOffBlastsScatteredAroundIt() {
		lightNew("alnovia:ReactionTNT");
		EntityReactionTNTPrimed primed = entities(EntityReactionTNTPrimed.class).get(0);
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
		assertTrue(firework.field_70163_u > 100.0D);
		game.tick(41);
		assertTrue(firework.field_70128_L && firework.field_70163_u > 74.0D);
		assertEquals(0, count(Blocks.field_150350_a, below(-8, -8), at.func_177982_a(8, -1, 8)));
	}
}
