/*
 * Defines one boolean setting, enableFeatureX, which defaults to false, and then builds the spec
 * that holds it. SPEC must stay below every define.
 */
package net.priteria.mobnet;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_FEATURE_X = BUILDER
            .define("enableFeatureX", false);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
