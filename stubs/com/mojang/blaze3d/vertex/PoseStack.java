// Stand-in do Minecraft 26.1.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;
import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> pilha = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    public void pushPose() { pilha.push(new Pose(new Matrix4f(last().pose()))); }
    public void popPose() { pilha.pop(); }
    public Pose last() { return pilha.peek(); }
    public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
    public void rotateDegrees(Axis eixo, float graus) { last().pose().rotate(eixo.rotationDegrees(graus)); }
    /**
     * Holds only the position matrix; the real Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f pose) {}
}
