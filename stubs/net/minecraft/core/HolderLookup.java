// Stand-in do Minecraft 26.1.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
