// Stand-in do Minecraft 26.1.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
    /**
     * Ignores the properties, which Minecraft's Item reads into its settings.
     */
    public Item(Properties props) {}
    public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand mao) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay disp, Consumer<Component> tips, TooltipFlag flag) {}

    public static class Properties {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
