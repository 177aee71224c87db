// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, ForgeRegistries.Registry<? super T> registry) {
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(id);
        // Forge throws a NullPointerException with this message, whereas this stub throws an
        // IllegalStateException.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return (T) value;
    }
}
