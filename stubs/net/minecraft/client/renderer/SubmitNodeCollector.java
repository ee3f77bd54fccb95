// Stand-in do Minecraft 26.1: recolhe os vértices na pose do envio.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.rendertype.*;
import org.joml.*;

public class SubmitNodeCollector {
    public final VertexConsumer vertices = new VertexConsumer();

    public void submitCustomGeometry(PoseStack pose, RenderType tipo, CustomGeometryRenderer desenho) {
        // Ignores the render type and runs the callback at once, while Minecraft queues it to
        // render later.
        desenho.render(new PoseStack.Pose(new Matrix4f(pose.last().pose())), vertices);
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer vc);
    }
}
