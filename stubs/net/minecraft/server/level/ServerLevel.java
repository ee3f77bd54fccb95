// Stand-in do Minecraft 26.1: passa cada bloco e o pacote da block entity ao cliente.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();
    private final ClientLevel cliente;
    public ServerLevel(ClientLevel cliente) { this.cliente = cliente; }
    public MinecraftServer getServer() { return server; }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState antigo, BlockState novo, int flags) {
        // Writes straight into one client level; Minecraft sends packets to players tracking the
        // chunk.
        cliente.setBlock(pos, novo, 0);
        BlockEntity be = getBlockEntity(pos);
        if (be != null && be.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket p) {
            cliente.handleBlockEntityData(p);
        }
    }
}
