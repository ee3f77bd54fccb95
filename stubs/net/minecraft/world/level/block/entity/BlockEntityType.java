// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(BlockEntitySupplier<? extends T> fabrica, Set<Block> blocos) {
    public T create(BlockPos pos, BlockState estado) { return blocos.contains(estado.getBlock()) ? fabrica.create(pos, estado) : null; }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState estado);
    }
}
