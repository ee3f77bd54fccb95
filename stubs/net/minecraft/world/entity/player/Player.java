// Stand-in do Minecraft 26.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player {
    private final Level level;
    private Vec3 posicao = new Vec3(0, 0, 0);
    private ItemStack mao = ItemStack.EMPTY;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return posicao; }
    public void setPos(double x, double y, double z) { posicao = new Vec3(x, y, z); }
    /**
     * One slot serves every hand, since the hand argument is ignored.
     */
    public ItemStack getItemInHand(InteractionHand m) { return mao; }
    public void setItemInHand(InteractionHand m, ItemStack pilha) { mao = pilha; }

    /** Nenhum menu se abre aqui. */
    public void closeContainer() {}
}
