// Stand-in do Minecraft 26.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<Component> mensagens = new ArrayList<>();
    public ServerPlayer(ServerLevel level) { super(level); }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }
    /**
     * Only records the message; nothing is sent.
     */
    public void sendSystemMessage(Component mensagem) { mensagens.add(mensagem); }
}
