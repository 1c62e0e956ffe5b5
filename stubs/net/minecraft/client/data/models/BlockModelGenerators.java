// Stand-in for Minecraft's BlockModelGenerators: block models, blockstates, block item definitions.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import static host.DataRun.*;

public class BlockModelGenerators {
    public final Map<String, JsonObject> modelOutput;
    public final Consumer<Map.Entry<String, JsonObject>> blockStateOutput;
    /**
     * Block states land in the model map, keyed by file path; vanilla takes separate outputs for
     * block states, item models and models.
     */
    BlockModelGenerators(Map<String, JsonObject> output) { modelOutput = output; blockStateOutput = e -> output.put(e.getKey(), e.getValue()); }
    public static JsonObject plainVariant(Identifier model) { return json("model", model.toString()); }
    public static Map.Entry<String, JsonObject> createSimpleBlock(Block block, JsonObject variant) { return Map.entry(file("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block)), json("variants", json("", variant))); }
    public void createTrivialCube(Block block) {
        TextureMapping textures = new TextureMapping().put(TextureSlot.ALL, TextureMapping.getBlockTexture(block, ""));
        blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.CUBE_ALL.create(block, textures, modelOutput))));
    }
    public void registerSimpleItemModel(Block block, Identifier model) { new ItemModelGenerators(modelOutput).define(itemOf(block), model); }
}
