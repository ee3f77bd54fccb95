// Stand-in do Minecraft 26.1.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
