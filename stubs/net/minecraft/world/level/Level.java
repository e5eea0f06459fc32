// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<List<Object>> sounds = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    /**
     * Recorded only; volume and pitch ignored.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(x, y, z, sound, source));
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
