// Stand-in for Minecraft's RecipeProvider; its Runner writes the recipes.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import static host.DataRun.*;

public abstract class RecipeProvider {
    private static final Recipe.CommonInfo INFO = new Recipe.CommonInfo(true);
    protected final RecipeOutput output;
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
    protected abstract void buildRecipes();
    protected Object has(ItemLike item) { return item; }
    protected Builder shaped(RecipeCategory c, ItemLike result) { return new Builder(b -> new ShapedRecipe(INFO, book(c), ShapedRecipePattern.of(b.key, b.rows.toArray(String[]::new)), new ItemStackTemplate(result.asItem()))); }
    protected Builder shapeless(RecipeCategory c, ItemLike result) { return shapeless(c, result, 1); }
    protected Builder shapeless(RecipeCategory c, ItemLike result, int count) { return new Builder(b -> new ShapelessRecipe(INFO, book(c), new ItemStackTemplate(result.asItem(), count), b.ingredients)); }
    private static CraftingRecipe.CraftingBookInfo book(RecipeCategory c) { return new CraftingRecipe.CraftingBookInfo(c == RecipeCategory.BUILDING_BLOCKS ? CraftingBookCategory.BUILDING : CraftingBookCategory.MISC, ""); }
    public record Builder(Function<Builder, Recipe<?>> recipe, Map<Character, Ingredient> key, List<String> rows, List<Ingredient> ingredients) {
        Builder(Function<Builder, Recipe<?>> recipe) { this(recipe, new HashMap<>(), new ArrayList<>(), new ArrayList<>()); }
        public Builder define(char symbol, ItemLike item) { key.put(symbol, Ingredient.of(item)); return this; }
        public Builder pattern(String row) { rows.add(row); return this; }
        public Builder requires(ItemLike item) { ingredients.add(Ingredient.of(item)); return this; }
        /**
         * Discards the criterion, unlike Minecraft, which records it and writes an advancement
         * that unlocks the recipe.
         */
        public Builder unlockedBy(String name, Object criterion) { return this; }
        /**
         * Saves with no advancement and no check, unlike Minecraft's builders, which throw when no
         * unlockedBy criterion was given.
         */
        public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) { output.accept(id, recipe.apply(this), null); }
    }
    public abstract static class Runner implements DataProvider {
        private final PackOutput output;
        private final CompletableFuture<HolderLookup.Provider> lookup;
        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) { this.output = output; this.lookup = lookup; }
        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
        @SuppressWarnings("unchecked")
        public void run() {
            createRecipeProvider(lookup.join(), (id, recipe, advancement) -> {
                RecipeSerializer serializer = recipe.getSerializer();
                JsonObject json = json("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
                serializer.codec().encode(recipe, json);
                write(output, file("data", "recipe", id.identifier()), json);
            }).buildRecipes();
        }
    }
}
