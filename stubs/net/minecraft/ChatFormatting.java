// Stand-in do Minecraft 26.1.
package net.minecraft;

/**
 * Only GRAY and AQUA exist here; the game has many more.
 */
public enum ChatFormatting { GRAY, AQUA }
