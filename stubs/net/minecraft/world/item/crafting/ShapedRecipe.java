// Stand-in for Minecraft's ShapedRecipe: a result stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /**
     * Counts below one pass; Minecraft rejects them.
     */
    public static ItemStack m_151274_(JsonObject json) { return new ItemStack(item(json), GsonHelper.m_13824_(json, "count", 1)); }

    static Item item(JsonObject json) {
        String id = GsonHelper.m_13851_(json, "item", "");
        Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}
