/*
 * Takes the tool-damage shapeless recipe from JSON through matching, crafting and the network.
 * Class setup runs in a fixed order. The mod loads first. Shears with 238 durability and a water
 * bucket that leaves a bucket are then registered under minecraft ids the JSON can name. Only
 * after that are the mod's stacks and RECIPE built. Each recipe is parsed from one JSON text with
 * one piece swapped, then decoded by the serializer its type names, as the host would.
 */
package yblk.roleplay_materials.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import start.LoadMod;
import yblk.roleplay_materials.registry.ModItems;
import yblk.roleplay_materials.registry.ModRecipeSerializers;

class ToolDamageShapelessRecipeTest {
    static final Item SHEARS = new Item(new Item.Properties().durability(238)), BUCKET = new Item(new Item.Properties()),
        WATER_BUCKET = new Item(new Item.Properties().craftRemainder(BUCKET));
    /**
     * JsonParser parses leniently, so single quotes work; String.replace swaps every match, and
     * each piece a test swaps occurs once here.
     */
    static final String JSON = "{'type': 'roleplay_materials:tool_damage_shapeless', 'group': 'kits', 'tool': {'item': 'minecraft:shears'}, 'ingredients':"
        + " [{'item': 'roleplay_materials:cloth'}, {'item': 'roleplay_materials:tape'}], 'result': {'item': 'roleplay_materials:sewing_kit', 'count': 2}, 'damage': 3}";

    static {
        LoadMod.load();
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:shears"), SHEARS);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:water_bucket"), WATER_BUCKET);
    }

    static final ItemStack CLOTH = new ItemStack(ModItems.CLOTH.get()), TAPE = new ItemStack(ModItems.TAPE.get());
    /**
     * Swapping the empty string for itself leaves the JSON as written.
     */
    static final ToolDamageShapelessRecipe RECIPE = load("", "");

    /** Loads the JSON with a piece replaced, as the host does: by the serializer registered under its type. */
    static ToolDamageShapelessRecipe load(String piece, String with) {
        JsonObject json = JsonParser.parseString(JSON.replace(piece, with)).getAsJsonObject();
        // Looking up by the type field also checks that a serializer is registered under that
        // name.
        var serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        return (ToolDamageShapelessRecipe) serializer.m_6729_(new ResourceLocation("test:kit"), json);
    }

    static CraftingContainer grid(ItemStack... stacks) {
        CraftingContainer grid = new CraftingContainer(3, 3);
        for (int i = 0; i < stacks.length; i++) grid.setItem(i, stacks[i]);
        return grid;
    }

    static ItemStack shears(int damage) {
        ItemStack stack = new ItemStack(SHEARS);
        stack.m_41721_(damage);
        return stack;
    }

    /** Crafts with shears at that damage: their damage after, -1 when used up. */
    static int damageAfterCraft(ToolDamageShapelessRecipe recipe, int damage) {
        CraftingContainer grid = grid(CLOTH, shears(damage), TAPE);
        assertTrue(recipe.m_5818_(grid, null));
        ItemStack left = recipe.m_7457_(grid).get(1);
        return left.m_41619_() ? -1 : left.m_41773_();
    }

    @Test
    void loadsThroughTheRegisteredSerializer() {
        assertEquals("kits", RECIPE.m_6076_());
        assertEquals(2, RECIPE.m_8043_(null).getCount());
    }

    @Test
    void craftsInTheGridDamagingTheTool() {
        // Order and the empty slot don't matter, as the recipe is shapeless.
        CraftingContainer grid = grid(TAPE, ItemStack.f_41583_, shears(10), CLOTH);
        assertTrue(RECIPE.m_5818_(grid, null));
        assertSame(ModItems.SEWING_KIT.get(), RECIPE.m_5874_(grid, null).getItem());
        List<ItemStack> left = RECIPE.m_7457_(grid);
        // The shears at 10 plus the recipe's damage 3 give 13 in the remainder, while those still
        // in the grid keep 10, so the remainder is a copy.
        assertEquals(13, left.get(2).m_41773_());
        assertEquals(10, grid.m_8020_(2).m_41773_());
        assertTrue(left.get(0).m_41619_() && left.get(3).m_41619_());
    }

    @Test
    void theNetworkGivesTheSameRecipeBack() {
        var serializer = ModRecipeSerializers.TOOL_DAMAGE_SHAPELESS.get();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, RECIPE);
        ToolDamageShapelessRecipe recipe = serializer.m_8005_(RECIPE.m_6423_(), buf);
        assertEquals("kits", recipe.m_6076_());
        assertEquals(2, recipe.m_8043_(null).getCount());
        assertEquals(13, damageAfterCraft(recipe, 10));
    }

    @Test
    void groupAndDamageDefaults() {
        assertEquals("", load("'group': 'kits',", "").m_6076_());
        // With damage missing or 0 a craft still costs 1, taking 10 to 11.
        assertEquals(11, damageAfterCraft(load(", 'damage': 3", ""), 10));
        assertEquals(11, damageAfterCraft(load("'damage': 3", "'damage': 0"), 10));
    }

    @Test
    void matchingNeedsOneUsableToolAndExactlyTheMaterials() {
        // Each grid breaks one rule: an extra cloth, no tape, a second tool, and shears at 238,
        // their full durability.
        assertFalse(RECIPE.m_5818_(grid(CLOTH, TAPE, shears(0), CLOTH), null));
        assertFalse(RECIPE.m_5818_(grid(CLOTH, CLOTH, shears(0)), null));
        assertFalse(RECIPE.m_5818_(grid(CLOTH, TAPE, shears(0), shears(5)), null));
        assertFalse(RECIPE.m_5818_(grid(CLOTH, TAPE, shears(238)), null));
    }

    @Test
    void toolsWearOutAndMaterialsLeaveTheirRemainder() {
        // 235 plus 3 reaches 238, the maximum, so the shears break and leave nothing.
        assertEquals(-1, damageAfterCraft(RECIPE, 235));
        // With tape swapped for a water bucket, the cloth leaves nothing and the bucket's slot
        // gets an empty bucket.
        List<ItemStack> left = load("roleplay_materials:tape", "minecraft:water_bucket").m_7457_(grid(CLOTH, new ItemStack(WATER_BUCKET), shears(0)));
        assertTrue(left.get(0).m_41619_());
        assertSame(BUCKET, left.get(1).getItem());
    }

    @Test
    void assembleCopiesTheResultAndTheGridNeedsRoomForTheTool() {
        // Changing the assembled stack must not touch the recipe's result, so assemble returns a
        // copy.
        RECIPE.m_5874_(grid(CLOTH, TAPE, shears(0)), null).m_41721_(5);
        assertFalse(RECIPE.m_8043_(null).m_41782_());
        // Cloth, tape and tool need three slots: 1 by 3 fits, 1 by 2 does not.
        assertTrue(RECIPE.m_8004_(1, 3));
        assertFalse(RECIPE.m_8004_(1, 2));
    }

    @Test
    void recipesWithoutToolOrIngredientsFail() {
        // Renaming a required key leaves it missing, which must surface as JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> load("'tool'", "'tools'"));
        assertThrows(JsonSyntaxException.class, () -> load("'ingredients'", "'materials'"));
    }
}
