/*
 * Exercises KeyItem's air use, block use, tooltip and texture variant through Player and Level.
 * The use helper sets the creative and sneaking flags and puts the stack in the main hand. It then
 * tries the same stack in the air and on a block, on a level of the chosen side, so a variant
 * change from the first call shows in the second.
 */
package yblk.roleplay_materials.item;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import start.LoadMod;
import yblk.roleplay_materials.registry.ModItems;

class KeyItemTest {
    static {
        LoadMod.load();
    }

    /**
     * Declared after the static block so the mod is loaded before ModItems.KEY is read; static
     * initialisers run in textual order.
     */
    static final KeyItem KEY = (KeyItem) ModItems.KEY.get();

    /** The player, with the stack in hand, uses it in the air, then on a block: both results. */
    static List<InteractionResult> use(boolean creative, boolean sneaking, ItemStack stack, boolean clientSide, Player player) {
        // Both flags are set on each call because a test may reuse one Player.
        player.m_150110_().f_35937_ = creative;
        player.sneaking = sneaking;
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        Level level = new Level(clientSide);
        return List.of(KEY.m_7203_(level, player, InteractionHand.MAIN_HAND).result(), KEY.m_6225_(new UseOnContext(player, stack, level)));
    }

    @Test
    void creativeSneakUseCyclesTheVariantOnTheServer() {
        ItemStack stack = new ItemStack(KEY);
        Player player = new Player();
        assertEquals(List.of(CONSUME, CONSUME), use(true, true, stack, false, player));
        // A fresh key is variant 1 with no tag; the air use and the block use each cycle once, 1
        // to 2 to 3.
        assertEquals(3, stack.m_41783_().m_128451_("CustomModelData"));
        assertEquals("item.roleplay_materials.key.texture", player.message.key());
        assertArrayEquals(new Object[] {3, 6}, player.message.args());
        assertTrue(player.messageOnActionBar);
    }

    @Test
    void theClientSucceedsAndOthersPassLeavingTheKeyAlone() {
        ItemStack stack = new ItemStack(KEY);
        Player player = new Player();
        // The client succeeds but, as the checks at the end show, changes neither the stack nor
        // the message.
        assertEquals(List.of(SUCCESS, SUCCESS), use(true, true, stack, true, player));
        assertEquals(List.of(PASS, PASS), use(false, true, stack, false, player));
        assertEquals(List.of(PASS, PASS), use(true, false, stack, false, player));
        assertEquals(PASS, KEY.m_6225_(new UseOnContext(null, stack, new Level(false))));
        assertFalse(stack.m_41782_());
        assertNull(player.message);
    }

    @Test
    void tooltipShowsTheVariantAndTheHintInDarkGrey() {
        ItemStack stack = new ItemStack(KEY);
        KeyItem.setTexture(stack, 4);
        List<Component> tooltip = new ArrayList<>();
        KEY.m_7373_(stack, null, tooltip, TooltipFlag.NORMAL);
        assertArrayEquals(new Object[] {4, 6}, tooltip.get(0).args());
        assertEquals("item.roleplay_materials.key.tooltip", tooltip.get(1).key());
        assertTrue(tooltip.stream().allMatch(line -> line.colour() == ChatFormatting.DARK_GRAY));
    }

    @Test
    void variantsWrapClampAndOneLeavesNoTags() {
        ItemStack stack = new ItemStack(KEY);
        KeyItem.setTexture(stack, 9);
        // 9 clamps to 6, cycling wraps to 1, and variant 1 is stored as no tag, so the tag goes
        // back to null.
        assertEquals(1, KeyItem.cycleTexture(stack));
        assertNull(stack.m_41783_());
        stack.m_41784_().m_128405_("Other", 7);
        KeyItem.setTexture(stack, 3);
        // -2 clamps to 1 like setting 1, which removes only the texture key and leaves Other.
        KeyItem.setTexture(stack, -2);
        assertEquals(List.of("Other"), List.copyOf(stack.m_41783_().keySet()));
        stack.m_41783_().m_128405_(KeyItem.TEXTURE_TAG, 40);
        assertEquals(6, KeyItem.getTexture(stack));
    }
}
