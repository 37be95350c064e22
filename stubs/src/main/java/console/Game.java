// Stand-in for the game: the console that loads the mods and plays the player's part; not the game's code.
package console;

import java.io.File;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/** The mods loaded, one flat world, and a survival player standing at 0 64 0; the player's actions. */
public class Game {
	public final WorldServer world = new WorldServer();
	public final EntityPlayerMP player = new EntityPlayerMP(world);

	public Game(File configDir, Class<?>... mods) throws Exception {
		Loader.load(configDir, mods);
		new MinecraftServer(world);
		player.func_70107_b(0.0D, 64.0D, 0.0D);
		world.func_72838_d(player);
	}

	public static Block block(String name) {
		Block b = Block.getBlockByName(name);
		if (b == null) throw new IllegalArgumentException("no block " + name);
		return b;
	}

	public ItemStack give(String name, int count) {
		Item item = Item.getItemByName(name);
		if (item == null) throw new IllegalArgumentException("no item " + name);
		ItemStack stack = new ItemStack(item, count);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		return stack;
	}

	public ItemStack held() { return player.func_71045_bC(); }

	/** Right-click on a face: the block's func_180639_a, else the held item's func_180614_a. */
	public boolean use(BlockPos pos, EnumFacing face) {
		IBlockState state = world.func_180495_p(pos);
		ItemStack stack = held();
		boolean done = state.func_177230_c().func_180639_a(world, pos, state, player, face, 0.5F, 0.5F, 0.5F)
			|| stack != null && stack.func_77973_b().func_180614_a(stack, player, world, pos, face, 0.5F, 0.5F, 0.5F);
		dropEmptyStack();
		return done;
	}

	/** Right-click on the air, standing at 0 64 0. */
	public void throwHeld() {
		player.func_70107_b(0.0D, 64.0D, 0.0D);
		ItemStack stack = held();
		if (stack == null) throw new IllegalArgumentException("nothing in hand");
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack.func_77973_b().func_77659_a(stack, world, player));
		dropEmptyStack();
	}

	private void dropEmptyStack() {
		if (held() != null && held().field_77994_a <= 0) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
	}

	/** Breaks a block as a survival player does: removed, told so, then harvested. */
	public void breakBlock(BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (world.func_175623_d(pos)) throw new IllegalArgumentException("nothing to break at " + pos);
		net.minecraft.tileentity.TileEntity te = world.func_175625_s(pos);
		world.func_175698_g(pos);
		block.func_176206_d(world, pos, state);
		block.func_180657_a(world, player, pos, state, te);
	}

	/** The open container; one the player can no longer use, its block gone, is closed first, as the game does. */
	public Container openContainer() {
		if (player.field_71070_bA != null && !player.field_71070_bA.func_75145_c(player)) player.field_71070_bA = null;
		return player.field_71070_bA;
	}

	/** A left-click with the held stack on an empty slot of the open container: the slot takes it all. */
	public void put(int index) {
		Container c = openContainer();
		if (c == null) throw new IllegalArgumentException("no container open");
		if (index < 0 || index >= c.field_75151_b.size()) throw new IllegalArgumentException("no slot " + index);
		Slot slot = c.field_75151_b.get(index);
		ItemStack stack = held();
		if (stack == null) throw new IllegalArgumentException("nothing in hand");
		if (slot.func_75211_c() != null) throw new IllegalArgumentException("slot " + index + " is taken");
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
		slot.func_75215_d(stack);
	}

	/** A burning arrow shot by the player, three blocks above the block and flying down into it. */
	public EntityArrow shoot(BlockPos pos) {
		EntityArrow arrow = new EntityArrow(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 3.0D, pos.func_177952_p() + 0.5D);
		arrow.field_70250_c = player;
		arrow.field_70181_x = -1.0D;
		arrow.func_70015_d(100);
		world.func_72838_d(arrow);
		return arrow;
	}

	public Entity summon(String name, double x, double y, double z) throws Exception {
		Class<? extends Entity> cls = EntityRegistry.byName.get(name);
		for (String key : EntityRegistry.byName.keySet()) {
			if (cls == null && key.endsWith("." + name)) cls = EntityRegistry.byName.get(key);
		}
		if (cls == null) throw new IllegalArgumentException("no entity " + name);
		Entity e = cls.getConstructor(net.minecraft.world.World.class).newInstance(world);
		e.func_70107_b(x, y, z);
		world.func_72838_d(e);
		return e;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			world.tick();
			if (player.field_70128_L) respawn();
		}
	}

	/** A player killed by a blast stands up again at 0 64 0. */
	private void respawn() {
		player.field_70128_L = false;
		player.func_70606_j(20.0F);
		player.func_70016_h(0.0D, 0.0D, 0.0D);
		player.func_70107_b(0.0D, 64.0D, 0.0D);
		world.func_72838_d(player);
		System.out.println("the player died and stands again at 0 64 0");
	}
}
