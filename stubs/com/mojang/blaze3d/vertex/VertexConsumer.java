// Stand-in do Minecraft 26.1: guarda posição e cor dos vértices.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class VertexConsumer {
    public final List<Vector3f> posicoes = new ArrayList<>();
    public final List<Integer> cores = new ArrayList<>();

    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        posicoes.add(pose.pose().transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public VertexConsumer setColor(int argb) { cores.add(argb); return this; }
    /**
     * UV and light are discarded, unlike a real consumer, which writes them into the vertex.
     */
    public VertexConsumer setUv(float u, float v) { return this; }
    public VertexConsumer setLight(int luz) { return this; }
}
