// Stand-in for Minecraft's RecipeSerializer: a recipe's JSON and network codecs.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public record RecipeSerializer<T extends Recipe<?>>(MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
    public static final RecipeSerializer<ShapedRecipe> SHAPED_RECIPE =
            register("crafting_shaped", ShapedRecipe.MAP_CODEC, ShapedRecipe.STREAM_CODEC);
    public static final RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE =
            register("crafting_shapeless", ShapelessRecipe.MAP_CODEC, ShapelessRecipe.STREAM_CODEC);
    public static final RecipeSerializer<CookingRecipe> SMELTING_RECIPE = cooking("smelting", RecipeType.SMELTING);
    public static final RecipeSerializer<CookingRecipe> BLASTING_RECIPE = cooking("blasting", RecipeType.BLASTING);

    private static RecipeSerializer<CookingRecipe> cooking(String path, RecipeType<CookingRecipe> type) {
        MapCodec<CookingRecipe> codec = CookingRecipe.codec(type);
        // The network codec reuses the JSON codec, where Minecraft's cooking serializers write
        // their fields to the buffer one by one.
        return register(path, codec, net.minecraft.network.codec.ByteBufCodecs.fromCodec(codec));
    }

    private static <T extends Recipe<?>> RecipeSerializer<T> register(String path, MapCodec<T> codec,
            StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.withDefaultNamespace(path),
                new RecipeSerializer<>(codec, streamCodec));
    }
}
