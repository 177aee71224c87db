// The start: loads the mod as Forge does, with the stand-in in stubs/ as the host, and prints what it registered.
package start;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import yblk.roleplay_materials.Roleplay_materials;

public final class LoadMod {
    private static boolean loaded;

    /** Constructs the mod, then posts the registry events on its mod event bus; once per run. */
    public static void load() {
        if (loaded) return;
        loaded = true;
        new Roleplay_materials();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new ForgeRegistries.RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new ForgeRegistries.RegisterEvent(Registries.f_279569_));
        bus.post(new ForgeRegistries.RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS));
    }

    public static void main(String[] args) {
        load();
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> System.out.println(id + " " + item.getClass().getSimpleName() + " x" + item.maxStackSize));
        ForgeRegistries.RECIPE_SERIALIZERS.getEntries().keySet().forEach(System.out::println);
        Registries.f_279569_.getEntries().forEach((id, tab) -> System.out.println(id + " " + tab.getTitle().key() + " "
            + ForgeRegistries.ITEMS.getKey(tab.getIcon().getItem()) + " " + tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.getItem())).toList()));
    }
}
