// Stand-in dos codecs da Mojang.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

public record MapCodec<A>(String nome, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
    public void escrever(Map<String, Object> mapa, A valor) { mapa.put(nome, codec.encode(valor)); }

    public A ler(Map<?, ?> mapa) {
        // A missing key throws here; Mojang's field codec returns an error result instead.
        if (!mapa.containsKey(nome)) throw new IllegalArgumentException("No key " + nome);
        return codec.decode(mapa.get(nome));
    }
}
