// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>();

    public static class Registry<T> {
        private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

        /**
         * Re-registering an id simply overwrites the entry, with no duplicate or frozen-registry
         * checks as in Forge.
         */
        public void register(ResourceLocation id, T value) { entries.put(id, value); }
        public T getValue(ResourceLocation id) { return entries.get(id); }
        public Map<ResourceLocation, T> getEntries() { return entries; }
        public ResourceLocation getKey(T value) {
            return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }

    /** Posted by the host on the mod event bus when a registry takes its entries. */
    public record RegisterEvent(Registry<?> registry) { }
}
