/*
 * Defines a throwable dynamite item: on use it takes one from the stack, plays a bow sound and
 * launches an EntityAnimalDynamite.
 */
package com.alnovia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;

@SuppressWarnings("deprecation")
public class ItemAnimalDynamite extends Item {

	private final String name = "AnimalDynamite";
	
	/**
	 * Registers the item under "AnimalDynamite" and, on the client side only, binds the "inventory"
	 * model using Minecraft.func_71410_x().
	 * The id parameter is never used.
	 */
	public ItemAnimalDynamite(int id) {
		this.field_77777_bU = 64;
		func_77637_a(AlnoVia.tabDynamite);
		GameRegistry.registerItem(this, name);
		if (FMLCommonHandler.instance().getSide().isClient()) {
			RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			renderItem.func_175037_a().func_178086_a(this, 0, new ModelResourceLocation("alnovia:AnimalDynamite", "inventory"));
		}
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
        }

        // The pitch is 0.4 / (r · 0.4 + 0.8) with r in [0, 1), so it ranges from about 0.33 to
        // 0.5.
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if (!world.field_72995_K) {
            world.func_72838_d(new EntityAnimalDynamite(world, player));
        }

        // The same stack is returned; it has already been decremented above unless that check
        // skipped it.
        return stack;
    }
}
