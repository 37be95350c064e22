/*
 * Client-side renderer for EntityTimerTNTPrimed. It draws one block state picked by the 10-tick
 * fuse window the entity is in, cycling AlnoVia.TimerTNT with AlnoVia.TNTx20, AlnoVia.MultiplyTNT
 * and Blocks.field_150335_W as the fuse falls. The block also swells by up to 30 percent near the
 * end. The Entity-typed overrides cast and forward to the typed methods.
 */
package com.alnovia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTimerTNTPrimed extends Render
{
    public RenderTimerTNTPrimed(RenderManager renderManager)
    {
        super(renderManager);
        this.field_76989_e = 0.5F;
    }

    /**
     * Renders the primed entity, switching the displayed block as the fuse runs down
     */
    public void doRender(EntityTimerTNTPrimed entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y + 0.5F, (float)z);
        float f2;
        float f3;
 
        // The swell begins once fuse - partialTicks + 1 drops below 10. At fuse 4 and partialTicks
        // 0, f2 = 1 - 5/10 = 0.5, its fourth power is 0.0625, and the scale is 1.01875. At fuse 0
        // and partialTicks 1, f2 = 1 and the scale reaches 1.3.
        if ((float)entity.fuse - partialTicks + 1.0F < 10)
        {
            f2 = 1.0F - ((float)entity.fuse - partialTicks + 1.0F) / 10.0F;

            if (f2 < 0.0F)
            {
                f2 = 0.0F;
            }

            if (f2 > 1.0F)
            {
                f2 = 1.0F;
            }

            f2 *= f2;
            f2 *= f2;
            f3 = 1.0F + f2 * 0.3F;
            GlStateManager.func_179152_a(f3, f3, f3);
        }


        f2 = (1.0F - ((float)entity.fuse - partialTicks + 1.0F) / 100.0F) * 0.8F;
        this.func_180548_c(entity);
        // For a fuse of 0 or more, each value matches exactly one of the four condition sets
        // below. TimerTNT covers 350 and up, plus every window [10k, 10k+10) below 340 with k odd,
        // such as 330 to 339. A negative fuse matches none, so nothing is drawn.
        GlStateManager.func_179109_b(-0.5F, -0.5F, 0.5F);
        // The displayed block changes every 10 ticks of fuse, alternating with the timer block
		if (!(entity.fuse >= 350 || entity.fuse < 340 && entity.fuse >= 330 || entity.fuse < 320 && entity.fuse >= 310 || entity.fuse < 300 && entity.fuse >= 290
				|| entity.fuse < 280 && entity.fuse >= 270 || entity.fuse < 260 && entity.fuse >= 250 || entity.fuse < 240 && entity.fuse >= 230
				|| entity.fuse < 220 && entity.fuse >= 210 || entity.fuse < 200 && entity.fuse >= 190 || entity.fuse < 180 && entity.fuse >= 170
				|| entity.fuse < 160 && entity.fuse >= 150 || entity.fuse < 140 && entity.fuse >= 130 || entity.fuse < 120 && entity.fuse >= 110
				|| entity.fuse < 100 && entity.fuse >= 90 || entity.fuse < 80 && entity.fuse >= 70 || entity.fuse < 60 && entity.fuse >= 50
				|| entity.fuse < 40 && entity.fuse >= 30 || entity.fuse < 20 && entity.fuse >= 10));
			else
				blockrendererdispatcher.func_175016_a(AlnoVia.TimerTNT.func_176223_P(), entity.func_70013_c(partialTicks));
		// Each check negates its condition and leaves the then-branch empty, so the draw in the
		// else runs only inside the listed windows. Here, the even windows from [180,190) through
		// [340,350) show TNTx20.
		if (!(entity.fuse < 350 && entity.fuse >= 340 || entity.fuse < 330 && entity.fuse >= 320 || entity.fuse < 310 && entity.fuse >= 300 || entity.fuse < 290 && entity.fuse >= 280
				|| entity.fuse < 270 && entity.fuse >= 260 || entity.fuse < 250 && entity.fuse >= 240 || entity.fuse < 230 && entity.fuse >= 220
				|| entity.fuse < 210 && entity.fuse >= 200 || entity.fuse < 190 && entity.fuse >= 180));
			else
				blockrendererdispatcher.func_175016_a(AlnoVia.TNTx20.func_176223_P(), entity.func_70013_c(partialTicks));
		// The even windows from [60,70) through [160,170) show MultiplyTNT; a fuse of 65 is one
		// example.
		if (!(entity.fuse < 170 && entity.fuse >= 160 || entity.fuse < 150 && entity.fuse >= 140 || entity.fuse < 130 && entity.fuse >= 120 || entity.fuse < 110 && entity.fuse >= 100
				|| entity.fuse < 90 && entity.fuse >= 80 || entity.fuse < 70 && entity.fuse >= 60));
			else
				blockrendererdispatcher.func_175016_a(AlnoVia.MultiplyTNT.func_176223_P(), entity.func_70013_c(partialTicks));
		// The remaining even windows, [40,50), [20,30) and [0,10), show Blocks.field_150335_W,
		// including the last ten fuse values.
		if (!(entity.fuse < 50 && entity.fuse >= 40 || entity.fuse < 30 && entity.fuse >= 20 || entity.fuse < 10 && entity.fuse >= 0));
			else
				blockrendererdispatcher.func_175016_a(Blocks.field_150335_W.func_176223_P(), entity.func_70013_c(partialTicks));
        GlStateManager.func_179109_b(0.0F, 0.0F, 1.0F);

        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_180563_a(EntityTimerTNTPrimed entity)
    {
        return TextureMap.field_110575_b;
    }

    /**
     * Returns the entitys texture
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Throws ClassCastException for any entity other than EntityTimerTNTPrimed.
        return this.func_180563_a((EntityTimerTNTPrimed)entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((EntityTimerTNTPrimed)entity, x, y, z, entityYaw, partialTicks);
    }
}
