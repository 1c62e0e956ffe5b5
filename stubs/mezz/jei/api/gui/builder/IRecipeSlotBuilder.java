// Stand-in for JEI's IRecipeSlotBuilder: a slot's role, place and items.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y, List<Item> items) {
    public IRecipeSlotBuilder add(Ingredient i) { items.addAll(i.items()); return this; }
    public IRecipeSlotBuilder add(ItemStack s) { items.add(s.getItem()); return this; }
    /**
     * Ignores the drawable and its offsets, unlike JEI, which draws the background behind the
     * slot.
     */
    public IRecipeSlotBuilder setBackground(IDrawable d, int x, int y) { return this; }
}
