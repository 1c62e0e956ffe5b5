// Stand-in for Minecraft's ItemModelGenerators: flat item models and item definitions.
package net.minecraft.client.data.models;

import java.util.*;
import com.google.gson.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import static host.DataRun.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

/**
 * Models and item definitions share one path-keyed map; the game uses separate outputs.
 */
public record ItemModelGenerators(Map<String, JsonObject> output) {
    public void generateFlatItem(Item item, ModelTemplates.Template template) {
        Identifier id = ITEM.getKey(item), model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        output.put(file("assets", "models", model), json("parent", "minecraft:" + template.parent(), "textures", json("layer0", model.toString())));
        define(item, model);
    }
    void define(Item item, Identifier model) { output.put(file("assets", "items", ITEM.getKey(item)), json("model", json("type", "minecraft:model", "model", model.toString()))); }
}
