/*
 * Drives the mod end to end. Each test builds a fresh Hospedeiro, which runs the mod's
 * entrypoints, then places a hologram at 0 64 0 and stands the player three blocks away. Tests
 * issue text commands and check the collected output lines: chat, sounds, screen text and render
 * summaries. Hologram actions take the network path through ClientPlayNetworking.send. acao
 * follows each send with a move, so chat produced during the send is gathered into the returned
 * text.
 */
package com.jalrira;

import static org.junit.jupiter.api.Assertions.*;

import exemplo.Hospedeiro;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.storage.ValueInput;
import org.junit.jupiter.api.*;

// Cada job pelos entrypoints do mod, o jogador agindo pelo hospedeiro do exemplo.
class HologramaTest {
    private static final BlockPos H = new BlockPos(0, 64, 0);
    /**
     * A /give-style line for a pendrive holding a blueprint named casa with two blocks, at dy 1
     * and dy -1.
     */
    private static final String CASA = "mao jalrira:pendrive_planta[jalrira:estado_pendrive={\"nome\":\"casa\","
            + "\"blocos\":[\"0,1,0:minecraft:stone\",\"1,-1,0:minecraft:oak_log\"]}]";
    private Hospedeiro h;

    @BeforeEach
    void subir() throws Exception {
        h = new Hospedeiro();
        fazer("colocar jalrira:holograma 0 64 0", "mover 0 64 3");
    }

    private String fazer(String... linhas) {
        StringBuilder s = new StringBuilder();
        for (String l : linhas) h.executar(l).forEach(x -> s.append(x).append('\n'));
        return s.toString();
    }

    private HologramaBlockEntity be() { return (HologramaBlockEntity) h.servidor.getBlockEntity(H); }

    // A ação pela rede, como a tela a manda; devolve o chat.
    private String acao(int acao, int valor) {
        // Carries the action code, the hologram position and a value. In these tests, action 0
        // rotates and action 1 scans.
        ClientPlayNetworking.send(new HologramaNetworking.AcaoPayload(acao, H, valor));
        return fazer("mover 0 64 3");
    }

    @Test
    void cliqueAbreATelaComMateriaisPorQuantidade() {
        fazer("colocar minecraft:oak_log 1 64 0", "colocar minecraft:stone 2 64 0", "colocar minecraft:stone 3 64 0");
        acao(1, 5);
        String tela = fazer("clicar 0 64 0", "tela");
        // Materials are listed by count, highest first: stone ×2 comes before oak_log ×1, and both
        // come after the screen opens.
        assertTrue(tela.indexOf("tela aberta") < tela.indexOf("stone ×2") && tela.indexOf("stone ×2") < tela.indexOf("oak_log ×1"), tela);
    }

    @Test
    void girarPelaTela() {
        // The first click writes the pendrive. The empty "mao" then clears the hand, so the second
        // click opens the screen. antes keeps the grid coordinates before any rotation.
        String antes = fazer(CASA, "clicar 0 64 0", "mao", "clicar 0 64 0", "renderizar");
        // Point 150,190 falls on the Rotate button, whose label is drawn at 131,190. Three more
        // clicks take rotation 1 through 2 and 3 back to 0.
        String depois = fazer("tela-clicar 150 190", "tela", "renderizar");
        assertTrue(depois.contains("Rotation: 90°") && be().getRotacao() == 1);
        assertNotEquals(antes.substring(antes.indexOf("de (")), depois.substring(depois.indexOf("de (")));
        fazer("tela-clicar 150 190", "tela-clicar 150 190", "tela-clicar 150 190");
        assertEquals(0, be().getRotacao());
    }

    @Test
    void escanearPelaTela() {
        assertTrue(fazer("colocar minecraft:stone 0 65 0", "clicar 0 64 0", "tela-clicar 260 190").contains("tela fechada"));
        // The scanned block at 0 65 0 is stored as its offset from the hologram, 0,1,0, in a
        // blueprint named varredura.
        assertEquals(new PlantaBase("varredura", List.of("0,1,0:minecraft:stone")), be().getPlanta());
    }

    @Test
    void varreduraRespeitaRaioAlturaExclusoesETeto() {
        assertTrue(acao(1, 5).contains("chat: Nothing to scan"));
        for (String p : List.of("3 64 0", "4 64 0", "0 62 0", "0 61 0", "0 74 0", "0 75 0", "10 64 0", "11 64 0")) {
            fazer("colocar minecraft:stone " + p);
        }
        // With value 0, dx 3 is kept but dx 4 is not. Heights from dy -2 up to dy 10 are kept, so
        // 0 61 0 and 0 75 0 fall outside.
        acao(1, 0);
        assertEquals("[0,-2,0:minecraft:stone, 0,10,0:minecraft:stone, 3,0,0:minecraft:stone]",
                be().getPlanta().blocos().stream().sorted().toList().toString());
        // With value 50, the scan reaches dx 10 but not dx 11. That adds 4 64 0 and 10 64 0,
        // giving 5 blocks.
        acao(1, 50);
        assertEquals(5, be().getPlanta().total());
        // A 21 by 21 layer of dirt is 441 blocks; with the stones, the scan passes the ceiling and
        // is cut to exactly 400.
        for (int x = -10; x <= 10; x++) for (int z = -10; z <= 10; z++) fazer("colocar minecraft:dirt " + x + " 65 " + z);
        assertTrue(acao(1, 10).contains("chat: Scan stopped at the 400 block ceiling."));
        assertEquals(400, be().getPlanta().total());
    }

