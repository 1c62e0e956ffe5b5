// Stand-in for EMI's EmiRecipe.
package dev.emi.emi.api.recipe;

import java.util.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;
import net.minecraft.resources.*;

/**
 * Lacks EMI's default getCatalysts and supportsRecipeTree.
 */
public interface EmiRecipe {
    EmiRecipeCategory getCategory();
    Identifier getId();
    List<EmiIngredient> getInputs();
    List<EmiStack> getOutputs();
    int getDisplayWidth();
    int getDisplayHeight();
    void addWidgets(WidgetHolder w);
}
