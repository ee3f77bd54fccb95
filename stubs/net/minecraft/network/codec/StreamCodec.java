// Stand-in do Minecraft 26.1: codifica em bytes num ByteBuf.
package net.minecraft.network.codec;

import java.util.function.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface StreamCodec<B, V> {
    V decode(B buf);
    void encode(B buf, V valor);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> codificar, Function<B, V> decodificar) {
        return new StreamCodec<>() {
            public V decode(B buf) { return decodificar.apply(buf); }
            public void encode(B buf, V valor) { codificar.accept(buf, valor); }
        };
    }

    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operacao) { return operacao.apply(this); }
    interface CodecOperation<B, S, T> { StreamCodec<B, T> apply(StreamCodec<B, S> codec); }
    interface F3<A, B, C, R> { R apply(A a, B b, C c); }
    interface F5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }

    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
            StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> criar) {
        return campos(v -> criar.apply((T1) v[0], (T2) v[1]), c1, g1, c2, g2);
    }

    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
            StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3,
            F3<T1, T2, T3, C> criar) {
        return campos(v -> criar.apply((T1) v[0], (T2) v[1], (T3) v[2]), c1, g1, c2, g2, c3, g3);
    }

    static <B, C, T1, T2, T3, T4, T5> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
            StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3,
            StreamCodec<? super B, T4> c4, Function<C, T4> g4, StreamCodec<? super B, T5> c5, Function<C, T5> g5,
            F5<T1, T2, T3, T4, T5, C> criar) {
        return campos(v -> criar.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]),
                c1, g1, c2, g2, c3, g3, c4, g4, c5, g5);
    }

    /** Pares (codec, getter), na ordem do fio. */
    private static <B, C> StreamCodec<B, C> campos(Function<Object[], C> criar, Object... pares) {
        return of((buf, valor) -> {
            for (int i = 0; i < pares.length; i += 2) ((StreamCodec) pares[i]).encode(buf, ((Function) pares[i + 1]).apply(valor));
        }, buf -> {
            Object[] v = new Object[pares.length / 2];
            for (int i = 0; i < v.length; i++) v[i] = ((StreamCodec) pares[2 * i]).decode(buf);
            return criar.apply(v);
        });
    }
}
