/*
 * Registers, as static fields, the hologram block, its block item and its block entity type under
 * jalrira:holograma, then the EstadoPendrive data component and the pendrive_planta item. The
 * loader creates this class before calling onInitialize, so these registrations have already run
 * by then. onInitialize itself only sets up HologramaServer.
 */
package com.jalrira;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** O MOD — registra holograma, pendrive e a planta do pendrive; depois a rede. */
public class JalriraMod implements ModInitializer {

    public static final String MOD_ID = "jalrira";

    /**
     * HOLOGRAMA must exist before HOLOGRAMA_ENTITY, whose set of valid blocks refers to it. Static
     * fields initialise from top to bottom.
     */
    public static final Block HOLOGRAMA = Registry.register(BuiltInRegistries.BLOCK, id("holograma"),
            new HologramaBlock(BlockBehaviour.Properties.of()));
    public static final Item HOLOGRAMA_ITEM = Registry.register(BuiltInRegistries.ITEM, id("holograma"),
            new BlockItem(HOLOGRAMA, new Item.Properties()));
    public static final BlockEntityType<HologramaBlockEntity> HOLOGRAMA_ENTITY = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, id("holograma"),
            new BlockEntityType<>(HologramaBlockEntity::new, Set.of(HOLOGRAMA)));

    /**
     * The persistent codec stores the component with the saved item. The stream codec carries it
     * to clients, which is how the tooltip can read it on the client copy.
     */
    public static final DataComponentType<EstadoPendrive> TIPO_ESTADO_PENDRIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE, id("estado_pendrive"),
            DataComponentType.<EstadoPendrive>builder().persistent(EstadoPendrive.CODEC)
                    .networkSynchronized(EstadoPendrive.STREAM_CODEC).build());
    public static final Item PENDRIVE = Registry.register(BuiltInRegistries.ITEM, id("pendrive_planta"),
            new HologramaItem(new Item.Properties()));

    private static Identifier id(String nome) {
        return Identifier.fromNamespaceAndPath(MOD_ID, nome);
    }

    @Override
    public void onInitialize() {
        HologramaServer.register();
    }
}
