// Stand-in do Minecraft 26.1: blocos e block entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    private static final BlockState AR = Blocks.AIR.defaultBlockState();
    private final Map<BlockPos, BlockState> estados = new HashMap<>();
    public final Map<BlockPos, BlockEntity> entidades = new LinkedHashMap<>();
    public final List<String> sons = new ArrayList<>();
    public boolean isClientSide() { return false; }
    public BlockState getBlockState(BlockPos pos) { return estados.getOrDefault(pos, AR); }
    public BlockEntity getBlockEntity(BlockPos pos) { return entidades.get(pos); }

    /**
     * Always reports success and does no neighbour updates, unlike Minecraft's setBlock.
     */
    public boolean setBlock(BlockPos pos, BlockState estado, int flags) {
        BlockState antigo = getBlockState(pos);
        estados.put(pos, estado);
        BlockEntity be = entidades.remove(pos);
        if (be == null || antigo.getBlock() != estado.getBlock()) {
            be = estado.getBlock() instanceof EntityBlock bloco ? bloco.newBlockEntity(pos, estado) : null;
        }
        if (be != null) {
            be.setLevel(this);
            be.setBlockState(estado);
            entidades.put(pos, be);
        }
        if ((flags & 2) != 0) sendBlockUpdated(pos, antigo, estado, flags);
        return true;
    }

    public void sendBlockUpdated(BlockPos pos, BlockState antigo, BlockState novo, int flags) {}

    public void playSound(Player fora, BlockPos pos, SoundEvent som, SoundSource fonte, float volume, float tom) {
        // Records the sound id and position in sons instead of playing it.
        sons.add(som.location() + " em " + pos);
    }
}
