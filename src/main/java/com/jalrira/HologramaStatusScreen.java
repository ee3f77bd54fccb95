/*
 * Client screen that shows a hologram's state, taken from an opening payload: the blueprint name,
 * the catalogued block total, the cut rotation and a sample of materials, with rotate and scan
 * buttons. The constructor copies the payload fields. init centres the panel and sets x0 and y0,
 * which the button rectangles, hit tests and drawing all use, so clicks and rendering depend on
 * init having run. Rotate sends an action and updates the local rotation, while scan sends the
 * radius and closes the screen.
 */
package com.jalrira;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

/**
 * O estado do holograma: planta, total catalogado, a rotacao do corte e os
 * botoes de girar e escanear (tema verde).
 */
public class HologramaStatusScreen extends Screen {

    private static final int FUNDO       = 0xFF0D1115;
    private static final int FUNDO_CLARO = 0xFF161C22;
    private static final int MOLDURA     = 0xFF3A4650;
    private static final int TEXTO       = 0xFFD8E2EA;
    private static final int TEXTO_FRACO = 0xFF6E7E8C;
    private static final int ACENTO      = 0xFF39FF6E;
    private static final int AVISO       = 0xFFFFB84D;

    private static final int LARGURA = 220;
    private static final int ALTURA  = 190;

    private final BlockPos pos;
    private final String nome;
    private final int total;
    /**
     * Counts quarter turns and is shown as rotacao * 90 degrees. Each rotate click advances it
     * here right after sending the action, with no reply from the server.
     */
    private int rotacao;
    private final List<String> materiais = new ArrayList<>();
    // raio fixo no padrao; so aparece no botao
    private int raio = 5;

    /**
     * Top-left corner of the panel. It stays 0 until init runs and is recomputed whenever init
     * runs again.
     */
    private int x0, y0;

    public HologramaStatusScreen(HologramaNetworking.AbrirPayload p) {
        super(Component.translatable("gui.jalrira.holograma.titulo"));
        this.pos = p.pos();
        this.nome = p.nome();
        this.total = p.total();
        this.rotacao = p.rotacao();
        this.materiais.addAll(p.materiais());
    }

    @Override
    protected void init() {
        // Centres the fixed 220 by 190 panel; for example, a width of 480 gives x0 = (480 - 220) /
        // 2 = 130.
        x0 = (this.width - LARGURA) / 2;
        y0 = (this.height - ALTURA) / 2;
    }

    /**
     * Rectangles are {x, y, width, height}. Both buttons share the row 160 pixels below the top,
     * and the scan button ends at 220 - 104 + 92 = 208, leaving 12 pixels on the right to match
     * the left margin.
     */
    private int[] botaoGirar()    { return new int[]{x0 + 12, y0 + 160, 92, 18}; }
    private int[] botaoEscanear() { return new int[]{x0 + LARGURA - 104, y0 + 160, 92, 18}; }

    private boolean dentro(double mx, double my, int[] r) {
        // Bounds are half-open, so a point exactly at x + width or y + height counts as outside.
        return mx >= r[0] && mx < r[0] + r[2] && my >= r[1] && my < r[1] + r[3];
    }

    @Override
    public boolean isPauseScreen() { return false; }

    @Override
    public boolean mouseClicked(MouseButtonEvent ev, boolean duplo) {
        double mx = ev.x();
        double my = ev.y();
        if (dentro(mx, my, botaoGirar())) {
            // Acao 0: roda o holograma
            ClientPlayNetworking.send(new HologramaNetworking.AcaoPayload(
                    HologramaNetworking.AcaoPayload.ACAO_GIRAR, pos, 0));
            // Wraps after a full turn: 3 becomes 0, shown as 0 degrees.
            rotacao = (rotacao + 1) % 4;
            return true;
        }
        if (dentro(mx, my, botaoEscanear())) {
            // Acao 1: escaneia a area do raio escolhido
            ClientPlayNetworking.send(new HologramaNetworking.AcaoPayload(
                    HologramaNetworking.AcaoPayload.ACAO_ESCANEAR, pos, raio));
            // Unlike rotate, scan closes the screen right after sending the request.
            onClose();
            return true;
        }
        return super.mouseClicked(ev, duplo);
    }

    @Override
    public boolean keyPressed(KeyEvent ev) {
        if (ev.key() == GLFW.GLFW_KEY_ESCAPE) { onClose(); return true; }
        return super.keyPressed(ev);
    }

