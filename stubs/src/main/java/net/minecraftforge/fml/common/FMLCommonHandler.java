// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/** Says which side this program runs: the console is the client, with its server inside it. */
public class FMLCommonHandler {
	private static final FMLCommonHandler instance = new FMLCommonHandler();

	public static FMLCommonHandler instance() { return instance; }

	public Side getSide() { return Side.CLIENT; }
}
