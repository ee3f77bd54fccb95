// Stand-in do Minecraft 26.1.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Identifier identifier) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registro, Identifier id) { return new ResourceKey<>(id); }
}
