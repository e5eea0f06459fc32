// Forge 47 stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = new IEventBus();
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();

    public IEventBus getModEventBus() { return modEventBus; }
    /**
     * This only stores the spec by type, unlike Forge, which builds a tracked ModConfig.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
