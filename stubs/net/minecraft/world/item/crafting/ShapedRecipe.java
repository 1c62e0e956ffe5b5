// Stand-in for Minecraft's ShapedRecipe: a pattern, a result, and its JSON and network codecs.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipe implements CraftingRecipe {
    public static final MapCodec<ShapedRecipe> MAP_CODEC = MapCodec.of((r, json) -> {
        json.addProperty("category", r.bookInfo.category().name().toLowerCase(Locale.ROOT));
        JsonObject key = new JsonObject();
        r.pattern.key().forEach((symbol, ingredient) -> key.add(symbol.toString(), Ingredient.CODEC.encode(ingredient)));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        r.pattern.rows().forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", ItemStackTemplate.CODEC.encode(r.result));
        json.addProperty("show_notification", r.info.showNotification());
    }, json -> {
        Map<Character, Ingredient> key = new HashMap<>();
        json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey().charAt(0), Ingredient.CODEC.decode(e.getValue())));
        String[] rows = json.getAsJsonArray("pattern").asList().stream().map(e -> e.getAsString()).toArray(String[]::new);
        return new ShapedRecipe(new Recipe.CommonInfo(json.get("show_notification").getAsBoolean()),
                new CraftingRecipe.CraftingBookInfo(CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)), ""),
                ShapedRecipePattern.of(key, rows), ItemStackTemplate.CODEC.decode(json.get("result")));
    });
    /**
     * Built from the JSON codec, while Minecraft's shaped recipe writes its fields to the buffer
     * directly.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = ByteBufCodecs.fromCodec(MAP_CODEC);
    private final Recipe.CommonInfo info;
    private final CraftingRecipe.CraftingBookInfo bookInfo;
    private final ShapedRecipePattern pattern;
    private final ItemStackTemplate result;

    public ShapedRecipe(Recipe.CommonInfo info, CraftingRecipe.CraftingBookInfo bookInfo, ShapedRecipePattern pattern,
            ItemStackTemplate result) {
        this.info = info;
        this.bookInfo = bookInfo;
        this.pattern = pattern;
        this.result = result;
    }

    public int getWidth() { return pattern.width(); }
    public List<Optional<Ingredient>> getIngredients() { return pattern.cells(); }
    @Override
    public boolean matches(CraftingInput input, Level level) { return pattern.matches(input); }
    @Override
    public ItemStack assemble(CraftingInput input) { return result.create(); }
    @Override
    public boolean showNotification() { return info.showNotification(); }
    @Override
    public PlacementInfo placementInfo() {
        return new PlacementInfo(pattern.cells().stream().flatMap(Optional::stream).toList());
    }

    @Override
    public RecipeSerializer<ShapedRecipe> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
}
