// Stand-in dos codecs da Mojang: um record como Map.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> campo, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> construtor) { return construtor.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * Only two fields can be grouped here; Mojang's builder accepts many more.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) { return new P2<>(a, b); }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) {
        public Codec<O> apply(Instance<O> i, BiFunction<F1, F2, O> criar) {
            return Codec.de(o -> {
                Map<String, Object> m = new LinkedHashMap<>();
                a.campo.escrever(m, a.getter.apply(o));
                b.campo.escrever(m, b.getter.apply(o));
                return m;
            }, d -> criar.apply(a.campo.ler((Map<?, ?>) d), b.campo.ler((Map<?, ?>) d)));
        }
    }
}
