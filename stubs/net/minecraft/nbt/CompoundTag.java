// Stand-in for Minecraft's CompoundTag, holding ints (tag type 3).
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Integer> {
    /**
     * Type 99, any number in Minecraft, is false here.
     */
    public boolean m_128425_(String key, int type) { return type == 3 && containsKey(key); }
    public int m_128451_(String key) { return getOrDefault(key, 0); }
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128473_(String key) { remove(key); }
    public boolean m_128456_() { return isEmpty(); }
}
