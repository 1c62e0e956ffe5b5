// Stand-in for Minecraft's GuiGraphics (no renderer here).
package net.minecraft.client.gui;

import net.minecraft.resources.*;

public class GuiGraphics {
    public void blit(Identifier texture, int x, int y, int u, int v, int width, int height) {
        throw new UnsupportedOperationException("no renderer here");
    }
}
