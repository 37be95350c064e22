// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.state.IBlockState;

/** Records the block states it is asked to draw. */
public class BlockRendererDispatcher {
	public final List<IBlockState> drawn = new ArrayList<IBlockState>();

	public void func_175016_a(IBlockState state, float brightness) { drawn.add(state); }
}
