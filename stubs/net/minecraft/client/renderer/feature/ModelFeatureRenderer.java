// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public static final class CrumblingOverlay {}
}
