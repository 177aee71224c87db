// Stand-in for Minecraft's FriendlyByteBuf, over a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public void m_130130_(int value) { buf.writeInt(value); }
    public int m_130242_() { return buf.readInt(); }
    public void m_130070_(String text) { buf.writeInt(ByteBufUtil.utf8Bytes(text)); buf.writeCharSequence(text, StandardCharsets.UTF_8); }
    public String m_130277_() { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }

    // A stack goes as its item's id and count: the mod sends none that is empty or has a tag.
    public void m_130055_(ItemStack stack) { m_130070_(ForgeRegistries.ITEMS.getKey(stack.getItem()).toString()); m_130130_(stack.getCount()); }
    public ItemStack m_130267_() { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(m_130277_())), m_130242_()); }
}
