// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;

public class EnderDragon extends Mob implements Enemy {}
