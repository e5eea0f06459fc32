// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { this.level = level; }

    public void m_213846_(Component message) { messages.add(message); }
}
