// Stand-in do Minecraft 26.1.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class Registries {
    public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(Identifier.withDefaultNamespace("block"));
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.withDefaultNamespace("item"));
}
