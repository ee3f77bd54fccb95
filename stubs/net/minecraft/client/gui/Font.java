// Stand-in do Minecraft 26.1.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
    /**
     * Every character counts as six pixels; the real Font measures each glyph.
     */
    public int width(Component texto) { return texto.getString().length() * 6; }
}
