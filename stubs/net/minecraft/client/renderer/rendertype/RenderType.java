// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public record RenderType(Identifier textura) {}
