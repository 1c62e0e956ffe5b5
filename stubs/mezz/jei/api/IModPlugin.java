// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.*;

public interface IModPlugin {
    Identifier getPluginUid();
    /**
     * Abstract in this stub, so every plugin must implement it, unlike JEI, where this is a
     * default method that does nothing.
     */
    void registerCategories(IRecipeCategoryRegistration r);
    void registerRecipes(IRecipeRegistration r);
    void registerRecipeCatalysts(IRecipeCatalystRegistration r);
}
