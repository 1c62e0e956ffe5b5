// Stand-in for JEI's IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import net.minecraft.world.item.*;

public final class IGuiHelper {
    /**
     * Returns a blank drawable, unlike JEI, which draws the given stack.
     */
    public IDrawable createDrawableItemStack(ItemStack s) { return new IDrawable(); }
    public IDrawable getSlotDrawable() { return new IDrawable(); }
}
