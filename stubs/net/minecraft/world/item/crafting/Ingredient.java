// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    /**
     * An empty ingredient matches nothing; Minecraft's matches empty stacks.
     */
    public boolean test(ItemStack stack) { return !stack.m_41619_() && items.contains(stack.getItem()); }
    public boolean m_43947_() { return items.isEmpty(); }

    /**
     * Ignores canBeEmpty, so an empty array passes, and reads no tags.
     */
    public static Ingredient m_288218_(JsonElement json, boolean canBeEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) items.add(ShapedRecipe.item(element.getAsJsonObject()));
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        items.forEach(item -> buf.m_130055_(new ItemStack(item)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int i = buf.m_130242_(); i > 0; i--) items.add(buf.m_130267_().getItem());
        return new Ingredient(items);
    }
}
