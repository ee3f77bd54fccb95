// Stand-in do Minecraft 26.1.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis YP = graus -> new Quaternionf().rotationY((float) Math.toRadians(graus));
    Quaternionf rotationDegrees(float graus);
}
