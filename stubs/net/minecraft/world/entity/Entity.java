// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private float yRot;
    private boolean removed;
    private Component customName;
    public Vec3 stuckSpeedMultiplier;

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public void setCustomName(Component name) { customName = name; }
    public float m_146908_() { return yRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_7601_(BlockState state, Vec3 multiplier) { stuckSpeedMultiplier = multiplier; }

    public Component m_5446_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return customName != null ? customName : Component.m_237115_("entity." + id.namespace() + "." + id.path());
    }

    public boolean m_20223_(CompoundTag tag) {
        if (!removed) {
            tag.m_128359_("id", ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
            tag.m_128359_("CustomName", customName == null ? "" : customName.getString());
        }
        return !removed;
    }

    public void m_20258_(CompoundTag tag) {
        customName = tag.m_128461_("CustomName").isEmpty() ? null : Component.m_237113_(tag.m_128461_("CustomName"));
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    /**
     * This stub drops the xRot argument and keeps no pitch; Minecraft's Entity stores it as the
     * pitch alongside the yaw.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }
}
