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
import net.minecraft.network.chat.*;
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

    /** Sobe o mod como o Fabric: os entrypoints do fabric.mod.json, main e depois client. */
    public Hospedeiro() throws ReflectiveOperationException {
        JsonObject entradas = JsonParser.parseReader(new InputStreamReader(Hospedeiro.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement e : entradas.getAsJsonArray("main")) ((ModInitializer) criar(e)).onInitialize();
        for (JsonElement e : entradas.getAsJsonArray("client")) ((ClientModInitializer) criar(e)).onInitializeClient();
        ServerPlayNetworking.jogador = jogador;
        mc.player = new Player(cliente);
        mc.setScreen(null);
    }

    private static Object criar(JsonElement classe) throws ReflectiveOperationException {
        return Class.forName(classe.getAsString()).getConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        Hospedeiro h = new Hospedeiro();
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String linha; (linha = entrada.readLine()) != null; ) if (!linha.isBlank()) h.executar(linha.trim()).forEach(out::println);
    }

    /** Uma ação do jogador; devolve as linhas que ela dá: resultado, chat, sons e a tela que abriu ou fechou. */
    public List<String> executar(String linha) {
        saida.clear();
        saida.add("> " + linha);
        String acao = linha.split(" ")[0], resto = linha.substring(acao.length()).trim();
        String[] a = resto.split("\\s+");
        Object telaAntes = mc.screen;
        try {
            if (acao.startsWith("tela") && mc.screen == null) throw new IllegalStateException("nenhuma tela aberta");
            switch (acao) {
                case "colocar" -> colocar(a[0], pos(a, 1));
                case "mao" -> segurar(resto);
                case "clicar" -> saida.add("" + clicar(pos(a, 0)));
                case "usar" -> saida.add("" + (jogador.getItemInHand(MAO).isEmpty() ? InteractionResult.PASS
                        : jogador.getItemInHand(MAO).getItem().use(servidor, jogador, MAO)));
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
        if (mc.screen != telaAntes) saida.add(mc.screen == null ? "tela fechada" : "tela aberta: " + mc.screen.getTitle().getString());
        return List.copyOf(saida);
    }

    private static double num(String n) { return Double.parseDouble(n); }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    /** Como o /setblock: "ns:path[prop=true|false,...]"; um id ainda não visto vira um bloco simples. */
    private void colocar(String texto, BlockPos pos) {
        String[] partes = texto.split("[\\[\\],]");
        Identifier id = Identifier.parse(partes[0]);
        Block bloco = BuiltInRegistries.BLOCK.getValue(id);
        if (bloco == null) bloco = Registry.register(BuiltInRegistries.BLOCK, id, new Block(Block.Properties.of()));
        BlockState estado = bloco.defaultBlockState();
        for (int i = 1; i < partes.length; i++) {
            String[] kv = partes[i].split("=");
            if (!kv[1].matches("true|false")) throw new IllegalArgumentException(partes[i]);
            estado = estado.setValue(estado.valores().keySet().stream().filter(p -> p.getName().equals(kv[0]))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException(kv[0])), Boolean.parseBoolean(kv[1]));
        }
        servidor.setBlock(pos, estado, Block.UPDATE_ALL);
    }

    /** Como o /give: "" (mão vazia), "ns:item" ou "ns:item[ns:componente={json}]"; o cliente recebe uma cópia. */
    private void segurar(String texto) {
        int i = texto.indexOf('['), igual = texto.indexOf('=');
        Item item = texto.isEmpty() ? null : BuiltInRegistries.ITEM.getValue(Identifier.parse(i < 0 ? texto : texto.substring(0, i)));
        if (item == null && !texto.isEmpty()) throw new IllegalArgumentException(texto);
        ItemStack pilha = new ItemStack(item), copia = new ItemStack(item);
        if (i >= 0) {
            componente(pilha, copia, Objects.requireNonNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(
                    texto.substring(i + 1, igual))), texto), new Gson().fromJson(texto.substring(igual + 1, texto.length() - 1), Object.class));
        }
        jogador.setItemInHand(MAO, pilha);
        mc.player.setItemInHand(MAO, copia);
    }

    /** Lê pelo codec persistente; a cópia do cliente passa em bytes pelo codec de rede. */
    private static <T> void componente(ItemStack pilha, ItemStack copia, DataComponentType<T> tipo, Object json) {
        pilha.set(tipo, tipo.codec().decode(json));
        ByteBuf buf = Unpooled.buffer();
        tipo.streamCodec().encode(buf, pilha.get(tipo));
        copia.set(tipo, tipo.streamCodec().decode(buf));
    }

    /** Clique direito num bloco, na ordem do jogo: useItemOn, useWithoutItem e então o useOn do item. */
    private InteractionResult clicar(BlockPos pos) {
        BlockState estado = servidor.getBlockState(pos);
        ItemStack pilha = jogador.getItemInHand(MAO);
        BlockHitResult alvo = new BlockHitResult(pos);
        InteractionResult r = estado.useItemOn(pilha, servidor, jogador, MAO, alvo);
        if (r == InteractionResult.TRY_WITH_EMPTY_HAND) r = estado.useWithoutItem(servidor, jogador, alvo);
        return r.consumesAction() || pilha.isEmpty() ? r : pilha.getItem().useOn(new UseOnContext(jogador, MAO, alvo));
    }

    /** O tooltip da cópia do cliente: o nome do item e as linhas do mod, com a cor. */
    private void dica() {
        ItemStack pilha = mc.player.getItemInHand(MAO);
        if (pilha.isEmpty()) return;
        saida.add(Component.translatable(pilha.getItem().getDescriptionId()).getString());
        pilha.getItem().appendHoverText(pilha, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                c -> saida.add(c.getString() + " [" + c.estilo() + "]"), TooltipFlag.NORMAL);
    }

    /** Roda o renderer registrado sobre a block entity do cliente: cubos, cores e limites dos vértices. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderizar(BlockPos pos, BlockEntity be) {
        BlockEntityRendererProvider provedor = BlockEntityRenderers.PROVEDORES.get(be.getType());
        if (provedor == null) return;
        BlockEntityRenderer renderer = provedor.create(new BlockEntityRendererProvider.Context());
        BlockEntityRenderState estado = renderer.createRenderState();
        renderer.extractRenderState(be, estado, 0f, new Vec3(0, 0, 0), null);
        PoseStack pose = new PoseStack();
        pose.translate(pos.getX(), pos.getY(), pos.getZ());
        SubmitNodeCollector coletor = new SubmitNodeCollector();
        renderer.submit(estado, pose, coletor, null);
        Set<String> cores = new TreeSet<>();
        coletor.vertices.cores.forEach(c -> cores.add(String.format("%06X", c & 0xFFFFFF)));
        Vector3f min = new Vector3f(1e9f), max = new Vector3f(-1e9f);
        coletor.vertices.posicoes.forEach(v -> { min.min(v); max.max(v); });
        saida.add(String.format("em %s: %d cubos", pos, coletor.vertices.posicoes.size() / 48) + (cores.isEmpty() ? ""
                : String.format(", cores %s, de %s a %s", cores, min.toString(FORMATO), max.toString(FORMATO))));
    }

    private static final java.text.NumberFormat FORMATO = new java.text.DecimalFormat("0.00");

    /** Salva e recarrega cada block entity do servidor; o cliente recebe os dados de novo, como ao reentrar. */
    private void salvar() {
        for (Map.Entry<BlockPos, BlockEntity> e : servidor.entidades.entrySet()) {
            var tag = e.getValue().saveWithoutMetadata(null);
            BlockState estado = e.getValue().getBlockState();
            BlockEntity nova = e.getValue().getType().create(e.getKey(), estado);
            nova.setLevel(servidor);
            nova.loadWithComponents(new ValueInput(tag));
            e.setValue(nova);
            servidor.sendBlockUpdated(e.getKey(), estado, estado, Block.UPDATE_ALL);
            saida.add("salvo e recarregado em " + e.getKey() + ": " + tag);
        }
    }
}
