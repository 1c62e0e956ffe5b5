// Stand-in for Minecraft's RecipeType: a named kind of recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<CraftingRecipe> CRAFTING = register("crafting");
    public static final RecipeType<CookingRecipe> SMELTING = register("smelting");
    public static final RecipeType<CookingRecipe> BLASTING = register("blasting");
    private final Identifier id;
    private RecipeType(Identifier id) { this.id = id; }
    public static <T extends Recipe<?>> RecipeType<T> simple(Identifier id) { return new RecipeType<>(id); }

    private static <T extends Recipe<?>> RecipeType<T> register(String path) {
        Identifier id = Identifier.withDefaultNamespace(path);
        return Registry.register(BuiltInRegistries.RECIPE_TYPE, id, simple(id));
    }

    @Override
    public String toString() { return id.toString(); }
}
