// Stand-in do Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    /**
     * The block is ignored.
     */
    public BlockItem(Block bloco, Properties props) { super(props); }
}
