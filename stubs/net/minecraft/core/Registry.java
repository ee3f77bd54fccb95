// Stand-in do Minecraft 26.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> valores = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registro, Identifier id, T valor) {
        // A repeated id silently overwrites here; Minecraft rejects duplicate keys.
        registro.valores.put(id, valor);
        return valor;
    }

    public Identifier getKey(T valor) {
        for (Map.Entry<Identifier, T> e : valores.entrySet()) if (e.getValue() == valor) return e.getKey();
        return null;
    }

    public T getValue(Identifier id) { return valores.get(id); }
}
