// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    /**
     * Public fields; Minecraft reads these through getters.
     */
    public final int maxStackSize, maxDamage;
    public final Item craftingRemainder;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; craftingRemainder = properties.craftingRemainder; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public static class Properties {
        private int maxStackSize = 64, maxDamage;
        private Item craftingRemainder;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties durability(int max) { maxDamage = max; return m_41487_(1); }
        public Properties craftRemainder(Item remainder) { craftingRemainder = remainder; return this; }
    }
}
