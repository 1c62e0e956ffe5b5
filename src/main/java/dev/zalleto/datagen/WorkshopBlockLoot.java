/*
 * Generates block loot tables for every block in the workshop block registry, each dropping one
 * copy of itself. generate walks the same list that getKnownBlocks builds, so every registered
 * block gets a table and none is left without one.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

/**
 * Loot tables for the Twilight Workshop's own blocks: every registered block
 * drops as itself.
 */
public class WorkshopBlockLoot extends BlockLootSubProvider {
    public WorkshopBlockLoot(HolderLookup.Provider registries) {
        // An empty explosion-resistant set means no block is exempted, and enabling all feature
        // flags keeps every block in scope.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        getKnownBlocks().forEach(this::dropSelf);
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return WorkshopBlocks.BLOCKS.getEntries().stream().map(Holder::value).collect(Collectors.toList());
    }
}
