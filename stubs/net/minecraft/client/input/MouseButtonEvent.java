// Stand-in do Minecraft 26.1.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y) {}
