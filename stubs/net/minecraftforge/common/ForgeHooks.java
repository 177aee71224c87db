// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ForgeHooks {
    /**
     * Reads the field; Forge asks the item.
     */
    public static ItemStack getCraftingRemainingItem(ItemStack stack) {
        Item remainder = stack.getItem().craftingRemainder;
        return remainder == null ? ItemStack.f_41583_ : new ItemStack(remainder);
    }
}
