// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import net.minecraft.nbt.*;

/**
 * Writes values directly into the tag's map, unlike Minecraft, where ValueOutput is an interface.
 */
public record ValueOutput(CompoundTag tag) {
    public void putString(String chave, String valor) { tag.valores.put(chave, valor); }
    public void putInt(String chave, int valor) { tag.valores.put(chave, valor); }
    public <T> void store(String chave, Codec<T> codec, T valor) { tag.valores.put(chave, codec.encode(valor)); }
}