    @Override
    public void onClose() {
        // The player's container is closed before the base close, and both Escape and the scan
        // button go through this method.
        minecraft.player.closeContainer();
        super.onClose();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mx, int my, float parcial) {
        // Dims the whole game view behind the panel with a translucent black fill.
        g.fill(0, 0, this.width, this.height, 0x88000000);

        // sombra + fundo + moldura
        g.fill(x0 + 3, y0 + 3, x0 + LARGURA + 3, y0 + ALTURA + 3, 0x44000000);
        g.fill(x0, y0, x0 + LARGURA, y0 + ALTURA, FUNDO);
        g.outline(x0, y0, LARGURA, ALTURA, MOLDURA);
        g.outline(x0 + 1, y0 + 1, LARGURA - 2, ALTURA - 2, FUNDO_CLARO);

        g.text(this.font, Component.translatable("gui.jalrira.holograma.titulo"),
            x0 + 10, y0 + 8, ACENTO);
        g.text(this.font, Component.translatable("gui.jalrira.holograma.subtitulo"),
            x0 + 10, y0 + 19, TEXTO_FRACO);

        // planta + total de blocos catalogados
        String nomeVisivel = nome.isEmpty()
            ? Component.translatable("gui.jalrira.holograma.sem_planta").getString()
            : nome;
        g.text(this.font, Component.translatable("gui.jalrira.holograma.planta", nomeVisivel),
            x0 + 10, y0 + 36, nome.isEmpty() ? AVISO : TEXTO);
        // destaca a contagem quando passa de 400 blocos
        g.text(this.font,
            Component.translatable("gui.jalrira.holograma.total", total),
            x0 + 10, y0 + 48, total > PlantaBase.TETO ? AVISO : TEXTO_FRACO);
        g.text(this.font,
            Component.translatable("gui.jalrira.holograma.rotacao", rotacao * 90),
            x0 + 10, y0 + 60, TEXTO_FRACO);

        // amostra dos materiais coletados
        g.text(this.font, Component.translatable("gui.jalrira.holograma.materiais"),
            x0 + 10, y0 + 78, TEXTO);
        int y = y0 + 90;
        int mostradas = 0;
        for (String linha : materiais) {
            // At most five materials are listed, 11 pixels apart, so the list ends by y0 + 145 and
            // stays above the buttons at y0 + 160.
            if (mostradas >= 5) break;
            // formato "id:qtd" — mostra so o nome curto + quantidade
            String[] partes = linha.split(":(?=[^:]*$)");
            // Entries without a colon are skipped and do not count toward the five shown.
            if (partes.length != 2) continue;
            // Drops everything up to the first colon, so "minecraft:stone" becomes "stone" and the
            // label reads "stone ×12".
            String idCurto = partes[0].contains(":")
                ? partes[0].substring(partes[0].indexOf(':') + 1) : partes[0];
            String etiqueta = idCurto + " \u00d7" + partes[1];
            g.text(this.font, etiqueta, x0 + 18, y, TEXTO_FRACO);
            y += 11;
            mostradas++;
        }
        // Checks the raw list, so if every entry is malformed neither labels nor the empty message
        // are drawn.
        if (materiais.isEmpty()) {
            g.text(this.font, Component.translatable("gui.jalrira.holograma.vazia"),
                x0 + 18, y, TEXTO_FRACO);
        }

        // botoes
        desenhaBotao(g, botaoGirar(), Component.translatable("gui.jalrira.holograma.girar"),
            dentro(mx, my, botaoGirar()));
        desenhaBotao(g, botaoEscanear(),
            Component.translatable("gui.jalrira.holograma.escanear", raio),
            dentro(mx, my, botaoEscanear()));
    }

    private void desenhaBotao(GuiGraphicsExtractor g, int[] r, Component rotulo, boolean hover) {
        // Hovered buttons get a lighter fill and an accent outline and text.
        g.fill(r[0], r[1], r[0] + r[2], r[1] + r[3], hover ? 0xFF1E2A24 : 0xFF141B18);
        g.outline(r[0], r[1], r[2], r[3], hover ? ACENTO : MOLDURA);
        // Centres the label horizontally from the font's measured width, and vertically by
        // assuming an 8 pixel text height: (18 - 8) / 2 = 5 pixels down.
        g.text(this.font, rotulo, r[0] + (r[2] - this.font.width(rotulo)) / 2,
            r[1] + (r[3] - 8) / 2, hover ? ACENTO : TEXTO);
    }
}
