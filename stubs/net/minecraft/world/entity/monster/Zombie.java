// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Zombie extends Mob implements Enemy {}
