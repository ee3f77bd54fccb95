package com.jalrira;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * O PENDRIVE — a 'função de contêiner' dele é o componente
 * TIPO_ESTADO_PENDRIVE: vazio = pendrive cru, cheio = planta base.
 *
 * Uso num holograma = GRAVAR a planta nele. Uso no ar só avisa que falta
 * um alvo. O pendrive NÃO abre UI nenhuma.
 */
public class HologramaItem extends Item {

    public HologramaItem(Properties props) {
        super(props);
    }

    // Clique direito MIRANDO o holograma: grava a planta do pendrive nele.
    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        Player player = ctx.getPlayer();
        // Acts only on the server side, where the player is a ServerPlayer.
        if (level.getBlockEntity(pos) instanceof HologramaBlockEntity be
                && player instanceof ServerPlayer sp) {
            ItemStack pendrive = ctx.getItemInHand();
            EstadoPendrive estado = pendrive.get(JalriraMod.TIPO_ESTADO_PENDRIVE);
            // A missing component and an empty list are treated the same: the player is warned and
            // nothing is written.
            if (estado == null || estado.vazio()) {
                sp.sendSystemMessage(Component.translatable("msg.jalrira.pendrive.vazio"));
                return InteractionResult.SUCCESS_SERVER;
            }
            // gravar resets the hologram's rotation and syncs it to clients.
            be.gravar(estado.planta());
            level.playSound(null, pos, SoundEvents.NOTE_BLOCK_CHIME.value(),
                    SoundSource.BLOCKS, 0.8F, 1.4F);
            sp.sendSystemMessage(Component.translatable("msg.jalrira.pendrive.gravado",
                    estado.nome(), estado.blocos().size()));
            return InteractionResult.SUCCESS_SERVER;
        }
        // No cliente o holograma fica com o clique; senão PASS continua a cadeia normal.
        return level.isClientSide() && level.getBlockEntity(pos) instanceof HologramaBlockEntity
                ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    // Clique direito no AR: só avisa que falta um alvo.
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand mao) {
        if (player instanceof ServerPlayer sp) {
            sp.sendSystemMessage(Component.translatable("msg.jalrira.pendrive.sem_alvo"));
        }
        // Returns success even with no target, so using it in the air does not pass the action on
        // to other behaviour.
        return InteractionResult.SUCCESS_SERVER;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay disp,
                                Consumer<Component> tips, TooltipFlag flag) {
        super.appendHoverText(stack, ctx, disp, tips, flag);
        EstadoPendrive estado = stack.get(JalriraMod.TIPO_ESTADO_PENDRIVE);
        // With no component the item shows the same tooltip as an empty pendrive.
        if (estado == null || estado.vazio()) {
            tips.accept(Component.translatable("item.jalrira.pendrive_planta.vazio")
                    .withStyle(ChatFormatting.GRAY));
        } else {
            tips.accept(Component.translatable("item.jalrira.pendrive_planta.conteudo",
                    estado.nome(), estado.blocos().size()).withStyle(ChatFormatting.AQUA));
        }
    }
}
