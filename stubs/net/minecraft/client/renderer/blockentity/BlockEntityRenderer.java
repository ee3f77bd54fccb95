// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
    S createRenderState();
    void extractRenderState(T be, S estado, float parcial, Vec3 camera, ModelFeatureRenderer.CrumblingOverlay quebra);
    void submit(S estado, PoseStack pose, SubmitNodeCollector coletor, CameraRenderState camera);
}
