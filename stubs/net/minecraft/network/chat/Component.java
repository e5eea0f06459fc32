// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    public final String key;
    public final Object[] args;
    public ChatFormatting color;

    private Component(String key, Object... args) { this.key = key; this.args = args; }

    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component m_237113_(String text) { return new Component(text); }

    // A literal's text; a translatable's key, as the game shows it with no language loaded.
    public String getString() { return key; }
    public Component m_6879_() { return new Component(key, args).m_130940_(color); }
    public Component m_130940_(ChatFormatting format) { color = format; return this; }
}
