// Stand-in do Minecraft 26.1.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
    private final String descriptionId;
    public Item(Properties p) { descriptionId = p.prefixo + "." + p.id.identifier().getNamespace() + "." + p.id.identifier().getPath(); }
    public String getDescriptionId() { return descriptionId; }
    public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand mao) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay disp, Consumer<Component> tips, TooltipFlag flag) {}

    public static class Properties {
        private ResourceKey<Item> id;
        private String prefixo = "item";

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties useBlockDescriptionPrefix() { prefixo = "block"; return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
