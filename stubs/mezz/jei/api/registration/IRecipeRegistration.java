// Stand-in for JEI's IRecipeRegistration: records the recipes by type.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.types.*;

public final class IRecipeRegistration {
    public final Map<Object, List<Object>> recipes = new HashMap<>();
    public void addRecipes(IRecipeHolderType<?> t, List<?> r) { recipes.computeIfAbsent(t, k -> new ArrayList<>()).addAll(r); }
}
