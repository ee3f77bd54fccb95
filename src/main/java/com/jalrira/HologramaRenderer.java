/*
 * Draws a hologram's stored blueprint on the client as a glowing wireframe above the block.
 * extractRenderState copies the plan, the block's LIGADO property and the rotation into a State.
 * If the hologram is on and the plan is not empty, submit lifts and rotates the pose and emits one
 * outlined cube per block entry. Each cube is 12 edges, and each edge is a thin flat quad. Its
 * colour comes from words in the block id, and its alpha pulses over time.
 */
package com.jalrira;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;
import net.minecraft.world.phys.Vec3;

/**
 * A GRADE LUMINOSA — projeta a planta do holograma como arestas de cubos
 * flutuando acima dele. Gira no eixo Y conforme a rotação do holograma.
 * Cor por material-tipo; pulso lento.
 */
public class HologramaRenderer implements BlockEntityRenderer<HologramaBlockEntity, HologramaRenderer.State> {

    private static final Identifier ATLAS = Identifier.fromNamespaceAndPath(
            "jalrira", "textures/misc/led_atlas.png");
    private static final RenderType RENDER_TYPE = RenderTypes.textPolygonOffset(ATLAS);
    /**
     * Packed maximum block and sky light, so the grid looks the same in darkness and in daylight.
     */
    private static final int LUZ_LED = 0x00F000F0;
    /**
     * Every quad samples the fixed atlas square from 0.5 to 0.5625 in both U and V, and the vertex
     * colour supplies the hue.
     */
    private static final float UV = 0.5f;
    private static final float UV_MEIO = 0.0625f;

    // Cores-tipo (RGB) pela palavra no nome do bloco
    private static final int COR_PADRAO = 0x39FF6E;     // verde neon
    private static final int COR_PEDRA = 0x8FD4FF;      // ciano frio
    private static final int COR_MADEIRA = 0xFFB84D;    // âmbar
    private static final int COR_VEGETAL = 0xA8FF3E;    // verde-limão

    public HologramaRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(HologramaBlockEntity be, State state, float parcial,
                                   Vec3 camera, ModelFeatureRenderer.CrumblingOverlay crumbling) {
        BlockEntityRenderState.extractBase(be, state, crumbling);
        state.planta = be.getPlanta();
        state.ligado = be.getBlockState().getValue(HologramaBlock.LIGADO);
        state.rotacao = be.getRotacao();
    }

    @Override
    public void submit(State state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        // Nothing is drawn while LIGADO is false or the plan is empty.
        if (!state.ligado || state.planta == null || state.planta.vazia()) return;
        PlantaBase planta = state.planta;

        // Pulso: a grade respira sem virar disco de festa
        float pulso = 0.75f + 0.25f * Mth.sin((Util.getMillis() % 3000L) / 3000f * (2f * Mth.PI));
        // The pulso above swings between 0.5 and 1.0 every 3000 ms, and flutuacao bobs between
        // 1.01 and 1.09 every 2000 ms.
        float flutuacao = 1.05f + 0.04f * Mth.sin((Util.getMillis() % 2000L) / 2000f * (2f * Mth.PI));

        // The push/pop pair keeps this transform out of later renders. Subtracting minY puts the
        // lowest block at the float height: minY -2 with flutuacao 1.05 gives a lift of 3.05.
        pose.pushPose();
        // Centro do quadrado, com o piso do mínimo nos 1.05 de flutuação
        pose.translate(0.5, flutuacao - planta.minY(), 0.5);
        // Turns the whole grid in 90-degree steps about the vertical axis through the block
        // centre.
        pose.rotateDegrees(Axis.YP, state.rotacao * 90f);
        collector.submitCustomGeometry(pose, RENDER_TYPE, (poseAtual, vc) -> {
            for (String b : planta.blocos()) {
                int[] c = PlantaBase.coords(b);
                desenharCubo(vc, poseAtual, c[0], c[1], c[2], corDe(b), pulso);
            }
        });
        pose.popPose();
    }

