// Stand-in for Minecraft's ItemStackTemplate: the item and count a recipe makes.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public record ItemStackTemplate(Item item, int count) {
    public static final Codec<ItemStackTemplate> CODEC = Codec.of(t -> {
        JsonObject json = new JsonObject();
        json.addProperty("count", t.count);
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(t.item).toString());
        return json;
    }, json -> new ItemStackTemplate(BuiltInRegistries.ITEM.getOptional(Identifier.parse(json.getAsJsonObject()
            .get("id").getAsString())).orElseThrow(), json.getAsJsonObject().get("count").getAsInt()));
    public ItemStackTemplate(Item item) { this(item, 1); }
    public ItemStack create() { return new ItemStack(item, count); }
}
