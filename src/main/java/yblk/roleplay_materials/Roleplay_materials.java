/*
 * Forge mod entry point whose constructor, run once at load, attaches the item, creative-tab and
 * recipe-serializer deferred registers to the mod event bus and subscribes the instance to the
 * game event bus.
 */
package yblk.roleplay_materials;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import yblk.roleplay_materials.registry.ModCreativeTabs;
import yblk.roleplay_materials.registry.ModItems;
import yblk.roleplay_materials.registry.ModRecipeSerializers;

@Mod(Roleplay_materials.MODID)
public class Roleplay_materials
{
    public static final String MODID = "roleplay_materials";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Roleplay_materials()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registers are attached in the constructor so that their entries exist before the mod bus
        // fires registry events.
        ModItems.ITEMS.register(bus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(bus);
        ModRecipeSerializers.SERIALIZERS.register(bus);
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Roleplay Materials loaded");
    }
}
