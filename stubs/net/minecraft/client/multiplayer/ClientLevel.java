// Stand-in do Minecraft 26.1: sabe da block entity só pelo pacote.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.*;

public class ClientLevel extends Level {
    @Override
    public boolean isClientSide() { return true; }

    public void handleBlockEntityData(ClientboundBlockEntityDataPacket pacote) {
        BlockEntity be = getBlockEntity(pacote.pos());
        if (be != null && be.getType() == pacote.type()) be.loadWithComponents(new ValueInput(pacote.tag()));
    }
}
