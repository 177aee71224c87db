// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds no hand or clicked block.
 */
public record UseOnContext(Player m_43723_, ItemStack m_43722_, Level m_43725_) { }
