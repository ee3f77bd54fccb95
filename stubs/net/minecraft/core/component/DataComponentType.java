// Stand-in do Minecraft 26.1.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;

public record DataComponentType<T>(Codec<T> codec, StreamCodec<? super ByteBuf, T> streamCodec) {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static final class Builder<T> {
        private Codec<T> codec;
        private StreamCodec<? super ByteBuf, T> streamCodec;

        public Builder<T> persistent(Codec<T> c) { codec = c; return this; }
        public Builder<T> networkSynchronized(StreamCodec<? super ByteBuf, T> c) { streamCodec = c; return this; }
        /**
         * Leaves an unset network codec null; Minecraft derives one from the persistent codec.
         */
        public DataComponentType<T> build() { return new DataComponentType<>(codec, streamCodec); }
    }
}
