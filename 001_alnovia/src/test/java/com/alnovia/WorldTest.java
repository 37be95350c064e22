package com.alnovia;

import console.Game;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import org.junit.Before;

/** The mod loaded as the console loads it, a new flat world, and what a player does in it. */
public abstract class WorldTest {
	/** The settings file the first test writes with the defaults; one left by an earlier run would hold old values. */
	private static final File CONFIG = new File("target/config");

	static {
		new File(CONFIG, "alnovia.cfg").delete();
	}

	protected Game game;
	protected World world;

	@Before
	public void load() throws Exception {
		game = new Game(CONFIG, AlnoVia.class);
		world = game.world;
	}

	protected Block block(BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }

	/** Places the named block with the item in hand, clicking the top of the block below. */
	protected void place(String name, BlockPos pos) {
		game.give(name, 1);
		game.use(pos.func_177977_b(), EnumFacing.UP);
	}

	protected void light(BlockPos pos) {
		game.give("minecraft:flint_and_steel", 1);
		game.use(pos, EnumFacing.UP);
	}

	protected int count(Block b, BlockPos from, BlockPos to) {
		int n = 0;
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					if (block(new BlockPos(x, y, z)) == b) n++;
		return n;
	}

	protected <T extends Entity> List<T> entities(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Entity e : world.field_72996_f) {
			if (type.isInstance(e) && !e.field_70128_L) list.add(type.cast(e));
		}
		return list;
	}
}
