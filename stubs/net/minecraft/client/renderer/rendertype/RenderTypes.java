// Stand-in do Minecraft 26.1.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public final class RenderTypes {
    public static RenderType textPolygonOffset(Identifier textura) { return new RenderType(textura); }
}
