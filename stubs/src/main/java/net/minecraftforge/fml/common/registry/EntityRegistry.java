// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.Loader;

/** Entity names to classes, so an entity can be made by name through its (World) constructor. */
public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> byName = new LinkedHashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		byName.put(Loader.activeModId() + "." + name, cls);
	}

	public static String getName(Class<?> cls) {
		for (Map.Entry<String, Class<? extends Entity>> e : byName.entrySet()) {
			if (e.getValue() == cls) return e.getKey();
		}
		return cls.getSimpleName();
	}
}
