package dev.zalleto.bench;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The Workshop Bench: using it with an empty hand opens a {@link BenchMenu}. */
public class BenchBlock extends Block {

    private static final Component TITLE = Component.translatable("container.twilight_workshop.workshop_bench");

    public BenchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The server opens the menu, tied to this block so it closes when the player walks away; the
     * client only reports success and waits for the server's menu.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hit) {
        if (!level.isClientSide()) {
            player.openMenu(new SimpleMenuProvider((id, inventory, p) ->
                    new BenchMenu(id, inventory, ContainerLevelAccess.create(level, pos)), TITLE));
        }
        return InteractionResult.SUCCESS;
    }
}
