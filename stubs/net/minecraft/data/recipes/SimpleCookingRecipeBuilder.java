// Stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public final class SimpleCookingRecipeBuilder {
    /**
     * The recipe category is ignored, unlike Minecraft, which uses it for the folder of the
     * recipe's advancement.
     */
    public static RecipeProvider.Builder smelting(Ingredient in, RecipeCategory c, CookingBookCategory book, ItemLike result, float xp, int time) {
        return new RecipeProvider.Builder(b -> new CookingRecipe(RecipeType.SMELTING, in, book, new ItemStackTemplate(result.asItem()), xp, time));
    }
    public static RecipeProvider.Builder blasting(Ingredient in, RecipeCategory c, CookingBookCategory book, ItemLike result, float xp, int time) {
        return new RecipeProvider.Builder(b -> new CookingRecipe(RecipeType.BLASTING, in, book, new ItemStackTemplate(result.asItem()), xp, time));
    }
}
