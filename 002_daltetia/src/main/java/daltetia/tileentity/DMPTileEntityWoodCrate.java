package daltetia.tileentity;

/**
 * The inventory of a crate: 27 slots, kept in its NBT.
 */
public class DMPTileEntityWoodCrate extends DMPTileEntityInventory
{
	public DMPTileEntityWoodCrate()
	{
		super(27);
	}
}
