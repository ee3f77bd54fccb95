// Stand-in do Minecraft 26.1.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    /**
     * Exact sine here; Minecraft's uses a lookup table.
     */
    public static float sin(float v) { return (float) Math.sin(v); }
    public static float sqrt(float v) { return (float) Math.sqrt(v); }
    public static float clamp(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
