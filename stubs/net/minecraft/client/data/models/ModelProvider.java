// Stand-in for Minecraft's ModelProvider: writes blockstates, models and item definitions.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import static host.DataRun.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    protected ModelProvider(PackOutput output, String modId) { this.output = output; }
    protected abstract Stream<? extends Holder<Block>> getKnownBlocks();
    protected abstract Stream<? extends Holder<Item>> getKnownItems();
    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);
    public void run() {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        registerModels(new BlockModelGenerators(files), new ItemModelGenerators(files));
        // A known block item with no item definition fails here, unlike Minecraft's provider,
        // which writes a default definition pointing at the block's model.
        Stream.concat(getKnownBlocks().map(h -> file("assets", "blockstates", BLOCK.getKey(h.value()))), getKnownItems().map(h -> file("assets", "items", ITEM.getKey(h.value()))))
                .filter(f -> !files.containsKey(f)).findFirst().ifPresent(f -> { throw new IllegalStateException("missing " + f); });
        files.forEach((file, json) -> write(output, file, json));
    }
    public String getName() { return "Model Definitions"; }
}
