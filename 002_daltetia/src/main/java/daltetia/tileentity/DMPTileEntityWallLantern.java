package daltetia.tileentity;

/**
 * The inventory of a lantern: 9 slots, kept in its NBT.
 */
public class DMPTileEntityWallLantern extends DMPTileEntityInventory
{
	public DMPTileEntityWallLantern()
	{
		super(9);
	}
}
