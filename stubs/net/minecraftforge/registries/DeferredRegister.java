// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry.key, modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(supplier);
        entries.put(name, entry);
        return entry;
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    // Fills the entries, in their order, when the bus gets this registry's registration event.
    private void addEntries(RegisterEvent event) {
        if (event.registry().key.equals(key)) {
            entries.forEach((name, entry) -> ((Registry<T>) event.registry()).register(new ResourceLocation(modid, name), entry.fill()));
        }
    }
}
