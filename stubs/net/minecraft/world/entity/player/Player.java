// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Abilities abilities = new Abilities();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public boolean sneaking;
    public Component message;
    public boolean messageOnActionBar;

    public static class Abilities {
        public boolean f_35937_; // instant build: creative mode
    }

    public Abilities m_150110_() { return abilities; }
    public boolean m_6144_() { return sneaking; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Records the message; Minecraft's Player ignores it, and its subclasses deliver it.
     */
    public void m_5661_(Component message, boolean actionBar) { this.message = message; messageOnActionBar = actionBar; }
}
