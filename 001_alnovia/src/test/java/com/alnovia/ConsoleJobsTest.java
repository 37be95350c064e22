/*
 * Drives the mod through the WorldTest game helpers the way a player would: placing blocks,
 * lighting them, shooting and summoning, then ticking the world and checking blocks, entities and
 * items. Each test counts blocks in a box with count and reads entity lists with entities.
 */
package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import org.junit.Test;

/** What the console does with the mod: tabs, Ocean TNT, the ways to light TNT, Meteorite, Dynamite. */
public class ConsoleJobsTest extends WorldTest {
	/**
	 * All block tests here start at this cell; the ground surface is one block below it.
	 */
	private final BlockPos at = new BlockPos(5, 64, 5);

	@Test
	public void creativeTabsHoldTheModsBlocksAndItems() {
		assertEquals(AlnoVia.tabAlnoVia, console.Game.block("alnovia:OceanTNT").func_149708_J());
		assertEquals(AlnoVia.tabDynamite, Item.getItemByName("alnovia:TimerDynamite").func_77640_w());
		assertTrue(Item.getItemByName("alnovia:OceanTNT") instanceof ItemBlock);
	}

	@Test
	public void oceanTntFuseRunsDownAndItsBlastFloodsAndSpawnsSquids() {
		place("alnovia:OceanTNT", at);
		light(at);
		// Lighting replaces the placed block with field_150350_a at once and leaves one
		// EntityOceanTNTPrimed.
		assertEquals(Blocks.field_150350_a, block(at));
		EntityOceanTNTPrimed primed = entities(EntityOceanTNTPrimed.class).get(0);
		game.tick(40);
		// After 40 ticks the fuse reads 40, so a lit charge starts at 80 and loses one per tick.
		assertEquals(40, primed.fuse);
		// 40 + 41 = 81 ticks, one past the fuse.
		game.tick(41);
		assertTrue(primed.field_70128_L);
		assertEquals(10, entities(EntitySquid.class).size());
		assertTrue(count(Blocks.field_150358_i, at.func_177982_a(-6, -6, -6), at.func_177982_a(6, 6, 6)) > 50);
	}

	@Test
	public void flintAndSteelIsWornAndFireChargeUsed() {
		place("alnovia:OceanTNT", at);
		light(at);
		// One lighting leaves the held item's damage at 1.
		assertEquals(1, game.held().func_77960_j());
		place("alnovia:OceanTNT", at.func_177982_a(3, 0, 0));
		ItemStack charges = game.give("minecraft:fire_charge", 2);
		game.use(at.func_177982_a(3, 0, 0), EnumFacing.UP);
		// The fire charge stack goes from 2 to 1 while a second primed charge appears.
		assertEquals(1, charges.field_77994_a);
		assertEquals(2, entities(EntityOceanTNTPrimed.class).size());
	}

	@Test
	public void redstoneBlockLightsTntBesideItAndTntPlacedBesideIt() {
		place("alnovia:OceanTNT", at);
		world.func_175656_a(at.func_177974_f(), Blocks.redstone_block.func_176223_P());
		assertEquals(1, entities(EntityOceanTNTPrimed.class).size());
		// This second TNT sits one step further along from the redstone block, so it is set off as
		// soon as it is placed.
		place("alnovia:OceanTNT", at.func_177974_f().func_177974_f());
		assertEquals(2, entities(EntityOceanTNTPrimed.class).size());
		assertEquals(Blocks.field_150350_a, block(at.func_177974_f().func_177974_f()));
	}

	@Test
	public void burningArrowLightsTnt() {
		place("alnovia:OceanTNT", at);
		game.shoot(at);
		// Four ticks give the shot time to reach the block.
		game.tick(4);
		assertEquals(1, entities(EntityOceanTNTPrimed.class).size());
	}

	@Test
	public void blastNextToTntSetsItOffWithAShorterFuse() {
		place("alnovia:OceanTNT", at);
		place("alnovia:OceanTNT", at.func_177982_a(2, 0, 0));
		light(at);
		// 81 ticks: the first charge blows, and it is then dead, so the one primed entity left is
		// the one two blocks away.
		game.tick(81);
		List<EntityOceanTNTPrimed> chained = entities(EntityOceanTNTPrimed.class);
		assertEquals(1, chained.size());
		// A charge lit by hand starts at 80, so under 50 just after the blast shows the chained
		// fuse is shorter.
		assertTrue(chained.get(0).fuse < 50);
	}

	@Test
	public void meteoriteHurtsAndBurnsWhatTouchesItAndDropsGunpowder() {
		place("alnovia:Meteorite", at);
		// Puts the player on top of the Meteorite block at y 64.
		game.player.func_70107_b(5.5D, 65.0D, 5.5D);
		game.tick(3);
		assertTrue(game.player.func_110143_aJ() < 20.0F);
		assertTrue(game.player.func_70027_ad());
		game.breakBlock(at);
		List<EntityItem> drops = entities(EntityItem.class);
		assertEquals(1, drops.size());
		// Breaking it gives exactly one dropped EntityItem, of Items.field_151016_H.
		assertEquals(Items.field_151016_H, drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void summonedDynamiteFallsAndBlowsACraterSmallerThanDynamitex5s() throws Exception {
		game.summon("Dynamite", 20.5D, 70.0D, 20.5D);
		game.summon("Dynamitex5", 40.5D, 70.0D, 40.5D);
		game.tick(30);
		assertTrue(entities(EntityDynamite.class).isEmpty());
		assertEquals(Blocks.field_150350_a, block(new BlockPos(20, 63, 20)));
		// Counts field_150350_a in an 11 x 9 x 11 box under the first landing point; the second
		// box is the same size, 20 blocks further along both x and z.
		int crater = count(Blocks.field_150350_a, new BlockPos(15, 55, 15), new BlockPos(25, 63, 25));
		assertFalse(crater < 10);
		// The Dynamitex5 box must have more than four times as many field_150350_a cells.
		assertTrue(crater * 4 < count(Blocks.field_150350_a, new BlockPos(35, 55, 35), new BlockPos(45, 63, 45)));
	}
}