    @Test
    void servidorIgnoraForaDoAlcanceEAcaoDesconhecida() {
        fazer("mover 0 64 9");
        // This send happens 9 blocks away and is ignored. acao then moves the player back to 3
        // blocks, so action 7 is refused only for being unknown, and the final action 0 rotates to
        // 1.
        acao(0, 0);
        acao(7, 0);
        assertEquals(0, be().getRotacao());
        acao(0, 0);
        assertEquals(1, be().getRotacao());
    }

    @Test
    void pendriveGravaAPlanta() {
        // Rotation is set to 1 first, so the test can see that writing a blueprint resets it to 0.
        be().girar();
        assertTrue(fazer("mao jalrira:pendrive_planta", "clicar 0 64 0").contains("chat: This pendrive is empty."));
        // A successful write also plays a sound, which the output lists right after the chat line.
        assertTrue(fazer(CASA, "clicar 0 64 0").contains("chat: Blueprint casa written to the hologram (2 blocks).\nsom: "));
        assertEquals(2, be().getPlanta().total());
        assertEquals(0, be().getRotacao());
    }

    @Test
    void pendriveNoAr() {
        // Used in the air, the pendrive still returns SUCCESS_SERVER and only sends the hint to
        // the chat.
        assertTrue(fazer(CASA, "usar").contains("SUCCESS_SERVER\nchat: Aim at a hologram"));
    }

    @Test
    void dicaDoPendrive() {
        assertTrue(fazer("mao jalrira:pendrive_planta", "dica").contains("Empty [GRAY]"));
        assertTrue(fazer(CASA, "dica").contains("Blueprint: casa (2 blocks) [AQUA]"));
    }

    @Test
    void gradeNoClientePeloPacote() {
        assertTrue(fazer("renderizar").contains(": 0 cubos"));
        // Two blueprint blocks give two cubes in two colours. Only the start of the lowest corner
        // is matched.
        assertTrue(fazer(CASA, "clicar 0 64 0", "renderizar").contains("2 cubos, cores [8FD4FF, FFB84D], de (0.51 65."));
        // With ligado=false placed at the same spot, the renderer submits no cubes.
        assertTrue(fazer("colocar jalrira:holograma[ligado=false] 0 64 0", "renderizar").contains(": 0 cubos"));
    }

    @Test
    void plantaERotacaoSobrevivemAoSalvar() {
        fazer(CASA, "clicar 0 64 0");
        be().girar();
        HologramaBlockEntity antes = be();
        // salvar rebuilds the block entity from its saved tag, so be() afterwards returns a new
        // object, compared by value with the old one.
        fazer("salvar");
        assertEquals(antes.getPlanta(), be().getPlanta());
        assertEquals(1, be().getRotacao());
    }

    @Test
    void carregarRotacaoNegativaEListaVazia() {
        CompoundTag tag = new CompoundTag();
        // Raw tag values: rotation -1 loads as 3, and an empty block list loads as the shared
        // VAZIA instance (checked with assertSame).
        tag.valores.putAll(Map.of("plantaNome", "x", "blocos", List.of(), "rotacao", -1));
        be().loadWithComponents(new ValueInput(tag));
        assertEquals(3, be().getRotacao());
        assertSame(PlantaBase.VAZIA, be().getPlanta());
    }

    @Test
    void telaMostraCincoMateriaisEFechaComEsc() {
        // Six different materials, b1 to b6, one block each; the screen lists counts for only
        // five.
        for (int x = 1; x <= 6; x++) fazer("colocar minecraft:b" + x + " " + x + " 64 0");
        acao(1, 5);
        String tela = fazer("clicar 0 64 0", "tela", "tela-clicar 10 10");
        assertEquals(5, tela.split("×").length - 1);
        assertTrue(tela.contains("(121,159)") && tela.contains("(131,190) #D8E2EA Rotate"));
        // A click at 10,10 hits no button and returns false. Key 256, Escape, then closes the
        // screen.
        assertTrue(tela.endsWith("false\n") && fazer("tela-tecla 256").contains("tela fechada"));
    }

    @Test
    void plantaBase() {
        // 401 copies are cut to the 400 ceiling. coords parses signed offsets. minY takes the
        // lowest dy and is 0 when there are no blocks.
        assertEquals(400, PlantaBase.truncada("x", Collections.nCopies(401, "0,0,0:a:b")).total());
        assertArrayEquals(new int[]{-1, 2, -3}, PlantaBase.coords("-1,2,-3:a:b"));
        assertEquals(-2, new PlantaBase("x", List.of("0,3,0:a:b", "0,-2,0:a:b")).minY());
        assertEquals(0, PlantaBase.VAZIA.minY());
    }
}
