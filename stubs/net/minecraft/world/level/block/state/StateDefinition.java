// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S any) {
    public static final class Builder<O, S> {
        public final List<BooleanProperty> propriedades = new ArrayList<>();

        public Builder<O, S> add(BooleanProperty... ps) { propriedades.addAll(List.of(ps)); return this; }
    }
}
