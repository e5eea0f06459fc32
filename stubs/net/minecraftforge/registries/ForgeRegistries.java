// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>(ResourceKey.createRegistryKey("block"));
    public static final Registry<Item> ITEMS = new Registry<>(ResourceKey.createRegistryKey("item"));
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>(Registries.f_256939_);
}
