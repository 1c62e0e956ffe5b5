// Stand-in for Minecraft's TagsProvider: the base of the block and item tag providers.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
import static host.DataRun.*;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Registry<T> registry;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    protected TagsProvider(PackOutput output, Registry<T> registry, String folder, CompletableFuture<HolderLookup.Provider> lookup) { this.output = output; this.registry = registry; this.folder = folder; this.lookup = lookup; }
    protected abstract void addTags(HolderLookup.Provider provider);
    protected Appender<T> tag(TagKey<T> tag) { return new Appender<>(files.computeIfAbsent(file("data", folder, tag.location()), f -> json("values", List.of())).getAsJsonArray("values"), registry); }
    public void run() { addTags(lookup.join()); files.forEach((file, json) -> write(output, file, json)); }
    public String getName() { return folder; }
    public record Appender<T>(JsonArray values, Registry<T> registry) {
        public void add(T value) { values.add(registry.getKey(value).toString()); }
        /**
         * Referenced tags are not checked, unlike Minecraft, which fails the run when a referenced
         * tag is neither built nor already known.
         */
        public void addTag(TagKey<T> tag) { values.add("#" + tag.location()); }
    }
}
