// Stand-in for the game: the console that loads the mods and plays the player's part; not the game's code.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Reads one command a line and prints what happened. Start: java console.Console <mod main classes...>;
 * the config folder is ./config.
 */
public class Console {
	private final Game game;

	Console(Game game) { this.game = game; }

	public static void main(String[] args) throws Exception {
		List<Class<?>> mods = new ArrayList<Class<?>>();
		for (String a : args) mods.add(Class.forName(a));
		Console console = new Console(new Game(new File("config"), mods.toArray(new Class<?>[0])));
		System.out.println("loaded " + args.length + " mod(s); type a command, or quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			if (line.trim().isEmpty()) continue;
			System.out.println("> " + line.trim());
			try {
				console.run(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("error: " + (e.getMessage() != null ? e.getMessage() : e));
			}
		}
	}

	void run(String[] a) throws Exception {
		Set<Entity> before = new HashSet<Entity>(game.world.field_72996_f);
		game.world.changes.clear();
		game.world.spawned.clear();
		Container open = game.openContainer();
		switch (a[0]) {
			case "give": game.give(arg(a, 1), a.length > 2 ? num(a[2]) : 1); System.out.println("in hand: " + game.held()); break;
			case "turn": game.player.field_70177_z = (float)dbl(arg(a, 1)); System.out.println("yaw " + game.player.field_70177_z); break;
			case "use": System.out.println(game.use(pos(a, 1), face(arg(a, 4))) ? "used" : "nothing happened"); break;
			case "throw": game.throwHeld(); System.out.println("in hand: " + game.held()); break;
			case "setblock": game.world.func_175656_a(pos(a, 1), Game.block(arg(a, 4)).func_176223_P()); break;
			case "break": game.breakBlock(pos(a, 1)); break;
			case "power": game.world.func_175656_a(pos(a, 1), net.minecraft.init.Blocks.redstone_block.func_176223_P()); break;
			case "shoot": game.shoot(pos(a, 1)); break;
			case "summon": game.summon(arg(a, 1), dbl(arg(a, 2)), dbl(arg(a, 3)), dbl(arg(a, 4))); break;
			case "tick": game.tick(a.length > 1 ? num(a[1]) : 1); break;
			case "look": look(pos(a, 1)); break;
			case "count": count(pos(a, 1), pos(a, 4)); break;
			case "entities": entities(); break;
			case "render": render(); break;
			case "tabs": tabs(); break;
			case "gui": gui(game.openContainer()); break;
			case "put": game.put(num(arg(a, 1))); System.out.println("in hand: " + game.held()); break;
			default: throw new IllegalArgumentException("unknown command " + a[0]);
		}
		report(before);
		Container now = game.openContainer();
		if (now != open) gui(now);
	}

	/** Entities that appeared, came and went, and went, and the blocks changed, counted by old and new name. */
	private void report(Set<Entity> before) {
		List<Entity> came = new ArrayList<Entity>(), cameAndWent = new ArrayList<Entity>(), went = new ArrayList<Entity>();
		for (Entity e : game.world.spawned) {
			if (!before.contains(e)) (e.field_70128_L ? cameAndWent : came).add(e);
		}
		for (Entity e : before) {
			if (e.field_70128_L) went.add(e);
		}
		list("+", came);
		list("+-", cameAndWent);
		list("-", went);
		Map<BlockPos, IBlockState[]> net = new LinkedHashMap<BlockPos, IBlockState[]>();
		for (Object[] c : game.world.changes) {
			IBlockState[] s = net.get(c[0]);
			if (s == null) net.put((BlockPos)c[0], new IBlockState[] {(IBlockState)c[1], (IBlockState)c[2]});
			else s[1] = (IBlockState)c[2];
		}
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (IBlockState[] s : net.values()) {
			if (s[0] != s[1]) counts.merge(name(s[0]) + " -> " + name(s[1]), 1, Integer::sum);
		}
		for (Map.Entry<String, Integer> c : counts.entrySet()) System.out.println("  " + c.getValue() + " x " + c.getKey());
	}

	/** One line an entity, or one line a kind where several of a kind came or went. */
	private static void list(String sign, List<Entity> entities) {
		Map<String, List<Entity>> kinds = new LinkedHashMap<String, List<Entity>>();
		for (Entity e : entities) kinds.computeIfAbsent(describe(e).replaceAll(" at .*", ""), k -> new ArrayList<Entity>()).add(e);
		for (Map.Entry<String, List<Entity>> k : kinds.entrySet()) {
			System.out.println("  " + sign + " " + (k.getValue().size() == 1 ? describe(k.getValue().get(0)) : k.getValue().size() + " x " + k.getKey()));
		}
	}

	private static String name(IBlockState s) { return s.func_177230_c().getRegistryName(); }

	static String describe(Entity e) {
		String name = e instanceof EntityPlayer ? "player" : e instanceof EntityItem ? "item " + ((EntityItem)e).func_92059_d() : EntityRegistry.getName(e.getClass());
		String s = String.format("%s at %.1f %.1f %.1f", name, e.field_70165_t, e.field_70163_u, e.field_70161_v);
		try {
			Field fuse = e.getClass().getField("fuse");
			s += " fuse " + fuse.get(e);
		} catch (ReflectiveOperationException ignored) {
		}
		if (e.func_70027_ad()) s += " burning";
		return s;
	}

	/** Each entity; dropped items counted by what they hold. */
	private void entities() {
		Map<String, Integer> items = new TreeMap<String, Integer>();
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityItem) items.merge(describe(e).replaceAll(" at .*", ""), 1, Integer::sum);
			else System.out.println("  " + describe(e));
		}
		for (Map.Entry<String, Integer> i : items.entrySet()) System.out.println("  " + i.getValue() + " x " + i.getKey());
	}

	private void look(BlockPos pos) {
		IBlockState state = game.world.func_180495_p(pos);
		System.out.println("  " + pos + ": " + state.func_177230_c().func_176221_a(state, game.world, pos));
		TileEntity te = game.world.func_175625_s(pos);
		if (te != null) {
			net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
			te.func_145841_b(tag);
			System.out.println("  tile entity " + te.getClass().getSimpleName() + " " + tag);
		}
	}

	private void count(BlockPos a, BlockPos b) {
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); x++)
			for (int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); y++)
				for (int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); z++)
					counts.merge(name(game.world.func_180495_p(new BlockPos(x, y, z))), 1, Integer::sum);
		for (Map.Entry<String, Integer> c : counts.entrySet()) System.out.println("  " + c.getValue() + " " + c.getKey());
	}

	private void render() {
		List<IBlockState> drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
		for (Entity e : game.world.field_72996_f) {
			Render r = RenderingRegistry.getRenderer(e.getClass());
			if (r == null) continue;
			drawn.clear();
			r.func_76986_a(e, e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, 1.0F);
			System.out.println("  " + describe(e) + " drawn as " + drawn);
		}
	}

	private void tabs() {
		for (CreativeTabs tab : CreativeTabs.tabs) {
			List<String> names = new ArrayList<String>();
			for (Item item : Item.registry().values()) {
				CreativeTabs t = item instanceof ItemBlock ? ((ItemBlock)item).func_179223_d().func_149708_J() : item.func_77640_w();
				if (t == tab) names.add(item.getRegistryName());
			}
			System.out.println("  " + tab.func_78013_b() + ": " + String.join(" ", names));
		}
	}

	private void gui(Container c) {
		if (c == null) {
			System.out.println("  no container open");
			return;
		}
		System.out.println("  open: " + c.getClass().getSimpleName() + " with " + c.field_75151_b.size() + " slots");
		for (int i = 0; i < c.field_75151_b.size(); i++) {
			Slot s = c.field_75151_b.get(i);
			if (s.func_75211_c() != null) System.out.println("  slot " + i + ": " + s.func_75211_c());
		}
	}

	private static String arg(String[] a, int i) {
		if (i >= a.length) throw new IllegalArgumentException("missing argument " + i + " of " + a[0]);
		return a[i];
	}

	private static int num(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a whole number: " + s);
		}
	}

	private static double dbl(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a number: " + s);
		}
	}

	private static BlockPos pos(String[] a, int i) { return new BlockPos(num(arg(a, i)), num(arg(a, i + 1)), num(arg(a, i + 2))); }

	private static EnumFacing face(String s) {
		for (EnumFacing f : EnumFacing.values()) {
			if (f.toString().equals(s)) return f;
		}
		throw new IllegalArgumentException("no face " + s + " (up, down, north, south, west, east)");
	}
}
