// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts, written as an item id.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Holds exactly one item, unlike Minecraft, where an ingredient can be a list of items or a tag.
 */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.of(
            i -> new JsonPrimitive(BuiltInRegistries.ITEM.getKey(i.item).toString()),
            json -> of(BuiltInRegistries.ITEM.getOptional(Identifier.parse(json.getAsString())).orElseThrow()));
    private final Item item;
    private Ingredient(Item item) { this.item = item; }
    public static Ingredient of(ItemLike item) { return new Ingredient(item.asItem()); }
    public List<Item> items() { return List.of(item); }
    @Override
    public boolean test(ItemStack stack) { return stack.is(item); }
}
