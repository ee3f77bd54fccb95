// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public record BlockState(Block getBlock, Map<BooleanProperty, Boolean> valores) {
    public boolean isAir() { return getBlock == Blocks.AIR; }
    /**
     * Returns null for a missing property; Minecraft throws.
     */
    public Boolean getValue(BooleanProperty p) { return valores.get(p); }

    /**
     * Adds a missing property; Minecraft throws for properties the block lacks.
     */
    public BlockState setValue(BooleanProperty p, Boolean valor) {
        Map<BooleanProperty, Boolean> m = new HashMap<>(valores);
        m.put(p, valor);
        return new BlockState(getBlock, m);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand mao, BlockHitResult hit) {
        return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, mao, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }
}
