// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    private static final TagKey<?> BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
    public static final EntityType<Cow> COW = register("minecraft:cow", new EntityType<>(Cow::new));
    public static final EntityType<EnderDragon> ENDER_DRAGON = register("minecraft:ender_dragon", new EntityType<>(EnderDragon::new, BOSSES));
    public static final EntityType<WitherBoss> WITHER = register("minecraft:wither", new EntityType<>(WitherBoss::new, BOSSES));

    private final Supplier<T> factory;
    private final List<TagKey<?>> tags;

    public EntityType(Supplier<T> factory, TagKey<?>... tags) {
        this.factory = factory;
        this.tags = List.of(tags);
    }

    public static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    public static Optional<EntityType<?>> m_20637_(CompoundTag tag) {
        return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id"))));
    }

    public T m_20615_(Level level) {
        T entity = factory.get();
        entity.type = this;
        entity.level = level;
        return entity;
    }

    /**
     * Tag membership here is the fixed list given to the constructor; in Minecraft, entity type
     * tags come from loaded data and can change on reload.
     */
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}
