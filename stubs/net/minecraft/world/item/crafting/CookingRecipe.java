// Stand-in for Minecraft's smelting and blasting recipes, told apart by their type.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Smelting and blasting share this one record, unlike Minecraft, where each cooking type is its
 * own class with its own serializer; it also keeps no group, so group() gives the empty default.
 */
public record CookingRecipe(RecipeType<CookingRecipe> type, Ingredient ingredient, CookingBookCategory category,
        ItemStackTemplate result, float experience, int cookingTime) implements Recipe<ItemStack> {
    public static MapCodec<CookingRecipe> codec(RecipeType<CookingRecipe> type) {
        return MapCodec.of((r, json) -> {
            json.addProperty("category", r.category.name().toLowerCase(Locale.ROOT));
            json.addProperty("cookingtime", r.cookingTime);
            json.addProperty("experience", r.experience);
            json.add("ingredient", Ingredient.CODEC.encode(r.ingredient));
            json.add("result", ItemStackTemplate.CODEC.encode(r.result));
        }, json -> new CookingRecipe(type, Ingredient.CODEC.decode(json.get("ingredient")),
                CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)),
                ItemStackTemplate.CODEC.decode(json.get("result")), json.get("experience").getAsFloat(),
                json.get("cookingtime").getAsInt()));
    }

    @Override
    public boolean matches(ItemStack input, Level level) { return ingredient.test(input); }
    @Override
    public ItemStack assemble(ItemStack input) { return result.create(); }
    @Override
    public PlacementInfo placementInfo() { return new PlacementInfo(java.util.List.of(ingredient)); }
    @Override
    public RecipeSerializer<CookingRecipe> getSerializer() {
        return type == RecipeType.SMELTING ? RecipeSerializer.SMELTING_RECIPE : RecipeSerializer.BLASTING_RECIPE;
    }

    @Override
    public RecipeType<CookingRecipe> getType() { return type; }
}
