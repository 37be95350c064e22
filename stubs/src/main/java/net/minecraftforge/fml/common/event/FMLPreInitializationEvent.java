// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId) {
		this.configDir = configDir;
		this.modId = modId;
	}

	/** The mod's own file in the config folder: <modid>.cfg. */
	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
}
