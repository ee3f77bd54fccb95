// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockEntityRenderers {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVEDORES = new HashMap<>();

    public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(
            BlockEntityType<? extends T> tipo, BlockEntityRendererProvider<T, S> provedor) {
        PROVEDORES.put(tipo, provedor);
    }
}
