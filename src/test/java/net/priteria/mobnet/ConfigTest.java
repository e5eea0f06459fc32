/*
 * Checks that the mod logs the feature X message to standard error when config/mobnet-common.toml
 * turns enableFeatureX on. Both the config file and the stderr redirect must be in place before
 * ModLoader.main loads the mod.
 */
package net.priteria.mobnet;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void featureXOnIsLoggedAtCommonSetup() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "mobnet-common.toml"), "enableFeatureX = true");
        var log = new ByteArrayOutputStream();
        // Autoflush is on, so each line reaches the buffer before the assertion reads it.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        ModLoader.main(new String[] {MobNet.class.getName()});
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("Функция X включена"));
    }
}
