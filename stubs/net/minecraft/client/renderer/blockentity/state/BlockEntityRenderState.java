// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderState {
    // Posição e luz: o exemplo não as lê.
    public static void extractBase(BlockEntity be, BlockEntityRenderState estado, ModelFeatureRenderer.CrumblingOverlay quebra) {}
}
