/*
 * Exercises the decoration mod inside a Game built with DalteTia, with a single stone block at
 * wall set again before every test. Most cases hand the player two of a decoration and right-click
 * a face through place, judging success by how many are left. They then check the block by
 * registry name and by properties of its actual state. The cases cover which faces each item
 * accepts and the facing it takes, and the join codes of timbers, crates, stands and stackables.
 * They also cover drops when a supporting block breaks, the chest screens opened through
 * DMPGuiHandler and the crate's NBT round trip.
 */
package daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import console.Game;
import daltetia.block.DMPBlockDirectional;
import daltetia.block.DMPBlockStackable;
import daltetia.block.DMPBlockStandSmall;
import daltetia.block.DMPBlockWoodCrate;
import daltetia.block.DMPBlockWoodTimber;
import daltetia.tileentity.DMPTileEntityWoodCrate;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import org.junit.Before;
import org.junit.Test;

/** The decorations as a player places, stacks, opens and breaks them, with the mod loaded as the console loads it. */
public class DecorationJobsTest {
	private Game game;
	private World world;
	/**
	 * Every placement is made relative to this stone block, so the tests only ever touch its
	 * neighbours and the blocks above them.
	 */
	private final BlockPos wall = new BlockPos(0, 65, 0);

	@Before
	public void load() throws Exception {
		game = new Game(new File("target/config"), DalteTia.class);
		world = game.world;
		world.func_175656_a(wall, Blocks.stone.func_176223_P());
	}

	/** Right-clicks a face holding two of the named decoration; returns how many are left. */
	private int place(String name, BlockPos pos, EnumFacing face) {
		ItemStack stack = game.give("daltetia:" + name, 2);
		game.use(pos, face);
		// Reads 1 when a block was placed and 2 when the item refused, because
		// DMPItemDecoration.place takes an item only after setting the block.
		return stack.field_77994_a;
	}

	private String at(BlockPos pos) { return world.func_180495_p(pos).func_177230_c().getRegistryName(); }

	/** A property of the block's actual state, as it is drawn. */
	private Object get(BlockPos pos, IProperty property) {
		IBlockState s = world.func_180495_p(pos);
		return s.func_177230_c().func_176221_a(s, world, pos).func_177229_b(property);
	}

	private List<String> drops() {
		List<String> names = new ArrayList<String>();
		for (Entity e : world.field_72996_f) {
			// Each entry has the count-then-name form the assertions compare, such as "3
			// minecraft:stone".
			if (e instanceof EntityItem) names.add(((EntityItem)e).func_92059_d().toString());
		}
		return names;
	}

	@Test
	public void decorationsPlacedFromAnyFaceFaceWhereThePlayerLooks() {
		// A yaw of 90 gives floor(90 * 4 / 360 + 0.5) & 3 = 1 under the rounding in
		// DMPItemWoodCrate, which is horizontal index 1, WEST.
		game.player.field_70177_z = 90.0F;
		for (String name : new String[] {"fountain", "mantle", "mantleColumn", "marketCrate", "marketStand", "woodCrate", "fireplaceScreen"}) {
			// Clearing the target first lets each name start from air after the previous one
			// filled it.
			world.func_175698_g(wall.func_177978_c());
			assertEquals(1, place(name, wall, EnumFacing.NORTH));
			assertEquals("daltetia:" + name, at(wall.func_177978_c()));
			assertEquals(EnumFacing.WEST, get(wall.func_177978_c(), DMPBlockDirectional.FACING));
			// The target is now occupied, so the same click is refused and both items stay.
			assertEquals(2, place(name, wall, EnumFacing.NORTH));
		}
		// Unlike the fountain, the fireplace screen refuses the underside of the stone.
		assertEquals(2, place("fireplaceScreen", wall, EnumFacing.DOWN));
		assertEquals(1, place("fountain", wall, EnumFacing.DOWN));
	}

	@Test
	public void woodRackGoesOnlyOnASolidTop() {
		assertEquals(2, place("fireplaceWoodRack", wall, EnumFacing.EAST));
		assertEquals(1, place("fireplaceWoodRack", wall, EnumFacing.UP));
		// SOUTH is horizontal index 0, which the same yaw rounding gives for yaws from -45 up to
		// just under 45.
		assertEquals(EnumFacing.SOUTH, get(wall.func_177984_a(), DMPBlockDirectional.FACING));
		assertEquals(2, place("fireplaceWoodRack", wall, EnumFacing.UP));
		// The rack is refused on top of the block set here, unlike on the stone.
		world.func_175656_a(wall.func_177978_c(), Blocks.field_150404_cg.func_176223_P());
		assertEquals(2, place("fireplaceWoodRack", wall.func_177978_c(), EnumFacing.UP));
	}

