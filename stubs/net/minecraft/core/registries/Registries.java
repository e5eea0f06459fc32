// Minecraft 1.20.1 stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

public class Registries {
    public static final Registry<EntityType<?>> f_256939_ = ForgeRegistries.ENTITY_TYPES;
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>();
}
