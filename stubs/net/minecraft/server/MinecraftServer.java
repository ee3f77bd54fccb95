// Stand-in do Minecraft 26.1.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable tarefa) {
        // Runs at once; Minecraft queues calls from other threads.
        tarefa.run();
    }
}
