// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {}
