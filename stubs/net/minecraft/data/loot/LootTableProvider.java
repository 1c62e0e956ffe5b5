// Stand-in for Minecraft's LootTableProvider: writes the block loot tables.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import static host.DataRun.*;

public record LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> required, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> lookup) implements DataProvider {
    /**
     * The required set is never checked, unlike Minecraft, which fails the run when a required
     * table was not generated.
     */
    public void run() {
        for (SubProviderEntry entry : subProviders) {
            BlockLootSubProvider sub = entry.provider().apply(lookup.join());
            sub.generate();
            for (Block block : sub.getKnownBlocks()) {
                Identifier id = BuiltInRegistries.BLOCK.getKey(block);
                if (!sub.pools.containsKey(block)) throw new IllegalStateException("no loot table for " + id);
                write(output, file("data", "loot_table/blocks", id), json("type", "minecraft:" + entry.paramSet(), "pools", List.of(sub.pools.get(block))));
            }
        }
    }
    public String getName() { return "Loot Tables"; }
    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends BlockLootSubProvider> provider, String paramSet) {}
}
