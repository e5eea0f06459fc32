// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public float strength;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_278166_(PushReaction pushReaction) { return this; }
    }
}
