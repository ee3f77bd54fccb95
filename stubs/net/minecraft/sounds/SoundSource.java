// Stand-in do Minecraft 26.1.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
