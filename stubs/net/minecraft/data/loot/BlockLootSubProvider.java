// Stand-in for Minecraft's BlockLootSubProvider: the loot pool of each block.
package net.minecraft.data.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import static host.DataRun.*;

public abstract class BlockLootSubProvider {
    final Map<Block, JsonObject> pools = new HashMap<>();
    /**
     * Ignores the explosion-resistant set, so dropSelf always adds survives_explosion, unlike
     * Minecraft, which leaves that condition off for items in the set.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlags.FlagSet features, HolderLookup.Provider registries) {}
    protected abstract void generate();
    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK.entrySet().stream().map(e -> e.getValue()).toList(); }
    protected void dropSelf(Block block) {
        String item = BuiltInRegistries.ITEM.getKey(itemOf(block)).toString();
        pools.put(block, json("rolls", 1, "entries", List.of(json("type", "minecraft:item", "name", item)), "conditions", List.of(json("condition", "minecraft:survives_explosion"))));
    }
}
