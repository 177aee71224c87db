/*
 * Keeps a key's texture variant, a number from 1 to TEXTURE_COUNT, in the stack's tag under
 * TEXTURE_TAG, with a copy under "CustomModelData". Variant 1 is stored as no entry at all.
 * getTexture reads the value back and setTexture writes or removes it, while cycleTexture chains
 * the two to step forward and wrap. Both use overrides pass through tryCycle, which checks the
 * player first. The tooltip shows the current variant out of TEXTURE_COUNT.
 */
package yblk.roleplay_materials.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Key with one of six texture variants, stored in NBT and mirrored to CustomModelData.
 * Creative players cycle the variant by using the key while sneaking.
 */
public class KeyItem extends Item {

    public static final String TEXTURE_TAG = "Texture";
    public static final int TEXTURE_COUNT = 6;

    public KeyItem(Properties properties) {
        super(properties);
    }

    /**
     * Falls back to 1 when there is no tag or the entry is missing or not an int. A stored value
     * outside the range is pulled back in, so 9 reads as 6 and 0 reads as 1.
     */
    public static int getTexture(ItemStack stack) {
        // 3 is the int tag type
        if (stack.m_41782_() && stack.m_41783_().m_128425_(TEXTURE_TAG, 3)) {
            return Mth.m_14045_(stack.m_41783_().m_128451_(TEXTURE_TAG), 1, TEXTURE_COUNT);
        }
        return 1;
    }

    /**
     * Input is clamped before anything is written, so setTexture(stack, 0) clears the entries just
     * as 1 does, and 7 writes 6.
     */
    public static void setTexture(ItemStack stack, int texture) {
        int clamped = Mth.m_14045_(texture, 1, TEXTURE_COUNT);
        CompoundTag tag = stack.m_41783_();
        if (clamped <= 1) {
            // The default texture is stored as the absence of the tags rather than a value.
            if (tag == null) return;
            tag.m_128473_(TEXTURE_TAG);
            tag.m_128473_("CustomModelData");
            // If removing both entries leaves the tag empty, the stack's tag is set to null.
            if (tag.m_128456_()) stack.m_41751_(null);
        } else {
            tag = stack.m_41784_();
            tag.m_128405_(TEXTURE_TAG, clamped);
            tag.m_128405_("CustomModelData", clamped);
        }
    }

    public static int cycleTexture(ItemStack stack) {
        // Wraps after the last variant: 6 % 6 + 1 = 1, while 3 % 6 + 1 = 4.
        int next = (getTexture(stack) % TEXTURE_COUNT) + 1;
        setTexture(stack, next);
        return next;
    }

    /**
     * Returns true whenever the player checks pass, even on the side where nothing changes, so
     * callers report the use as handled there too. The stack only changes and the message is only
     * sent when level.f_46443_ is false.
     */
    private static boolean tryCycle(Player player, ItemStack stack, Level level) {
        if (player == null || !player.m_150110_().f_35937_ || !player.m_6144_()) return false;
        if (!level.f_46443_) {
            int tex = cycleTexture(stack);
            player.m_5661_(Component.m_237110_(
                "item.roleplay_materials.key.texture", tex, TEXTURE_COUNT).m_130940_(ChatFormatting.GRAY), true);
        }
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (tryCycle(player, stack, level)) {
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (tryCycle(context.m_43723_(), context.m_43722_(), context.m_43725_())) {
            return InteractionResult.m_19078_(context.m_43725_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("item.roleplay_materials.key.texture",
            getTexture(stack), TEXTURE_COUNT).m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("item.roleplay_materials.key.tooltip").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