    /**
     * Tests run in the order stone/metal, wood, plants, and the first match wins, so an id
     * containing both "stone" and "log" is cyan. Ids that contain none of the words get neon
     * green.
     */
    private static int corDe(String bloco) {
        String id = bloco.contains(":") ? bloco.substring(bloco.indexOf(':') + 1) : bloco;
        if (id.contains("stone") || id.contains("iron") || id.contains("copper")
                || id.contains("asfalto") || id.contains("deepslate") || id.contains("metal")) return COR_PEDRA;
        if (id.contains("wood") || id.contains("plank") || id.contains("log")
                || id.contains("tronco") || id.contains("madeira") || id.contains("barril")) return COR_MADEIRA;
        if (id.contains("grass") || id.contains("leaves") || id.contains("erva")
                || id.contains("crop") || id.contains("cevada") || id.contains("uva")) return COR_VEGETAL;
        return COR_PADRAO;
    }

    /** Cubo como 12 arestas. */
    private static void desenharCubo(VertexConsumer vc, PoseStack.Pose pose,
                                     int x, int y, int z, int cor, float brilho) {
        // Alpha is brilho scaled to 0..200, so the pulse range 0.5 to 1.0 gives 100 to 200.
        int alpha = (int) (Mth.clamp(brilho, 0f, 1f) * 200);
        // The colour's top byte is masked off before the alpha is placed there.
        int argb = (alpha << 24) | (cor & 0x00FFFFFF);
        // A 0.02 inset on each side leaves a 0.04 gap between the edges of neighbouring cubes.
        float x0 = x + 0.02f, x1 = x + 0.98f;
        float y0 = y + 0.02f, y1 = y + 0.98f;
        float z0 = z + 0.02f, z1 = z + 0.98f;
        // 8 vértices do cubo
        float[][] v = {
                {x0, y0, z0}, {x1, y0, z0}, {x1, y0, z1}, {x0, y0, z1},
                {x0, y1, z0}, {x1, y1, z0}, {x1, y1, z1}, {x0, y1, z1}
        };
        // 12 arestas (pares de vértices)
        int[][] arestas = {{0,1},{1,2},{2,3},{3,0},{4,5},{5,6},{6,7},{7,4},{0,4},{1,5},{2,6},{3,7}};
        // Indices 0-3 form the bottom ring and 4-7 the top ring, so the edge list holds four
        // bottom edges, four top edges and four uprights.
        for (int[] ar : arestas) {
            linha(vc, pose, v[ar[0]], v[ar[1]], argb);
        }
    }

    /** Aresta como faixa fina. */
    private static void linha(VertexConsumer vc, PoseStack.Pose pose, float[] a, float[] b, int argb) {
        float esp = 0.006f; // meia-espessura
        float dx = b[0] - a[0], dy = b[1] - a[1], dz = b[2] - a[2];
        // Perpendicular no plano horizontal; aresta vertical usa o eixo X
        float nx = -dz;
        float nz = dx;
        // The normal (-dz, dx) lies in the horizontal plane. For an upright edge dx and dz are
        // both 0, so the next line falls back to the X axis.
        float len = Mth.sqrt(nx * nx + nz * nz);
        if (len < 0.0001f) { nx = 1; nz = 0; len = 1; }
        // Scales the normal to the half-width, giving ribbons 0.012 wide. Because y is never
        // offset, horizontal edges become flat strips, while uprights lie in the XY plane.
        nx = nx / len * esp; nz = nz / len * esp;
        quad(vc, pose,
                a[0] + nx, a[1], a[2] + nz,
                a[0] - nx, a[1], a[2] - nz,
                b[0] - nx, b[1], b[2] - nz,
                b[0] + nx, b[1], b[2] + nz,
                argb);
    }

    private static void quad(VertexConsumer vc, PoseStack.Pose pose,
                             float ax, float ay, float az,
                             float bx, float by, float bz,
                             float cx, float cy, float cz,
                             float dx, float dy, float dz, int argb) {
        // The four corners go a+, a-, b-, b+ around the strip and map to the corners of the UV
        // square in that order.
        float u0 = UV, u1 = UV + UV_MEIO;
        // UVs fixos num canto do atlas — a cor domina
        vc.addVertex(pose, ax, ay, az).setColor(argb).setUv(u0, u0).setLight(LUZ_LED);
        vc.addVertex(pose, bx, by, bz).setColor(argb).setUv(u1, u0).setLight(LUZ_LED);
        vc.addVertex(pose, cx, cy, cz).setColor(argb).setUv(u1, u1).setLight(LUZ_LED);
        vc.addVertex(pose, dx, dy, dz).setColor(argb).setUv(u0, u1).setLight(LUZ_LED);
    }

    public static class State extends BlockEntityRenderState {
        public PlantaBase planta = PlantaBase.VAZIA;
        public boolean ligado = true;
        public int rotacao;
    }
}
