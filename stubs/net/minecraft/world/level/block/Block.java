// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(Properties props) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<BooleanProperty, Boolean> valores = new HashMap<>();
        builder.propriedades.forEach(p -> valores.put(p, true));
        stateDefinition = new StateDefinition<>(new BlockState(this, valores));
        defaultBlockState = stateDefinition.any();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState estado) { defaultBlockState = estado; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
}
