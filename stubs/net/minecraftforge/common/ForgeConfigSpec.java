// Forge 47 stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.*;

public class ForgeConfigSpec {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private Config config;

    public void acceptConfig(Config config) {
        defaults.forEach(config::add);
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public BooleanValue define(String path, boolean defaultValue) {
            spec.defaults.put(path, defaultValue);
            return new BooleanValue(spec, path);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path) {
        public Boolean get() { return spec.config.get(path); }
    }
}
