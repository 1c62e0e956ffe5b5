// Stand-in for Minecraft's RecipeManager: the server's recipes, by id and by matching input.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private final RecipeMap recipes;
    public RecipeManager(RecipeMap recipes) { this.recipes = recipes; }
    public RecipeMap recipeMap() { return recipes; }

    public Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> key) {
        return recipes.values().stream().filter(h -> h.id().equals(key)).findFirst();
    }

    public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return recipes.byType(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }
}
