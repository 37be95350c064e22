package daltetia.block;

import daltetia.common.DMPDecoration;

/**
 * A lantern, which joins a small stand above or below it as another stand does.
 */
public class DMPBlockLantern extends DMPBlockBase
{
	public DMPBlockLantern(DMPDecoration decoration)
	{
		super(decoration);
	}
}
