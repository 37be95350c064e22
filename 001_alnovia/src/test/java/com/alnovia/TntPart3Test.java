package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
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

/** Issue [tnt-3]: the TNTx blocks, Timer and Vaporize TNT, the uranium ore, nuclear waste and the four thrown items. */
public class TntPart3Test extends WorldTest {
	private final BlockPos at = new BlockPos(5, 64, 5);

	/** Blocks gone from the ground within r of the column at pos. */
	private int crater(BlockPos pos, int r) {
		return count(Blocks.field_150350_a, pos.func_177982_a(-r, -10, -r), new BlockPos(pos.func_177958_n() + r, 63, pos.func_177952_p() + r));
	}

	@Test
	public void tntxBlocksBlowCratersThatGrowWithTheirCount() {
		String[] names = {"TNTx5", "TNTx20", "TNTx100", "TNTx500"};
		for (int i = 0; i < 4; i++) {
			place("alnovia:" + names[i], new BlockPos(100 * i, 64, 100));
			light(new BlockPos(100 * i, 64, 100));
		}
		assertEquals(1, entities(EntityTNTx500Primed.class).size());
		game.tick(81);
		assertEquals(1, entities(Entity.class).size() - entities(EntityItem.class).size()); // the player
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
		for (int x = 0; dropped == 0 || entities(EntityUraniumPrimed.class).isEmpty(); x += 10) {
			place("alnovia:UraniumOre", new BlockPos(x, 64, 20));
			game.breakBlock(new BlockPos(x, 64, 20));
			dropped = 0;
			for (EntityItem item : entities(EntityItem.class)) {
				if (item.func_92059_d().func_77973_b() == AlnoVia.Uranium) dropped++;
			}
			assertEquals(x / 10 + 1, dropped + entities(EntityUraniumPrimed.class).size());
		}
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
		assertTrue(primed.fuse > 80);
		game.tick(83);
		assertTrue(primed.field_70128_L);
	}

	@Test
	public void nuclearWasteHurtsAndPoisonsWhoStandsInItAndMeltsInBrightLight() {
		BlockPos dark = new BlockPos(3, 64, 3), lit = new BlockPos(9, 64, 9);
		place("alnovia:NuclearWaste", dark);
		place("alnovia:NuclearWaste", lit);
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
		ItemStack stack = game.give("alnovia:" + name, 3);
		game.throwHeld();
		assertEquals(2, stack.field_77994_a);
		T thrown = entities(type).get(0);
		game.tick(5);
		assertTrue(thrown.field_70161_v > 5.0D);
		return thrown;
	}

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
