// Stand-in dos codecs da Mojang: valores Java simples (String, List, Map).
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = de(s -> s, o -> (String) o);
    Object encode(A valor);
    /**
     * Bad data throws here, where Mojang's codecs return an error DataResult.
     */
    A decode(Object dado);

    static <A> Codec<A> de(Function<A, Object> codificar, Function<Object, A> decodificar) {
        return new Codec<>() {
            public Object encode(A valor) { return codificar.apply(valor); }
            public A decode(Object dado) { return decodificar.apply(dado); }
        };
    }

    default Codec<List<A>> listOf() {
        return de(l -> l.stream().map(this::encode).toList(), o -> ((List<?>) o).stream().map(this::decode).toList());
    }

    default MapCodec<A> fieldOf(String nome) { return new MapCodec<>(nome, this); }
}
