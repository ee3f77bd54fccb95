// Stand-in da Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
    /** O jogador da única conexão. */
    public static ServerPlayer jogador;

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> tipo, PlayPayloadHandler<T> h) {
        PayloadTypeRegistry.serverboundPlay().receptor(tipo, p -> h.receive((T) p, new Context(jogador)));
        return true;
    }

    /**
     * The player argument is ignored; every payload reaches the single client.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) { PayloadTypeRegistry.clientboundPlay().enviar(payload); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context ctx); }
    public record Context(ServerPlayer player) {}
}
