// Stand-in for Minecraft 1.20.1.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_PURPLE, LIGHT_PURPLE }
