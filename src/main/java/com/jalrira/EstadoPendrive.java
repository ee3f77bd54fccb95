/*
 * Holds the item component for one stored blueprint: a name plus the flattened block strings.
 * planta() turns it into a PlantaBase for the hologram. CODEC saves it with the item, and
 * STREAM_CODEC sends the same two fields over the network.
 */
package com.jalrira;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * ESTADO DO PENDRIVE — a função do item: conter UMA planta base.
 *
 * Imutável. Guarda os blocos ACHATADOS ("dx,dy,dz:namespace:path").
 */
public record EstadoPendrive(String nome, List<String> blocos) {

    public static final EstadoPendrive VAZIO = new EstadoPendrive("", List.of());

    /**
     * Emptiness depends only on the block list, so a state that has a name but no blocks still
     * counts as empty.
     */
    public boolean vazio() {
        return blocos.isEmpty();
    }

    public PlantaBase planta() {
        return PlantaBase.truncada(nome, blocos);
    }

    public static final Codec<EstadoPendrive> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("nome").forGetter(EstadoPendrive::nome),
            Codec.STRING.listOf().fieldOf("blocos").forGetter(EstadoPendrive::blocos)
    ).apply(i, EstadoPendrive::new));

    public static final StreamCodec<ByteBuf, EstadoPendrive> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, EstadoPendrive::nome,
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), EstadoPendrive::blocos,
            EstadoPendrive::new
    );
}
