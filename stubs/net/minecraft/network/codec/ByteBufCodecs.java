// Stand-in do Minecraft 26.1.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(ByteBufCodecs::escreverVarInt, ByteBufCodecs::lerVarInt);

    /**
     * No maximum length check here, unlike Minecraft.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, texto) -> {
        byte[] b = texto.getBytes(StandardCharsets.UTF_8);
        escreverVarInt(buf, b.length);
        buf.writeBytes(b);
    }, buf -> buf.readCharSequence(lerVarInt(buf), StandardCharsets.UTF_8).toString());

    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of((buf, lista) -> {
            escreverVarInt(buf, lista.size());
            for (V v : lista) codec.encode(buf, v);
        }, buf -> {
            List<V> lista = new ArrayList<>();
            for (int n = lerVarInt(buf); n > 0; n--) lista.add(codec.decode(buf));
            return lista;
        });
    }

    private static void escreverVarInt(ByteBuf buf, int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) buf.writeByte(v & 0x7F | 0x80);
        buf.writeByte(v);
    }

    /**
     * No five-byte limit here; Minecraft throws on longer VarInts.
     */
    private static int lerVarInt(ByteBuf buf) {
        int v = 0;
        for (int desloc = 0; ; desloc += 7) {
            byte b = buf.readByte();
            v |= (b & 0x7F) << desloc;
            if (b >= 0) return v;
        }
    }
}
