package com.jalrira;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

/** O lado do cliente: a grade luminosa e a tela que o servidor manda abrir. */
public class JalriraModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockEntityRenderers.register(JalriraMod.HOLOGRAMA_ENTITY, HologramaRenderer::new);
        // Each AbrirPayload from the server replaces any open screen with a status screen built
        // from it.
        ClientPlayNetworking.registerGlobalReceiver(HologramaNetworking.AbrirPayload.TYPE,
                (payload, ctx) -> ctx.client().setScreen(new HologramaStatusScreen(payload)));
    }
}
