// Stand-in for JEI's IRecipeCategoryRegistration: records the categories.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;

public final class IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    /**
     * Fresh helpers per call; JEI's are shared.
     */
    public IJeiHelpers getJeiHelpers() { return new IJeiHelpers(new IGuiHelper()); }
    public void addRecipeCategories(IRecipeCategory<?>... c) { categories.addAll(List.of(c)); }
}
