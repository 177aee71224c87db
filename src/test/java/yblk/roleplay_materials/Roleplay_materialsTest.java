/*
 * Loads the mod once and checks what it registered and the resource files behind each item. ITEMS
 * is built when the class initialises and is shared by every test. It holds the registered item
 * ids in the mod's namespace, in the order the registry gives them, and the tab must match that
 * order. read and model fetch classpath resources and fail the test when one is missing, so each
 * id needs a lang entry, a model and a texture.
 */
package yblk.roleplay_materials;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import start.LoadMod;
import yblk.roleplay_materials.item.KeyItem;

class Roleplay_materialsTest {
    static final List<ResourceLocation> ITEMS = load();

    /** Loads the mod; the ids it registered items under. */
    static List<ResourceLocation> load() {
        LoadMod.load();
        // The namespace filter matters because the registries are static and other suites may add
        // items to them, such as the shears registered under minecraft.
        return ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.namespace().equals(Roleplay_materials.MODID)).toList();
    }

    static ResourceLocation id(String path) { return new ResourceLocation(Roleplay_materials.MODID, path); }

    static String read(String path) throws IOException {
        // The leading slash resolves the path from the classpath root, not from this class's
        // package.
        try (InputStream in = Roleplay_materialsTest.class.getResourceAsStream("/" + path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes());
        }
    }

    /** The item model of that name, which must show the texture of that name. */
    static String model(String name) throws IOException {
        read("assets/roleplay_materials/textures/item/" + name + ".png");
        String model = read("assets/roleplay_materials/models/item/" + name + ".json");
        // The match is on compact JSON, so a model written with a space after the colon fails.
        assertTrue(model.contains("\"layer0\":\"roleplay_materials:item/" + name + "\""), name);
        return model;
    }

    @Test
    void loadingRegistersTheItemsAndTheSerializer() {
        assertEquals(26, ITEMS.size());
        assertEquals(1, assertInstanceOf(KeyItem.class, ForgeRegistries.ITEMS.getValue(id("key"))).maxStackSize);
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("tool_damage_shapeless")));
    }

    @Test
    void theTabListsTheItemsInOrderWithScrapAsIcon() {
        CreativeModeTab tab = Registries.f_279569_.getValue(id("main"));
        assertEquals(id("scrap"), ForgeRegistries.ITEMS.getKey(tab.getIcon().getItem()));
        // ModCreativeTabs lists the items in the order ModItems registers them.
        assertEquals(ITEMS, tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem())).toList());
    }

    @Test
    void everyItemHasItsLangEntryModelAndTexture() throws IOException {
        String lang = read("assets/roleplay_materials/lang/en_us.json");
        for (ResourceLocation id : ITEMS) {
            assertTrue(lang.contains("\"item.roleplay_materials." + id.path() + "\":"), id.toString());
            model(id.path());
        }
        for (String key : List.of("itemGroup.roleplay_materials", "item.roleplay_materials.key.texture", "item.roleplay_materials.key.tooltip")) {
            assertTrue(lang.contains("\"" + key + "\":"), key);
        }
        String key = model("key");
        // Each of variants 2 to 6 needs an override in the key model, matched as compact JSON, and
        // its own model and texture.
        for (int variant = 2; variant <= 6; variant++) {
            assertTrue(key.contains("{\"custom_model_data\":" + variant + "},\"model\":\"roleplay_materials:item/key_" + variant + "\""));
            model("key_" + variant);
        }
        assertTrue(read("META-INF/mods.toml").contains("modId=\"" + Roleplay_materials.MODID + "\""));
    }
}
