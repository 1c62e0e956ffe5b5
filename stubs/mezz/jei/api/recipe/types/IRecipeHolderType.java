// Stand-in for JEI's IRecipeHolderType: a recipe type, by id.
package mezz.jei.api.recipe.types;

import net.minecraft.resources.*;

public record IRecipeHolderType<R>(Identifier getUid) {
    public static <R> IRecipeHolderType<R> create(Identifier id) { return new IRecipeHolderType<>(id); }
}
