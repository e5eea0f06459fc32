// Forge 47 stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;

/**
 * Holds only the registry; Forge's event also has register helpers.
 */
public record RegisterEvent(Registry<?> registry) {}
