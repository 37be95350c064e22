// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
	public Side getSide() { return FMLCommonHandler.instance().getSide(); }
}