	@Test
	public void poleSignsLanternsAndPolesHangOnSideFacesFacingBack() {
		for (String name : new String[] {"poleSign", "wallLantern", "supportPole"}) {
			world.func_175698_g(wall.func_177974_f());
			// Top faces are refused, since placeOnSide accepts only horizontal sides.
			assertEquals(2, place(name, wall, EnumFacing.UP));
			assertEquals(1, place(name, wall, EnumFacing.EAST));
			// placeOnSide faces the block back toward the clicked face, and the opposite of EAST
			// is WEST.
			assertEquals(EnumFacing.WEST, get(wall.func_177974_f(), DMPBlockDirectional.FACING));
			assertEquals(2, place(name, wall, EnumFacing.EAST));
		}
	}

	@Test
	public void shopSignHangsBelowASolidBlockOrAPoleTakingItsFacing() {
		assertEquals(2, place("shopSign", wall, EnumFacing.UP));
		assertEquals(1, place("shopSign", wall, EnumFacing.DOWN));
		assertEquals(EnumFacing.SOUTH, get(wall.func_177977_b(), DMPBlockDirectional.FACING));
		// The pole sticks out east of the stone facing WEST, giving the sign a second kind of
		// support to hang from.
		place("supportPole", wall, EnumFacing.EAST);
		assertEquals(1, place("shopSign", wall.func_177974_f(), EnumFacing.DOWN));
		// Below the stone the sign took SOUTH, but under the pole it takes the pole's WEST.
		assertEquals(EnumFacing.WEST, get(wall.func_177974_f().func_177977_b(), DMPBlockDirectional.FACING));
		assertEquals(2, place("shopSign", wall, EnumFacing.WEST));
	}

	@Test
	public void timbersRunAlongTheClickedAxisAndJoinOnlyOnIt() {
		BlockPos first = wall.func_177974_f(), second = first.func_177974_f();
		// A click on the east face puts the first timber at first running along x, ORIENTATION 0;
		// the next two clicks put one at second along x and an upright one, ORIENTATION 1, above
		// first.
		assertEquals(1, place("woodTimber", wall, EnumFacing.EAST));
		place("woodTimber", first, EnumFacing.EAST);
		place("woodTimber", first, EnumFacing.UP);
		assertEquals(0, get(second, DMPBlockWoodTimber.ORIENTATION));
		assertEquals(1, get(first.func_177984_a(), DMPBlockWoodTimber.ORIENTATION));
		// first and second, joined along x, read 2 and 1, while the upright timber, whose only
		// timber neighbour runs along another axis, reads 3.
		assertEquals(2, get(first, DMPBlockWoodTimber.CONNECTED));
		assertEquals(1, get(second, DMPBlockWoodTimber.CONNECTED));
		assertEquals(3, get(first.func_177984_a(), DMPBlockWoodTimber.CONNECTED));
		world.func_175656_a(wall.func_177978_c(), Blocks.field_150404_cg.func_176223_P());
		// The timber's own side check in DMPItemWoodTimber refuses the west face of the block set
		// here.
		assertEquals(2, place("woodTimber", wall.func_177978_c(), EnumFacing.WEST));
	}

	@Test
	public void cratesSideBySideGiveTheNineConnectedCodes() {
		// A yaw of 180 gives floor(2.5) & 3 = 2, NORTH, for which the test takes west as the
		// crate's left and east as its right.
		game.player.field_70177_z = 180.0F;
		BlockPos crate = wall.func_177984_a();
		place("woodCrate", wall, EnumFacing.UP);
		// The middle kind is the placed crate's own state, so neighbours made from it share its
		// NORTH facing.
		IBlockState[] kinds = {Blocks.field_150350_a.func_176223_P(), world.func_180495_p(crate), Blocks.stone.func_176223_P()};
		// Row is the left neighbour and column the right one, in the order air, crate, stone; for
		// example a crate only on the left gives codes[1][0] = 1, and all nine pairs give
		// different codes.
		int[][] codes = {{0, 2, 5}, {1, 3, 8}, {4, 7, 6}};
		for (int left = 0; left < 3; left++)
			for (int right = 0; right < 3; right++) {
				world.func_175656_a(crate.func_177976_e(), kinds[left]);
				world.func_175656_a(crate.func_177974_f(), kinds[right]);
				assertEquals(codes[left][right], get(crate, DMPBlockWoodCrate.CONNECTED));
			}
	}

