// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Makes each @Mod class once, sets its @Mod.Instance field, and calls its @Mod.EventHandler methods for
 * pre-initialisation, initialisation and post-initialisation, in that order, as Forge does.
 */
public class Loader {
	private static final Map<Class<?>, Object> mods = new LinkedHashMap<Class<?>, Object>();
	private static String activeModId = "minecraft";

	public static String activeModId() { return activeModId; }

	public static synchronized void load(File configDir, Class<?>... classes) throws Exception {
		// the game's own blocks and items are registered before any mod's
		Class.forName(Blocks.class.getName());
		Class.forName(Items.class.getName());
		List<Object> made = new ArrayList<Object>();
		for (Class<?> c : classes) {
			if (mods.containsKey(c)) continue;
			Object mod = c.getDeclaredConstructor().newInstance();
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			}
			mods.put(c, mod);
			made.add(mod);
		}
		for (Object event : new Object[] {null, new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
			for (Object mod : made) {
				activeModId = mod.getClass().getAnnotation(Mod.class).modid();
				Object e = event != null ? event : new FMLPreInitializationEvent(configDir, activeModId);
				for (Method m : mod.getClass().getMethods()) {
					if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) m.invoke(mod, e);
				}
			}
		}
		activeModId = "minecraft";
	}
}
