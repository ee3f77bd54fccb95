// Stand-in do Minecraft 26.1.
package net.minecraft.network.protocol;

public interface Packet<T> {}
