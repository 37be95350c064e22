// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, Render> renderers = new HashMap<Class<?>, Render>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> cls, Render render) { renderers.put(cls, render); }

	/** The renderer of the class, or of its nearest superclass that has one. */
	public static Render getRenderer(Class<?> cls) {
		for (; cls != null; cls = cls.getSuperclass()) {
			if (renderers.containsKey(cls)) return renderers.get(cls);
		}
		return null;
	}
}
