// Stand-in da Fabric API: o payload atravessa em bytes pelo codec do tipo.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

@SuppressWarnings("unchecked")
public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry SERVIDOR = new PayloadTypeRegistry(), CLIENTE = new PayloadTypeRegistry();
    private final Map<CustomPacketPayload.Type<?>, StreamCodec<ByteBuf, CustomPacketPayload>> codecs = new HashMap<>();
    private final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> receptores = new HashMap<>();
    public static PayloadTypeRegistry serverboundPlay() { return SERVIDOR; }
    public static PayloadTypeRegistry clientboundPlay() { return CLIENTE; }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> tipo, StreamCodec<? super ByteBuf, T> codec) {
        codecs.put(tipo, (StreamCodec<ByteBuf, CustomPacketPayload>) codec);
    }

    public void receptor(CustomPacketPayload.Type<?> tipo, Consumer<CustomPacketPayload> receptor) { receptores.put(tipo, receptor); }

    public void enviar(CustomPacketPayload payload) {
        StreamCodec<ByteBuf, CustomPacketPayload> codec = codecs.get(payload.type());
        ByteBuf buf = Unpooled.buffer();
        // Encoding and decoding share one buffer in the same call, so any field the codec drops is
        // lost before the receiver runs. A real connection would deliver it later, on another
        // thread.
        codec.encode(buf, payload);
        receptores.getOrDefault(payload.type(), p -> {}).accept(codec.decode(buf));
    }
}
