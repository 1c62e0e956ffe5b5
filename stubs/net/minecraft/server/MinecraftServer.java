// Stand-in for Minecraft's server: loads the recipes and item tags of one data pack folder.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.*;

public class MinecraftServer {
    private final RecipeManager recipes;
    private final ServerLevel overworld = new ServerLevel(this);

    public MinecraftServer(Path dataPack) {
        List<RecipeHolder<?>> holders = new ArrayList<>();
        read(dataPack, "recipe").forEach((id, json) -> {
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER
                    .getOptional(Identifier.parse(json.getAsJsonObject().get("type").getAsString()))
                    .orElseThrow(() -> new IllegalStateException("unknown recipe type in " + id));
            Recipe<?> recipe = serializer.codec().decode(json.getAsJsonObject());
            holders.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), recipe));
        });
        recipes = new RecipeManager(RecipeMap.create(holders));
        Map<Identifier, JsonElement> tagFiles = read(dataPack, "tags/item");
        Map<TagKey<Item>, List<Item>> tags = new HashMap<>();
        tagFiles.keySet().forEach(id -> tags.put(TagKey.create(Registries.ITEM, id), List.copyOf(resolve(id, tagFiles))));
        BuiltInRegistries.ITEM.bindTags(tags);
    }

    private static Set<Item> resolve(Identifier tag, Map<Identifier, JsonElement> files) {
        Set<Item> items = new LinkedHashSet<>();
        JsonElement file = files.get(tag);
        if (file != null)
            for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
                String entry = value.getAsString();
                if (entry.startsWith("#"))
                    items.addAll(resolve(Identifier.parse(entry.substring(1)), files));
                else
                    BuiltInRegistries.ITEM.getOptional(Identifier.parse(entry)).ifPresent(items::add);
            }
        return items;
    }

    private static Map<Identifier, JsonElement> read(Path dataPack, String folder) {
        Map<Identifier, JsonElement> files = new HashMap<>();
        try (Stream<Path> namespaces = Files.list(dataPack.resolve("data"))) {
            for (Path namespace : namespaces.toList()) {
                Path root = namespace.resolve(folder);
                if (!Files.isDirectory(root))
                    continue;
                try (Stream<Path> paths = Files.walk(root)) {
                    for (Path file : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
                        String path = root.relativize(file).toString().replace('\\', '/');
                        files.put(Identifier.fromNamespaceAndPath(namespace.getFileName().toString(),
                                path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return files;
    }

    public RecipeManager getRecipeManager() { return recipes; }
    public ServerLevel overworld() { return overworld; }

    public ReloadableRegistries reloadableRegistries() {
        // Always throws, whereas Minecraft's server returns the registries holding loot tables.
        throw new UnsupportedOperationException("loot tables need the game and Twilight Forest");
    }

    public interface ReloadableRegistries {
        LootTable getLootTable(ResourceKey<LootTable> key);
    }
}
