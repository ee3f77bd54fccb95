// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderState {
    /** O jogo guarda aqui posição, luz e rachadura do bloco; nada disso é lido por este exemplo. */
    public static void extractBase(BlockEntity be, BlockEntityRenderState estado, ModelFeatureRenderer.CrumblingOverlay quebra) {}
}
