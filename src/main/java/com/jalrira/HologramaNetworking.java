package com.jalrira;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Os DOIS canais de rede do holograma.
 *
 * AcaoPayload (CLIENT -> SERVER): a UI pede uma ação no holograma de uma
 * POSIÇÃO — o servidor RE-VALIDA o range de 8 blocos e executa na thread
 * do server.
 *
 * AbrirPayload (SERVER -> CLIENT do jogador): manda o resumo da planta
 * (nome, total, rotação e materiais) para a tela.
 *
 * Materiais trafegam como "namespace:path:qtd" achatado.
 */
public final class HologramaNetworking {

    private HologramaNetworking() {}

    /** Pedido de ação no holograma da posição dada (servidor revalida). */
    public record AcaoPayload(int acao, BlockPos pos, int valor) implements CustomPacketPayload {
        /**
         * Values of acao in AcaoPayload; any other value is ignored by the server.
         */
        public static final int ACAO_GIRAR = 0;
        public static final int ACAO_ESCANEAR = 1;

        public static final Type<AcaoPayload> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("jalrira", "holograma_acao"));
        /**
         * valor is only used by ACAO_ESCANEAR as the radius, and the server clamps it to 3..10.
         */
        public static final StreamCodec<ByteBuf, AcaoPayload> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, AcaoPayload::acao,
                BlockPos.STREAM_CODEC, AcaoPayload::pos,
                ByteBufCodecs.VAR_INT, AcaoPayload::valor,
                AcaoPayload::new
        );
        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /** Abre a UI com o resumo da planta e a posição do holograma. */
    public record AbrirPayload(BlockPos pos, String nome, int total, int rotacao,
                               List<String> materiais) implements CustomPacketPayload {
        public static final Type<AbrirPayload> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("jalrira", "holograma_abrir"));
        /**
         * The order of fields in this codec defines the packet layout and has to match on both
         * sides.
         */
        public static final StreamCodec<ByteBuf, AbrirPayload> STREAM_CODEC = StreamCodec.composite(
                BlockPos.STREAM_CODEC, AbrirPayload::pos,
                ByteBufCodecs.STRING_UTF8, AbrirPayload::nome,
                ByteBufCodecs.VAR_INT, AbrirPayload::total,
                ByteBufCodecs.VAR_INT, AbrirPayload::rotacao,
                ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), AbrirPayload::materiais,
                AbrirPayload::new
        );
        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
