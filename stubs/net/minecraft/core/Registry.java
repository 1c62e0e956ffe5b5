// Stand-in for Minecraft's Registry: stores values by id, and the tags bound to them.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();
    private Map<TagKey<T>, List<T>> tags = Map.of();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
        if (registry.byId.putIfAbsent(id, value) != null)
            throw new IllegalStateException("duplicate registration " + id + " in " + registry.key.identifier());
        registry.ids.put(value, id);
        return value;
    }

    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public Set<Identifier> keySet() { return byId.keySet(); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return byId.entrySet().stream().map(e -> Map.entry(ResourceKey.create(key, e.getKey()), e.getValue()))
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    public Identifier getKey(T value) { return ids.get(value); }
    /**
     * An unknown id throws NoSuchElementException here, unlike Minecraft, which throws
     * IllegalStateException naming the missing key.
     */
    public Holder<T> getOrThrow(ResourceKey<T> id) { return Holder.direct(getOptional(id.identifier()).orElseThrow()); }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of()).stream().map(Holder::direct).toList();
    }

    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, List.of()).contains(value); }
    public void bindTags(Map<TagKey<T>, List<T>> tags) { this.tags = Map.copyOf(tags); }
}
