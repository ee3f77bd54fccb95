/*
 * Keeps one blueprint (PlantaBase) and a quarter-turn rotation for a hologram block. The blueprint
 * is filled either from outside through gravar or by scanning nearby blocks in escanear, and it is
 * counted by material for the UI. Every change goes through gravar or girar, which mark the entity
 * dirty and, on the server, push a block update. That update reaches clients through
 * getUpdatePacket and getUpdateTag. saveAdditional and loadAdditional store the name, the
 * flattened block strings and the rotation.
 */
package com.jalrira;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * HOLOGRAMA — guarda uma PlantaBase, a rotação do projetor e faz a leitura
 * (varredura) do blueprint.
 *
 * Persistência via ValueInput/ValueOutput. A planta vai como lista de strings.
 */
public class HologramaBlockEntity extends BlockEntity {

    private PlantaBase planta = PlantaBase.VAZIA;
    /**
     * Number of 90-degree turns, kept in 0..3 by girar and by loadAdditional.
     */
    private int rotacao;

    public HologramaBlockEntity(BlockPos pos, BlockState estado) {
        super(JalriraMod.HOLOGRAMA_ENTITY, pos, estado);
    }

    public PlantaBase getPlanta() {
        return planta;
    }

    public int getRotacao() {
        return rotacao;
    }

    /** Grava uma planta (do pendrive ou da varredura). */
    public void gravar(PlantaBase nova) {
        // A null plan becomes the empty one, and any newly recorded plan starts unrotated.
        this.planta = nova == null ? PlantaBase.VAZIA : nova;
        this.rotacao = 0;
        this.setChanged();
        // Only the server notifies; the packet from getUpdatePacket then carries the saved tag to
        // clients.
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    /** Gira 90° — SERVIDOR. */
    public void girar() {
        // Cycles 0, 1, 2, 3 and back to 0.
        this.rotacao = (rotacao + 1) % 4;
        this.setChanged();
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * A VARREDURA — lê os blocos em volta do holograma (raio até 10 na
     * horizontal, de 2 abaixo até 10 acima) e grava a planta aqui, com
     * coordenadas relativas ao holograma. Ar e o próprio holograma não
     * contam. Teto: 400 blocos.
     */
    public void escanear(ServerLevel level, ServerPlayer player, int raio) {
        // Only the upper bound is clamped here, and HologramaServer already passes 3 to 10. At
        // raio 10 the loops visit 21 by 21 columns of 13 heights, which is 5733 positions.
        raio = Math.min(raio, 10);
        List<String> blocos = new ArrayList<>();
        BlockPos c = worldPosition;
        for (int dx = -raio; dx <= raio; dx++) {
            for (int dz = -raio; dz <= raio; dz++) {
                for (int dy = -2; dy <= 10; dy++) {
                    BlockPos p = c.offset(dx, dy, dz);
                    BlockState estado = level.getBlockState(p);
                    // Skipping the hologram's own position keeps the scan from recording itself.
                    if (estado.isAir() || p.equals(c)) continue;
                    Block bloco = estado.getBlock();
                    Identifier id = BuiltInRegistries.BLOCK.getKey(bloco);
                    if (id == null || id == Identifier.withDefaultNamespace("air")) continue;
                    // Offsets are relative to the hologram: minecraft:stone two east, one below
                    // and three south becomes "2,-1,3:minecraft:stone".
                    blocos.add((p.getX() - c.getX()) + "," + (p.getY() - c.getY()) + "," + (p.getZ() - c.getZ())
                            + ":" + id.getNamespace() + ":" + id.getPath());
                    // Stops as soon as the list reaches the cap, so the recorded blocks are the
                    // first ones in dx, then dz, then dy order.
                    if (blocos.size() >= PlantaBase.TETO) {
                        if (player != null) {
                            player.sendSystemMessage(Component.translatable("msg.jalrira.holograma.limite",
                                    PlantaBase.TETO));
                        }
                        gravar(PlantaBase.truncada("varredura", blocos));
                        return;
                    }
                }
            }
        }
        // An empty result is still recorded, which clears any earlier plan.
        if (player != null && blocos.isEmpty()) {
            player.sendSystemMessage(Component.translatable("msg.jalrira.holograma.vazia"));
        }
        gravar(new PlantaBase("varredura", blocos));
    }

    /** Contagem de materiais da planta (para a UI). */
    public Map<String, Integer> materiais() {
        Map<String, Integer> m = new HashMap<>();
        for (String b : planta.blocos()) {
            // Drops the coordinate prefix up to the first colon, so "2,-1,3:minecraft:stone"
            // counts as "minecraft:stone" and equal ids add up.
            String id = b.contains(":") ? b.substring(b.indexOf(':') + 1) : b;
            m.merge(id, 1, Integer::sum);
        }
        return m;
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        String nome = input.getStringOr("plantaNome", "");
        List<String> blocos = new ArrayList<>();
        input.list("blocos", Codec.STRING).ifPresent(lista -> {
            for (String s : lista) blocos.add(s);
        });
        // When no blocks are stored, the saved name is discarded and the shared empty plan is
        // used.
        this.planta = blocos.isEmpty() ? PlantaBase.VAZIA : new PlantaBase(nome, blocos);
        // floorMod keeps stored values in range: -1 loads as 3, and 5 loads as 1.
        this.rotacao = Math.floorMod(input.getIntOr("rotacao", 0), 4);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putString("plantaNome", planta.nome());
        output.store("blocos", Codec.STRING.listOf(), planta.blocos());
        output.putInt("rotacao", rotacao);
    }

    // Sync client-side
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider lookup) {
        // The client sync tag is the full saved data without metadata, so it carries both the plan
        // and the rotation.
        return saveWithoutMetadata(lookup);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /** Dados de render: a própria BE. */
    public Object getRenderData() {
        return this;
    }
}
