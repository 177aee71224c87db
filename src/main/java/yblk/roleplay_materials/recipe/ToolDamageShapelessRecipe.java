/*
 * Defines a shapeless crafting recipe that needs exactly one stack matching the tool ingredient.
 * Every other occupied slot must pair one-to-one with the listed materials, in any order. matches
 * and getRemainingItems both locate the tool through findToolSlot, so the same tool rules decide
 * both what matches and which slot gets worn. The nested Serializer builds the recipe from JSON
 * using "tool", "ingredients" and "result", plus optional "group" and "damage". It writes and
 * reads the network form field by field in one fixed order.
 */
package yblk.roleplay_materials.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

import yblk.roleplay_materials.registry.ModRecipeSerializers;

/**
 * Shapeless crafting with one tool ingredient that loses durability per craft instead of
 * being consumed, plus plain materials.
 */
public class ToolDamageShapelessRecipe implements CraftingRecipe {

    private final ResourceLocation id;
    private final String group;
    private final Ingredient tool;
    private final NonNullList<Ingredient> materials;
    private final ItemStack result;
    private final int damage;

    public ToolDamageShapelessRecipe(ResourceLocation id, String group, Ingredient tool,
                                     NonNullList<Ingredient> materials, ItemStack result, int damage) {
        this.id = id;
        this.group = group;
        this.tool = tool;
        this.materials = materials;
        this.result = result;
        // Damage below 1, from JSON or from the network, is raised to 1, so each craft wears the
        // tool by at least one point.
        this.damage = Math.max(1, damage);
    }

    public boolean matches(CraftingContainer container, Level level) {
        // Rejects grids with no usable tool or with two or more. A matching tool too worn to count
        // is not treated as the tool, so it lands in the material list below.
        int toolSlot = findToolSlot(container);
        if (toolSlot < 0) return false;
        List<ItemStack> nonTool = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_() || i == toolSlot) continue;
            nonTool.add(stack);
        }
        // Counts must be equal before the search, so an extra or missing stack fails without
        // trying any pairing.
        if (nonTool.size() != materials.size()) return false;
        return matchFrom(0, nonTool, new boolean[nonTool.size()]);
    }

    // Order-independent match: each ingredient claims a free matching stack, trying the next if the rest fail.
    private boolean matchFrom(int index, List<ItemStack> nonTool, boolean[] used) {
        if (index == materials.size()) return true;
        for (int i = 0; i < nonTool.size(); i++) {
            if (used[i] || !materials.get(index).test(nonTool.get(i))) continue;
            used[i] = true;
            if (matchFrom(index + 1, nonTool, used)) return true;
            // Releasing the stack lets a later choice take it. Suppose the first ingredient
            // accepts stacks 0 and 1 but the second accepts only stack 0. Then first-takes-0
            // fails, the first retries with 1, and the second takes 0.
            used[i] = false;
        }
        return false;
    }

    public ItemStack assemble(CraftingContainer container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Needs one slot for the tool plus one per material. Two materials fit a 2x2 grid (4 >=
        // 3), but four do not (4 < 5).
        return width * height >= materials.size() + 1;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Every slot starts empty, so any slot not set below hands nothing back.
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        // Found again by the same rules matches used, so the worn slot is the one matches accepted
        // as long as the grid has not changed.
        int toolSlot = findToolSlot(container);
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            if (i == toolSlot) {
                ItemStack tool = stack.m_41777_();
                int newDamage = tool.m_41773_() + damage;
                // With damage 3, a tool at 10 against a limit of 64 comes back at 13. One at 62
                // would reach 65, which is not below 64, so nothing is returned for it.
                if (newDamage < tool.m_41776_()) {
                    tool.m_41721_(newDamage);
                    remaining.set(i, tool);
                }
                // At or past max damage the slot stays empty and the tool is used up.
            } else {
                // Non-tool ingredients leave their usual crafting remainder, if any.
                ItemStack rem = ForgeHooks.getCraftingRemainingItem(stack);
                if (!rem.m_41619_()) remaining.set(i, rem);
            }
        }
        return remaining;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // The tool comes first, then the materials in file order. matches reads the fields
        // directly and does not use this list.
        NonNullList<Ingredient> all = NonNullList.m_122779_();
        all.add(tool);
        all.addAll(materials);
        return all;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public String m_6076_() {
        return group;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.TOOL_DAMAGE_SHAPELESS.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44107_;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return CraftingBookCategory.MISC;
    }

    /**
     * Returns -1 both when no tool is found and when two or more are found. A matching stack that
     * cannot take damage, or has none left, is skipped rather than failing the grid.
     */
    private int findToolSlot(CraftingContainer container) {
        int toolSlot = -1;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_() || !tool.test(stack)) continue;
            // Only a damageable tool with durability left counts; more than one makes the grid invalid.
            if (!stack.m_41763_() || stack.m_41773_() >= stack.m_41776_()) {
                continue;
            }
            if (toolSlot >= 0) return -1;
            toolSlot = i;
        }
        return toolSlot;
    }

    // Container-typed entry points delegating to the crafting-container methods above.
    public NonNullList<ItemStack> m_7457_(Container container) {
        // These casts require a CraftingContainer. Any other container type throws
        // ClassCastException.
        return getRemainingItems((CraftingContainer) container);
    }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

    public static class Serializer implements RecipeSerializer<ToolDamageShapelessRecipe> {

        @Override
        public ToolDamageShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = GsonHelper.m_13851_(json, "group", "");
            Ingredient tool = Ingredient.m_288218_(json.get("tool"), false);
            NonNullList<Ingredient> materials = NonNullList.m_122779_();
            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            for (int i = 0; i < ingredients.size(); i++) {
                Ingredient ingredient = Ingredient.m_288218_(ingredients.get(i), false);
                // Empty ingredients are skipped.
                if (ingredient.m_43947_()) continue;
                materials.add(ingredient);
            }
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            // Defaults to 1 when "damage" is absent, and the constructor still raises 0 or
            // negative values to 1.
            int damage = GsonHelper.m_13824_(json, "damage", 1);
            return new ToolDamageShapelessRecipe(id, group, tool, materials, result, damage);
        }

        @Override
        public ToolDamageShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            Ingredient tool = Ingredient.m_43940_(buf);
            int size = buf.m_130242_();
            NonNullList<Ingredient> materials = NonNullList.m_122780_(size, Ingredient.f_43901_);
            // The material count is read first and then exactly that many ingredients, so the list
            // size comes from the sender.
            for (int i = 0; i < size; i++) materials.set(i, Ingredient.m_43940_(buf));
            ItemStack result = buf.m_130267_();
            int damage = buf.m_130242_();
            return new ToolDamageShapelessRecipe(id, group, tool, materials, result, damage);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ToolDamageShapelessRecipe recipe) {
            // Order is group, tool, material count, each material, result, damage. The read method
            // consumes them in exactly this sequence, and any change on one side misreads every
            // later field.
            buf.m_130070_(recipe.group);
            recipe.tool.m_43923_(buf);
            buf.m_130130_(recipe.materials.size());
            for (Ingredient ingredient : recipe.materials) ingredient.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.m_130130_(recipe.damage);
        }
    }
}
