// Forge 47 stand-in: loads one mod the way FML does.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String modId = modClass.getAnnotation(Mod.class).value();
        List<Config> mods = TomlFormat.instance().createParser().parse(ModLoader.class.getResource("/META-INF/mods.toml")).get("mods");
        if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
            throw new IllegalStateException("No [[mods]] entry for " + modId);
        }

        var context = new FMLJavaModLoadingContext();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        var modBus = context.getModEventBus();
        // Only classes nested in the mod class are scanned, and only those whose value lists
        // Dist.CLIENT; Forge scans every annotated class in the mod.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            var subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }

        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(registry));
        }

        for (var entry : context.configs.entrySet()) {
            var file = Path.of("config", modId + "-" + entry.getKey().name().toLowerCase() + ".toml");
            Files.createDirectories(file.getParent());
            try (FileConfig config = FileConfig.builder(file, TomlFormat.instance()).sync().build()) {
                config.load();
                entry.getValue().acceptConfig(config);
                config.save();
            }
        }

        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // ServerStartingEvent is posted right after client setup here; Forge posts it only when a
        // server is starting.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
