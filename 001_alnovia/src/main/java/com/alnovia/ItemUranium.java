/*
 * Stackable item in the AlnoVia.tabDynamite tab that registers itself as Uranium and, on a client,
 * binds its inventory model during construction. Using it removes one item unless the player's
 * field_75098_d flag is set, plays "random.bow", and spawns an EntityUranium when
 * world.field_72995_K is false.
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

public class ItemUranium extends Item
{
	private final String name = "Uranium";
	public ItemUranium(int id) {
		this.field_77777_bU = 64;
		this.func_77637_a(AlnoVia.tabDynamite);
		GameRegistry.registerItem(this, name);
        // Only a client has the render item needed to map damage value 0 to
        // alnovia:Uranium#inventory.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            Minecraft mc = Minecraft.func_71410_x();
            RenderItem renderItem = mc.func_175599_af();
            renderItem.func_175037_a().func_178086_a(this, 0, 
            		new ModelResourceLocation("alnovia:" + name, "inventory"));
        }
	}
	 public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	 {
	        if (!player.field_71075_bZ.field_75098_d)
	        {
	            --stack.field_77994_a;
	        }

	        // nextFloat gives [0, 1), so the pitch falls between 0.4/1.2 and 0.4/0.8.
	        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

	        if (!world.field_72995_K)
	        {
	            world.func_72838_d(new EntityUranium(world, player));
	        }

	        return stack;
	    }
}
