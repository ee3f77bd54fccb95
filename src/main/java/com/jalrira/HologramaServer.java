package com.jalrira;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

/**
 * Registro dos payloads do holograma e o ouvinte do servidor:
 *
 *  • AcaoPayload — o botão da UI. O servidor revalida a distância do
 *    jogador ao holograma antes de girar/escanear.
 */
public final class HologramaServer {

    private static final double ALCANCE = 8.0;

    private HologramaServer() {}

    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(
                HologramaNetworking.AcaoPayload.TYPE, HologramaNetworking.AcaoPayload.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(
                HologramaNetworking.AbrirPayload.TYPE, HologramaNetworking.AbrirPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(
                HologramaNetworking.AcaoPayload.TYPE, (payload, ctx) -> {
                    ServerPlayer player = ctx.player();
                    // Thread do server obrigatória (leitura/escrita de mundo)
                    player.level().getServer().execute(() -> executar(player, payload));
                });
    }

    private static void executar(ServerPlayer player, HologramaNetworking.AcaoPayload p) {
        BlockPos pos = p.pos();
        // Re-validação de range: cliente não é confiável
        if (!pos.closerToCenterThan(player.position(), ALCANCE)) return;
        if (!(player.level().getBlockEntity(pos) instanceof HologramaBlockEntity be)) return;
        // Unknown acao values do nothing.
        switch (p.acao()) {
            case HologramaNetworking.AcaoPayload.ACAO_GIRAR -> be.girar();
            case HologramaNetworking.AcaoPayload.ACAO_ESCANEAR -> {
                // Clamped to 3..10; for example 0 becomes 3 and 50 becomes 10.
                int raio = Math.max(3, Math.min(10, p.valor()));
                be.escanear(player.level(), player, raio);
            }
        }
    }

    /** Manda ao jogador o resumo da planta para abrir a UI. */
    public static void abrir(ServerPlayer player, HologramaBlockEntity be) {
        List<String> materiais = new ArrayList<>();
        for (Map.Entry<String, Integer> e : be.materiais().entrySet()) {
            materiais.add(e.getKey() + ":" + e.getValue());
        }
        // Ordem da tela: quantidade decrescente (o mais numeroso aparece primeiro)
        materiais.sort((a, b) -> Integer.compare(
                Integer.parseInt(b.substring(b.lastIndexOf(':') + 1)),
                Integer.parseInt(a.substring(a.lastIndexOf(':') + 1))));
        ServerPlayNetworking.send(player, new HologramaNetworking.AbrirPayload(
                be.getBlockPos(), be.getPlanta().nome(), be.getPlanta().total(),
                be.getRotacao(), materiais));
    }
}
