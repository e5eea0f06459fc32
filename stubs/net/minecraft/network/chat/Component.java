// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args, ChatFormatting color) {
    public static Component m_237115_(String key) { return new Component(key, new Object[0], null); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args, null); }
    public static Component m_237113_(String text) { return m_237115_(text); }

    // A literal's text; a translatable's key, as the game shows it with no language loaded.
    public String getString() { return key; }
    public Component m_6879_() { return this; }
    public Component m_130940_(ChatFormatting format) { return new Component(key, args, format); }
}