	@Test
	public void standsJoinAboveAndBelow() {
		BlockPos bottom = wall.func_177984_a();
		assertEquals(1, place("standSmall", wall, EnumFacing.UP));
		assertEquals(3, get(bottom, DMPBlockStandSmall.CONNECTED));
		assertEquals(2, place("standSmall", wall, EnumFacing.UP));
		place("standSmall", bottom, EnumFacing.UP);
		place("standSmall", bottom.func_177984_a(), EnumFacing.UP);
		// A lone stand reads 3, but in a column of three the bottom reads 1, the middle 0 and the
		// top 2.
		assertEquals(1, get(bottom, DMPBlockStandSmall.CONNECTED));
		assertEquals(0, get(bottom.func_177984_a(), DMPBlockStandSmall.CONNECTED));
		assertEquals(2, get(bottom.func_177982_a(0, 2, 0), DMPBlockStandSmall.CONNECTED));
	}

	@Test
	public void mantleColumnsAndMarketCratesStackWithTheirOwnKind() {
		BlockPos bottom = wall.func_177984_a();
		// Clicking the top of the block below each target fills bottom, bottom+1 and bottom+2; for
		// i = 0 the click is on the stone itself.
		for (int i = 0; i < 3; i++) place("mantleColumn", bottom.func_177982_a(0, i - 1, 0), EnumFacing.UP);
		place("marketCrate", bottom.func_177982_a(0, 2, 0), EnumFacing.UP);
		place("marketCrate", bottom.func_177982_a(0, 3, 0), EnumFacing.UP);
		// The three mantle columns read 1, 3, 2 from the bottom, but the lower market crate reads
		// 1 even though a column sits beneath it, so stacks count only their own kind.
		int[] positions = {1, 3, 2, 1, 2};
		for (int i = 0; i < 5; i++) assertEquals(positions[i], get(bottom.func_177982_a(0, i, 0), DMPBlockStackable.POSITION));
	}

	@Test
	public void poleAndLanternDropWhenTheirWallGoes() {
		place("supportPole", wall, EnumFacing.EAST);
		place("wallLantern", wall, EnumFacing.WEST);
		// Right-clicking the lantern opens its 9-slot inventory, and slot 0 of that container is
		// the lantern's first slot.
		game.use(wall.func_177976_e(), EnumFacing.WEST);
		game.player.field_71070_bA.field_75151_b.get(0).func_75215_d(new ItemStack(Blocks.stone, 3));
		// With the stone gone, neither the pole nor the lantern has its wall any more, so both
		// drop as items, and DMPBlockStorage.func_180663_b also spills the lantern's three stone.
		game.breakBlock(wall);
		assertEquals("minecraft:air", at(wall.func_177974_f()));
		assertEquals("minecraft:air", at(wall.func_177976_e()));
		List<String> drops = drops();
		assertTrue(drops.contains("1 daltetia:supportPole"));
		assertTrue(drops.contains("1 daltetia:wallLantern"));
		assertTrue(drops.contains("3 minecraft:stone"));
	}

	@Test
	public void rightClickOpensTheCratesAndTheLanternsInventory() {
		place("woodCrate", wall, EnumFacing.UP);
		game.use(wall.func_177984_a(), EnumFacing.NORTH);
		// The container built in DMPGuiHandler holds the crate's 27 slots followed by the player's
		// 36.
		assertEquals(27 + 36, game.player.field_71070_bA.field_75151_b.size());
		place("wallLantern", wall, EnumFacing.EAST);
		game.use(wall.func_177974_f(), EnumFacing.EAST);
		// The chest's lower inventory is the tile entity itself, because getInventory returns it
		// cast rather than a copy.
		assertEquals(world.func_175625_s(wall.func_177974_f()), ((ContainerChest)game.player.field_71070_bA).func_85151_d());
		assertEquals(9 + 36, game.player.field_71070_bA.field_75151_b.size());
	}

	@Test
	public void anItemPutInTheCrateOutlastsItsNbtAndTheCrateClosesWhenBroken() {
		place("woodCrate", wall, EnumFacing.UP);
		game.use(wall.func_177984_a(), EnumFacing.UP);
		game.give("minecraft:stone", 5);
		// Slot 26 is the crate's last slot, as its 27 slots run from 0 to 26.
		game.put(26);
		assertNull(game.held());
		NBTTagCompound tag = new NBTTagCompound();
		// The tile entity writes slot 26 as its Slot byte, and a fresh crate reads it back through
		// & 255 into the same index.
		world.func_175625_s(wall.func_177984_a()).func_145841_b(tag);
		DMPTileEntityWoodCrate read = new DMPTileEntityWoodCrate();
		read.func_145839_a(tag);
		assertEquals("5 minecraft:stone", read.func_70301_a(26).toString());
		game.breakBlock(wall.func_177984_a());
		// The container closes because func_70300_a in DMPTileEntityInventory stops matching once
		// the crate's block is gone.
		assertNull(game.openContainer());
	}
}
