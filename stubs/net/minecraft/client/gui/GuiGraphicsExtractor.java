// Stand-in do Minecraft 26.1: guarda os textos, não as formas.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphicsExtractor {
    public final List<String> textos = new ArrayList<>();
    public void fill(int x0, int y0, int x1, int y1, int cor) {}
    public void outline(int x, int y, int largura, int altura, int cor) {}
    public void text(Font fonte, Component texto, int x, int y, int cor) { text(fonte, texto.getString(), x, y, cor); }

    public void text(Font fonte, String texto, int x, int y, int cor) {
        textos.add(String.format("(%d,%d) #%06X %s", x, y, cor & 0xFFFFFF, texto));
    }
}
