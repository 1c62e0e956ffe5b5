// Stand-in for Minecraft's AbstractContainerScreen: the screen of a menu (no renderer here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    /**
     * Never set in this stub, so it stays 0, unlike Minecraft, which centres the image from the
     * screen size on init.
     */
    protected int leftPos;
    protected int topPos;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public T getMenu() { return menu; }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
