/*
 * A thin stand block whose CONNECTED value (0 to 3) records whether the blocks above and below it
 * are stands or lanterns. The constructor registers the block with its item class and an ore
 * dictionary name. The state-update method derives CONNECTED from the neighbours, metadata stores
 * that value directly, and the collision and selection boxes are a centred column inset on every
 * horizontal side.
 */
package daltetia.block;

import daltetia.common.DMPDecoration;
import daltetia.item.DMPItemStandSmall;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DMPBlockStandSmall extends DMPBlockBase
{
    public static final PropertyInteger CONNECTED = PropertyInteger.func_177719_a("connected", 0, 3);

    public DMPBlockStandSmall(DMPDecoration decoration)
    {
        super(decoration);

        // The decoration's unlocalizedName is used both as the registry name and as the ore
        // dictionary name.
        GameRegistry.registerBlock(this, DMPItemStandSmall.class, this.decoration.unlocalizedName);
        registerOreDictName(this.decoration.unlocalizedName);
    }

    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {CONNECTED});
    }

    // CONNECTED: 0 = connected above and below, 1 = above only, 2 = below only, 3 = not connected
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        Block blockAbove = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        Block blockBelow = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

        // If either neighbour lookup gives no block, the state already stored at this position is
        // returned unchanged.
        if (blockAbove == null || blockBelow == null)
        {
            return worldIn.func_180495_p(pos);
        }

        // Lanterns connect just like other stands, so a lantern sitting on a stand counts as
        // connected above.
        if (blockAbove instanceof DMPBlockStandSmall || blockAbove instanceof DMPBlockLantern)
        {
            if (blockBelow instanceof DMPBlockStandSmall || blockBelow instanceof DMPBlockLantern)
            {
                return func_176223_P().func_177226_a(CONNECTED, 0);
            }
            else
            {
                return func_176223_P().func_177226_a(CONNECTED, 1);
            }
        }
        else if (blockBelow instanceof DMPBlockStandSmall || blockBelow instanceof DMPBlockLantern)
        {
            return func_176223_P().func_177226_a(CONNECTED, 2);
        }

        return func_176223_P().func_177226_a(CONNECTED, 3);
    }

    /**
     * Metadata is the CONNECTED value itself, so the four states map to metadata 0 to 3.
     */
    public int func_176201_c(IBlockState state)
    {
        return ((Integer)state.func_177229_b(CONNECTED)).intValue();
    }

    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P().func_177226_a(CONNECTED, Integer.valueOf(meta));
    }

    /**
     * Only the top face reports solid, which lets other blocks rest on the stand but not attach to
     * its sides or bottom.
     */
    public boolean isSideSolid(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return side == EnumFacing.UP;
    }

    @Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // One pixel is 1/16 of a block; an inset of 4 pixels gives 0.25, so the box spans 0.25 to
        // 0.75 on x and z and the full height.
        float pixel = 1.0F/16.0F;
        return new AxisAlignedBB((double)pos.func_177958_n() + 4.0F*pixel, pos.func_177956_o(), (double)pos.func_177952_p() + 4.0F*pixel, pos.func_177958_n() + 1.0F - 4.0F*pixel, pos.func_177956_o() + 1.0F, pos.func_177952_p() + 1.0F - 4.0F*pixel);
    }

    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
        float pixel = 1.0F/16.0F;
        // The bounds use the same 4-pixel inset as the collision box and do not depend on the
        // CONNECTED value.
        func_149676_a(0.0F + 4.0F*pixel, 0.0F, 0.0F + 4.0F*pixel, 1.0F - 4.0F*pixel, 1.0F, 1.0F - 4.0F*pixel);
    }
}
