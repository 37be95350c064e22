// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<Class, String> names = new HashMap<Class, String>();
	public World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	public static void func_145826_a(Class cls, String name) { names.put(cls, name); }

	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

	public void func_145841_b(NBTTagCompound tag) {
		// An unregistered class stores a null id here; Minecraft throws instead.
		tag.func_74778_a("id", names.get(getClass()));
		tag.func_74768_a("x", field_174879_c.func_177958_n());
		tag.func_74768_a("y", field_174879_c.func_177956_o());
		tag.func_74768_a("z", field_174879_c.func_177952_p());
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
	}

	public void func_70296_d() {}

	public void func_145836_u() {}
}
