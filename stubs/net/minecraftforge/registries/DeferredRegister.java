// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> suppliers) {
    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A duplicate name here silently replaces the earlier supplier, whereas Forge's
        // DeferredRegister throws.
        suppliers.put(id, supplier);
        return new RegistryObject<>(id, registry);
    }

    /** The entries are made when the host posts their registry's event on this bus. */
    public void register(IEventBus bus) {
        // This stub lets the register be attached to several buses, unlike Forge, which throws on
        // a second bus.
        bus.register((Consumer<Object>) event -> {
            if (event instanceof ForgeRegistries.RegisterEvent e && e.registry() == registry) suppliers.forEach((id, supplier) -> registry.register(id, supplier.get()));
        });
    }
}
