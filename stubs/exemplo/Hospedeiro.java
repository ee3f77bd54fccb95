// Exemplo: faz o papel do hospedeiro (Fabric Loader e Minecraft) e do jogador; lê uma ação por linha.
package exemplo;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.joml.Vector3f;

public class Hospedeiro {
    private static final InteractionHand MAO = InteractionHand.MAIN_HAND;
    public final ClientLevel cliente = new ClientLevel();
    public final ServerLevel servidor = new ServerLevel(cliente);
    public final ServerPlayer jogador = new ServerPlayer(servidor);
    public final Minecraft mc = Minecraft.getInstance();
    private final List<String> saida = new ArrayList<>();

    // Sobe o mod como o Fabric: os entrypoints do fabric.mod.json, main e depois client.
    public Hospedeiro() throws ReflectiveOperationException {
        JsonObject entradas = JsonParser.parseReader(new InputStreamReader(Hospedeiro.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (String lado : List.of("main", "client")) {
            for (JsonElement classe : entradas.getAsJsonArray(lado)) {
                Object e = Class.forName(classe.getAsString()).getConstructor().newInstance();
                if (e instanceof ModInitializer m) m.onInitialize(); else ((ClientModInitializer) e).onInitializeClient();
            }
        }
        ServerPlayNetworking.jogador = jogador;
        mc.player = new Player(cliente);
        mc.setScreen(null);
    }

    public static void main(String[] args) throws Exception {
        Hospedeiro h = new Hospedeiro();
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String linha; (linha = entrada.readLine()) != null; ) if (!linha.isBlank()) h.executar(linha.trim()).forEach(out::println);
    }

    // Uma ação do jogador; devolve o resultado, o chat, os sons e a tela aberta ou fechada.
    public List<String> executar(String linha) {
        saida.clear();
        saida.add("> " + linha);
        String acao = linha.split(" ")[0], resto = linha.substring(acao.length()).trim();
        String[] a = resto.split("\\s+");
        ItemStack pilha = jogador.getItemInHand(MAO);
        Object telaAntes = mc.screen;
        try {
            if (acao.startsWith("tela") && mc.screen == null) throw new IllegalStateException("nenhuma tela aberta");
            switch (acao) {
                case "colocar" -> colocar(a[0], pos(a, 1));
                case "mao" -> segurar(resto);
                case "clicar" -> saida.add("" + clicar(pos(a, 0), pilha));
                case "usar" -> saida.add("" + (pilha.isEmpty() ? InteractionResult.PASS : pilha.getItem().use(servidor, jogador, MAO)));
                case "dica" -> dica();
                case "mover" -> jogador.setPos(num(a[0]), num(a[1]), num(a[2]));
                case "tela" -> {
                    GuiGraphicsExtractor g = new GuiGraphicsExtractor();
                    mc.screen.extractRenderState(g, -1, -1, 0f);
                    saida.addAll(g.textos);
                }
                case "tela-clicar" -> saida.add("" + mc.screen.mouseClicked(new MouseButtonEvent(num(a[0]), num(a[1])), false));
                case "tela-tecla" -> saida.add("" + mc.screen.keyPressed(new KeyEvent(Integer.parseInt(a[0]))));
                case "renderizar" -> cliente.entidades.forEach(this::renderizar);
                case "salvar" -> salvar();
                default -> saida.add("ação desconhecida: " + acao);
            }
        } catch (RuntimeException e) {
            saida.add("linha malformada: " + linha + " (" + e.getMessage() + ")");
        }
        jogador.mensagens.forEach(m -> saida.add("chat: " + m.getString()));
        jogador.mensagens.clear();
        servidor.sons.forEach(s -> saida.add("som: " + s));
        servidor.sons.clear();
        if (mc.screen != telaAntes) saida.add(mc.screen == null ? "tela fechada" : "tela aberta");
        return List.copyOf(saida);
    }

    private static double num(String n) { return Double.parseDouble(n); }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    // Como o /setblock: "ns:path[prop=true|false,...]"; um id não visto vira um bloco simples.
    private void colocar(String texto, BlockPos pos) {
        String[] partes = texto.split("[\\[\\],=]");
        Identifier id = Identifier.parse(partes[0]);
        Block bloco = BuiltInRegistries.BLOCK.getValue(id);
        // /setblock rejects an unknown id. Here the block is registered on the spot and stays
        // registered for later lines.
        if (bloco == null) bloco = Registry.register(BuiltInRegistries.BLOCK, id, new Block(Block.Properties.of()));
        BlockState estado = bloco.defaultBlockState();
        for (int i = 1; i < partes.length; i += 2) {
            BooleanProperty p = BooleanProperty.create(partes[i]);
            // Only true/false properties are accepted, while /setblock also takes other property
            // types.
            if (!estado.valores().containsKey(p) || !partes[i + 1].matches("true|false")) throw new IllegalArgumentException(texto);
            estado = estado.setValue(p, Boolean.parseBoolean(partes[i + 1]));
        }
        servidor.setBlock(pos, estado, Block.UPDATE_ALL);
    }

    // Como o /give: "" (mão vazia), "ns:item" ou "ns:item[ns:componente={json}]".
    private void segurar(String texto) {
        String[] p = texto.split("\\[|=", 3);
        Item item = texto.isEmpty() ? null : Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(p[0])), texto);
        ItemStack pilha = new ItemStack(item), copia = new ItemStack(item);
        if (p.length == 3) {
            componente(pilha, copia, Objects.requireNonNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(p[1])), texto),
                    new Gson().fromJson(p[2].substring(0, p[2].length() - 1), Object.class));
        }
        jogador.setItemInHand(MAO, pilha);
        mc.player.setItemInHand(MAO, copia);
    }

    // Lido pelo codec persistente; a cópia do cliente passa em bytes pelo codec de rede.
    private static <T> void componente(ItemStack pilha, ItemStack copia, DataComponentType<T> tipo, Object json) {
        pilha.set(tipo, tipo.codec().decode(json));
        ByteBuf buf = Unpooled.buffer();
        tipo.streamCodec().encode(buf, pilha.get(tipo));
        copia.set(tipo, tipo.streamCodec().decode(buf));
    }

    // Clique direito num bloco, na ordem do jogo: useItemOn, useWithoutItem, useOn do item.
    private InteractionResult clicar(BlockPos pos, ItemStack pilha) {
        BlockState estado = servidor.getBlockState(pos);
        BlockHitResult alvo = new BlockHitResult(pos);
        InteractionResult r = estado.useItemOn(pilha, servidor, jogador, MAO, alvo);
        if (r == InteractionResult.TRY_WITH_EMPTY_HAND) r = estado.useWithoutItem(servidor, jogador, alvo);
        // The game skips the block when the player sneaks with an item, and skips the item while
        // it is on cooldown. Neither check is made here.
        return r.consumesAction() || pilha.isEmpty() ? r : pilha.getItem().useOn(new UseOnContext(jogador, MAO, alvo));
    }

    // Tooltip da cópia do cliente: as linhas do mod, com a cor.
    private void dica() {
        ItemStack pilha = mc.player.getItemInHand(MAO);
        if (!pilha.isEmpty()) pilha.getItem().appendHoverText(pilha, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                c -> saida.add(c.getString() + " [" + c.estilo() + "]"), TooltipFlag.NORMAL);
    }

    // O renderer registrado: cubos, cores e limites dos vértices.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderizar(BlockPos pos, BlockEntity be) {
        // Every block entity is rendered, with no view-distance check by the dispatcher.
        BlockEntityRendererProvider provedor = BlockEntityRenderers.PROVEDORES.get(be.getType());
        if (provedor == null) return;
        BlockEntityRenderer renderer = provedor.create(new BlockEntityRendererProvider.Context());
        BlockEntityRenderState estado = renderer.createRenderState();
        renderer.extractRenderState(be, estado, 0f, new Vec3(0, 0, 0), null);
        PoseStack pose = new PoseStack();
        pose.translate(pos.x(), pos.y(), pos.z());
        SubmitNodeCollector coletor = new SubmitNodeCollector();
        renderer.submit(estado, pose, coletor, null);
        Set<String> cores = new TreeSet<>();
        coletor.vertices.cores.forEach(c -> cores.add(String.format("%06X", c & 0xFFFFFF)));
        Vector3f min = new Vector3f(1e9f), max = new Vector3f(-1e9f);
        coletor.vertices.posicoes.forEach(v -> { min.min(v); max.max(v); });
        java.text.NumberFormat f = new java.text.DecimalFormat("0.00");
        saida.add(pos + ": " + coletor.vertices.posicoes.size() / 48 + " cubos"
                + (cores.isEmpty() ? "" : ", cores " + cores + ", de " + min.toString(f) + " a " + max.toString(f)));
    }

    // Salva e recarrega cada block entity; o cliente recebe os dados, como ao reentrar.
    private void salvar() {
        servidor.entidades.replaceAll((pos, velha) -> {
            CompoundTag tag = velha.saveWithoutMetadata(null);
            BlockEntity nova = velha.getType().create(pos, velha.getBlockState());
            nova.setLevel(servidor);
            nova.loadWithComponents(new ValueInput(tag));
            saida.add("salvo e recarregado em " + pos + ": " + tag.valores);
            return nova;
        });
        servidor.entidades.forEach((pos, be) -> servidor.sendBlockUpdated(pos, be.getBlockState(), be.getBlockState(), Block.UPDATE_ALL));
    }
}
