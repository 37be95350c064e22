/*
 * Runs the mod's preInit twice against config directories in a temporary folder, checking both
 * that it writes the default OceanTNTfuse into a fresh alnovia.cfg and that a changed value in an
 * existing file lands in the static AlnoVia.OceanTNTfuse.
 */
package com.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AlnoViaConfigTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void preInitReadsAChangedSettingAndWritesAMissingFileWithDefaults() throws Exception {
		// The static default is saved before any preInit call, since each call writes the field
		// and later tests share it.
		int fuse = AlnoVia.OceanTNTfuse;
		File missing = new File(folder.getRoot(), "new");
		// The folder "new" is never created here, so the file read next exists only if preInit
		// writes it.
		new AlnoVia().preInit(new FMLPreInitializationEvent(missing, "alnovia"));
		String written = new String(Files.readAllBytes(new File(missing, "alnovia.cfg").toPath()), "UTF-8");
		assertTrue(written.contains("I:OceanTNTfuse=" + fuse));
		File changed = folder.newFolder("changed");
		// Only the fuse line is changed, from the default to 33, so the rest of the file stays as
		// preInit wrote it.
		Files.write(new File(changed, "alnovia.cfg").toPath(), written.replace("I:OceanTNTfuse=" + fuse, "I:OceanTNTfuse=33").getBytes("UTF-8"));
		try {
			new AlnoVia().preInit(new FMLPreInitializationEvent(changed, "alnovia"));
			assertEquals(33, AlnoVia.OceanTNTfuse);
		} finally {
			// Restores the static field even when the assert fails, so other tests see the
			// default.
			AlnoVia.OceanTNTfuse = fuse;
		}
	}
}
