// Stand-in do Minecraft 26.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    protected Screen(Component title) {}

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {}
    public boolean mouseClicked(MouseButtonEvent ev, boolean duplo) { return false; }
    /**
     * Escape does nothing here, unlike Minecraft's Screen, which closes itself on Escape.
     */
    public boolean keyPressed(KeyEvent ev) { return false; }
    public void onClose() { minecraft.setScreen(null); }
    public boolean isPauseScreen() { return true; }
    public void extractRenderState(GuiGraphicsExtractor g, int mx, int my, float parcial) {}
}
