// Stand-in do Minecraft 26.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

/**
 * No count here; Minecraft's stacks carry one.
 */
public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> componentes) {
    public static final ItemStack EMPTY = new ItemStack(null);
    public ItemStack(Item item) { this(item, new HashMap<>()); }
    public boolean isEmpty() { return getItem == null; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> tipo) { return (T) componentes.get(tipo); }
    public <T> void set(DataComponentType<T> tipo, T valor) { componentes.put(tipo, valor); }
}
