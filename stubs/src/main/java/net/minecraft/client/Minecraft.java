// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;

/** The client, without a window: it keeps the records of what was registered and drawn. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

	public static Minecraft func_71410_x() { return instance; }

	public RenderItem func_175599_af() { return renderItem; }

	public RenderManager func_175598_ae() { return renderManager; }

	public BlockRendererDispatcher func_175602_ab() { return blockRenderer; }
}
