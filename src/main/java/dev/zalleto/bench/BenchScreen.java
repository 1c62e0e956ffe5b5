/*
 * Client screen for the bench menu. renderBg draws the crafting-table texture with its top-left at
 * the screen's leftPos and topPos. The static handler on the client mod bus registers the
 * constructor as the factory for the bench menu type, so the game builds this screen each time the
 * server opens that menu for a player.
 */
package dev.zalleto.bench;

import dev.zalleto.ZalleTo;
import dev.zalleto.block.WorkshopBlocks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * The bench's screen. Its slots sit where the crafting table's do, so it is drawn on the vanilla
 * crafting-table background.
 */
@EventBusSubscriber(modid = ZalleTo.MOD_ID, value = Dist.CLIENT)
public class BenchScreen extends AbstractContainerScreen<BenchMenu> {

    private static final Identifier BACKGROUND =
            Identifier.withDefaultNamespace("textures/gui/container/crafting_table.png");

    public BenchScreen(BenchMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Source offset 0,0 with imageWidth by imageHeight copies the texture's top-left region,
        // sized as the screen's image, since this class sets neither dimension.
        graphics.blit(BACKGROUND, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Without this mapping the client would have no screen to show for the menu the server
        // opens.
        event.register(WorkshopBlocks.BENCH_MENU.get(), BenchScreen::new);
    }
}
