package net.priteria.mobnet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.priteria.mobnet.blocks.CompressedWebBlock;
import net.priteria.mobnet.item.GoldenNetItem;
import net.priteria.mobnet.item.NetherStarNetItem;
import net.priteria.mobnet.item.WoodenNetItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobNetTest {
    private static final Path CONFIG = Path.of("config", "mobnet-common.toml");
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setErr(new PrintStream(LOG, true, StandardCharsets.UTF_8));
        ModLoader.main(new String[] {MobNet.class.getName()});
    }

    @Test
    void startRegistersTheModAndRunsItsLifecycle() {
        Map.of("wooden_net", WoodenNetItem.class, "golden_net", GoldenNetItem.class,
                "nether_star_net", NetherStarNetItem.class, "compressed_web", BlockItem.class).forEach((name, type) ->
                assertInstanceOf(type, ForgeRegistries.ITEMS.getValue(new ResourceLocation(MobNet.MOD_ID, name))));
        assertInstanceOf(CompressedWebBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MobNet.MOD_ID, "compressed_web")));
        assertSame(MobNet.MOB_NET_CREATIVE_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(new ResourceLocation(MobNet.MOD_ID, "mobnet_tab")));

        String log = LOG.toString(StandardCharsets.UTF_8);
        int common = log.indexOf("Инициализация MobNet мода");
        int client = log.indexOf("Клиентская часть MobNet инициализирована");
        int server = log.indexOf("Сервер MobNet запущен");
        assertTrue(common >= 0 && common < client && client < server, log);
    }

    @Test
    void missingConfigIsWrittenWithFeatureXOff() throws Exception {
        assertEquals("enableFeatureX = false", Files.readString(CONFIG).strip());
        assertFalse(LOG.toString(StandardCharsets.UTF_8).contains("Функция X включена"));
    }
}
