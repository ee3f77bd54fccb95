// Stand-in do Minecraft 26.1.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCIA = new Minecraft();
    public Player player;
    public Screen screen;
    public final Font font = new Font();
    public static Minecraft getInstance() { return INSTANCIA; }

    /** A janela tem 854x480 pixels, em escala 2. */
    public void setScreen(Screen tela) {
        screen = tela;
        // The size is fixed here instead of taken from the window's scaled size.
        if (tela != null) tela.init(this, 427, 240);
    }
}
