// Minecraft 1.20.1 stand-in.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_PURPLE, LIGHT_PURPLE }
