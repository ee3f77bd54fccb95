// Stand-in do Minecraft 26.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Player getPlayer, InteractionHand mao, BlockHitResult alvo) {
    public Level getLevel() { return getPlayer.level(); }
    public BlockPos getClickedPos() { return alvo.getBlockPos(); }
    public ItemStack getItemInHand() { return getPlayer.getItemInHand(mao); }
}
