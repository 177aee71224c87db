// Stand-in for Minecraft's Component: translatable text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args, ChatFormatting colour) {
    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args, null); }
    /**
     * Copies; Minecraft's restyles and returns the same component.
     */
    public Component m_130940_(ChatFormatting colour) { return new Component(key, args, colour); }
}
