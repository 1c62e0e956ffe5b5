// Stand-in for JEI's IRecipeLayoutBuilder: records the slots.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.recipe.*;

/**
 * Records slots; JEI's is an interface.
 */
public final class IRecipeLayoutBuilder {
    public final List<IRecipeSlotBuilder> slots = new ArrayList<>();
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole r, int x, int y) { slots.add(new IRecipeSlotBuilder(r, x, y, new ArrayList<>())); return slots.get(slots.size() - 1); }
}
