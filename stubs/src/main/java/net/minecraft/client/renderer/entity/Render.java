// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager manager) { field_76990_c = manager; }

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected boolean func_180548_c(Entity entity) { return func_110775_a(entity) != null; }

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {}
}
