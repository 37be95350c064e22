package daltetia.common;

/**
 * What a decoration block is made with: its name, which serves as the block's unlocalized name,
 * its registry name, its tile entity id and its oreDictionary name.
 */
public class DMPDecoration
{
	public final String unlocalizedName;

	public DMPDecoration(String unlocalizedName)
	{
		this.unlocalizedName = unlocalizedName;
	}
}
