// Stand-in for EMI's EmiRegistry: records what is registered.
package dev.emi.emi.api;

import java.util.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import net.minecraft.world.item.*;

/**
 * A recording class here; in EMI, EmiRegistry is an interface.
 */
public final class EmiRegistry {
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<Object, List<Item>> workstations = new HashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();
    public void addCategory(EmiRecipeCategory c) { categories.add(c); }
    public void addWorkstation(EmiRecipeCategory c, EmiIngredient i) { workstations.computeIfAbsent(c, k -> new ArrayList<>()).addAll(i.items()); }
    public void addRecipe(EmiRecipe r) { recipes.add(r); }
}
