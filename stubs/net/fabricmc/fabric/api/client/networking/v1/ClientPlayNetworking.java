// Stand-in da Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> tipo, PlayPayloadHandler<T> h) {
        PayloadTypeRegistry.clientboundPlay().receptor(tipo, p -> h.receive((T) p, new Context(Minecraft.getInstance())));
        return true;
    }

    /**
     * Delivery happens inside this call, with no connection and no change of thread.
     */
    public static void send(CustomPacketPayload payload) { PayloadTypeRegistry.serverboundPlay().enviar(payload); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context ctx); }
    public record Context(Minecraft client) {}
}
