// Stand-in for Minecraft's ShapelessRecipe: ingredients in any order, a result, and its codecs.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapelessRecipe implements CraftingRecipe {
    public static final MapCodec<ShapelessRecipe> MAP_CODEC = MapCodec.of((r, json) -> {
        json.addProperty("category", r.bookInfo.category().name().toLowerCase(Locale.ROOT));
        JsonArray ingredients = new JsonArray();
        r.ingredients.forEach(i -> ingredients.add(Ingredient.CODEC.encode(i)));
        json.add("ingredients", ingredients);
        json.add("result", ItemStackTemplate.CODEC.encode(r.result));
        json.addProperty("show_notification", r.info.showNotification());
    }, json -> new ShapelessRecipe(new Recipe.CommonInfo(json.get("show_notification").getAsBoolean()),
            new CraftingRecipe.CraftingBookInfo(CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)), ""),
            ItemStackTemplate.CODEC.decode(json.get("result")),
            json.getAsJsonArray("ingredients").asList().stream().map(Ingredient.CODEC::decode).toList()));
    /**
     * Built from the JSON codec, while Minecraft's shapeless recipe writes its fields to the
     * buffer directly.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShapelessRecipe> STREAM_CODEC = ByteBufCodecs.fromCodec(MAP_CODEC);
    private final Recipe.CommonInfo info;
    private final CraftingRecipe.CraftingBookInfo bookInfo;
    private final ItemStackTemplate result;
    private final List<Ingredient> ingredients;

    public ShapelessRecipe(Recipe.CommonInfo info, CraftingRecipe.CraftingBookInfo bookInfo, ItemStackTemplate result,
            List<Ingredient> ingredients) {
        this.info = info;
        this.bookInfo = bookInfo;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty())
                continue;
            // First fit is enough only because each ingredient here is one item; Minecraft's
            // matcher pairs stacks with ingredients as a whole.
            int i = 0;
            while (i < left.size() && !left.get(i).test(stack))
                i++;
            if (i == left.size())
                return false;
            left.remove(i);
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input) { return result.create(); }
    @Override
    public boolean showNotification() { return info.showNotification(); }
    @Override
    public PlacementInfo placementInfo() { return new PlacementInfo(ingredients); }
    @Override
    public RecipeSerializer<ShapelessRecipe> getSerializer() { return RecipeSerializer.SHAPELESS_RECIPE; }
}
