package com.jalrira;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * O MOD — registra o holograma (bloco, item do bloco e block entity), o
 * pendrive e o componente que guarda a planta dele; depois os canais de rede.
 */
public class JalriraMod implements ModInitializer {

    public static final String MOD_ID = "jalrira";

    public static final Block HOLOGRAMA = Registry.register(BuiltInRegistries.BLOCK, id("holograma"),
            new HologramaBlock(BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, id("holograma")))));
    public static final Item HOLOGRAMA_ITEM = Registry.register(BuiltInRegistries.ITEM, id("holograma"),
            new BlockItem(HOLOGRAMA, new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, id("holograma"))).useBlockDescriptionPrefix()));
    public static final BlockEntityType<HologramaBlockEntity> HOLOGRAMA_ENTITY = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, id("holograma"),
            new BlockEntityType<>(HologramaBlockEntity::new, Set.of(HOLOGRAMA)));

    // A planta do pendrive: salva com o item e sincronizada com o cliente (tooltip).
    public static final DataComponentType<EstadoPendrive> TIPO_ESTADO_PENDRIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE, id("estado_pendrive"),
            DataComponentType.<EstadoPendrive>builder().persistent(EstadoPendrive.CODEC)
                    .networkSynchronized(EstadoPendrive.STREAM_CODEC).build());
    public static final Item PENDRIVE = Registry.register(BuiltInRegistries.ITEM, id("pendrive_planta"),
            new HologramaItem(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, id("pendrive_planta")))));

    private static Identifier id(String nome) {
        return Identifier.fromNamespaceAndPath(MOD_ID, nome);
    }

    @Override
    public void onInitialize() {
        HologramaServer.register();
    }
}
