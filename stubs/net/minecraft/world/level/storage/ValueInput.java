// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.nbt.*;

public record ValueInput(CompoundTag tag) {
    public String getStringOr(String chave, String padrao) { return tag.valores.get(chave) instanceof String s ? s : padrao; }
    public int getIntOr(String chave, int padrao) { return tag.valores.get(chave) instanceof Integer i ? i : padrao; }

    public <T> Optional<List<T>> list(String chave, Codec<T> codec) {
        return tag.valores.get(chave) instanceof List<?> l ? Optional.of(l.stream().map(codec::decode).toList()) : Optional.empty();
    }
}
