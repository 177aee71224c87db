/*
 * Registers the serializer for ToolDamageShapelessRecipe as "tool_damage_shapeless" in the
 * "roleplay_materials" namespace. The recipe's m_7707_ returns this entry, which links each recipe
 * to the Serializer that reads it from JSON and moves it over the network.
 */
package yblk.roleplay_materials.registry;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import yblk.roleplay_materials.recipe.ToolDamageShapelessRecipe;

public final class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
        DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "roleplay_materials");

    public static final RegistryObject<RecipeSerializer<ToolDamageShapelessRecipe>> TOOL_DAMAGE_SHAPELESS =
        SERIALIZERS.register("tool_damage_shapeless", ToolDamageShapelessRecipe.Serializer::new);

    private ModRecipeSerializers() {
    }
}
