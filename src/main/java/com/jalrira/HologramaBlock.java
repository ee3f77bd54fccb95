/*
 * Defines the hologram block: a block with a boolean LIGADO state property that defaults to true,
 * and one HologramaBlockEntity at each position. A right click with an empty hand, on the server,
 * passes the player and the block entity to HologramaServer.abrir. A right click while holding a
 * HologramaItem returns PASS, so the item's own useOn handles the click instead.
 */
package com.jalrira;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** O BLOCO HOLOGRAMA — LIGADO liga/desliga a grade; o clique abre a tela de status. */
public class HologramaBlock extends Block implements EntityBlock {

    /**
     * createBlockStateDefinition adds this property; without it, the setValue call in the
     * constructor would throw, because a state cannot take a property it was not built with.
     */
    public static final BooleanProperty LIGADO = BooleanProperty.create("ligado");

    public HologramaBlock(Properties props) {
        super(props);
        registerDefaultState(stateDefinition.any().setValue(LIGADO, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Block's constructor calls this to build stateDefinition, so the property exists before
        // the subclass constructor reads stateDefinition.any().
        builder.add(LIGADO);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState estado) {
        return new HologramaBlockEntity(pos, estado);
    }

    // Com o pendrive na mão, PASS deixa o clique seguir até HologramaItem.useOn.
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState estado, Level level, BlockPos pos,
                                          Player player, InteractionHand mao, BlockHitResult hit) {
        if (stack.getItem() instanceof HologramaItem) return InteractionResult.PASS;
        // For any other item, Block's default result in the game is TRY_WITH_EMPTY_HAND, so the
        // click goes on to useWithoutItem.
        return super.useItemOn(stack, estado, level, pos, player, mao, hit);
    }

    // Clique direito: o servidor manda o resumo da planta para a tela do jogador.
    @Override
    protected InteractionResult useWithoutItem(BlockState estado, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // On the client, player is not a ServerPlayer, so nothing is sent. The same happens when
        // no HologramaBlockEntity sits at pos. SUCCESS is still returned in both cases, so the
        // click counts as handled.
        if (player instanceof ServerPlayer sp && level.getBlockEntity(pos) instanceof HologramaBlockEntity be) {
            HologramaServer.abrir(sp, be);
        }
        return InteractionResult.SUCCESS;
    }
}
