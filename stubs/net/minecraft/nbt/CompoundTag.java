// Minecraft 1.20.1 stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void m_128365_(String key, Tag value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }

    /**
     * Only nested compounds are copied here; Minecraft's copy copies every tag value.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
