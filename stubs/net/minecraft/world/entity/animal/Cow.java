// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;

public class Cow extends Mob {}
