// Stand-in do Minecraft 26.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public final Map<String, Object> valores = new LinkedHashMap<>();
}
