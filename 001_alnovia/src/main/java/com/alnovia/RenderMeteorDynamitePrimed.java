/*
 * Client-side renderer that draws an EntityMeteorDynamitePrimed as the AlnoVia.Meteorite block
 * state, scaled by 2.94 on every axis while its fuse is not negative. The Entity-typed overrides
 * cast to EntityMeteorDynamitePrimed and forward to the typed methods. The transforms are
 * bracketed by func_179094_E and func_179121_F before the base render runs.
 */
package com.alnovia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the primed entity as the AlnoVia.Meteorite block state.
 */
@SideOnly(Side.CLIENT)
public class RenderMeteorDynamitePrimed extends Render
{
    public RenderMeteorDynamitePrimed(RenderManager renderManager)
    {
        super(renderManager);
        this.field_76989_e = 0.5F;
    }

    /**
     * Renders the primed entity as a scaled meteorite block
     */
    public void doRender(EntityMeteorDynamitePrimed entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y + 0.5F, (float)z);
        float f2;
        float f3;
 
        // With a negative fuse there is no scaling, and the block is drawn at size 1.
        if ((float)entity.fuse >= 0)
        {
            f3 = 2.94F;
            GlStateManager.func_179152_a(f3, f3, f3);
        }

        f2 = (1.0F - ((float)entity.fuse - partialTicks + 1.0F) / 100.0F) * 0.8F;
        this.func_180548_c(entity);
        // Because it follows the scale, the -0.5 offset becomes -1.47 unscaled units when the fuse
        // is not negative.
        GlStateManager.func_179109_b(-0.5F, -0.5F, 0.5F);
        // The second argument comes from entity.func_70013_c at the current partialTicks.
        blockrendererdispatcher.func_175016_a(AlnoVia.Meteorite.func_176223_P(), entity.func_70013_c(partialTicks));
        GlStateManager.func_179109_b(0.0F, 0.0F, 1.0F);

        // A fuse of exactly 0 adds a second draw, shifted one unit along z, with a fixed 1.0F.
        if ((float)entity.fuse == 0)
        {
            blockrendererdispatcher.func_175016_a(AlnoVia.Meteorite.func_176223_P(), 1.0F);
        }

        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_180563_a(EntityMeteorDynamitePrimed entity)
    {
        return TextureMap.field_110575_b;
    }

    /**
     * Returns the entitys texture
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Throws ClassCastException for any other entity type.
        return this.func_180563_a((EntityMeteorDynamitePrimed)entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((EntityMeteorDynamitePrimed)entity, x, y, z, entityYaw, partialTicks);
    }
}
