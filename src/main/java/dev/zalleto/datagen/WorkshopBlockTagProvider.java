/*
 * Builds block tags for the mod namespace in one pass over the tiers, after tagging the bench as
 * axe-mineable. For each tier, the storage block becomes pickaxe-mineable, may get a minimum tool
 * level, and joins its common storage_blocks tag. The tier's own incorrect-for tag is then made to
 * include the matching vanilla incorrect-for tag, so mining rules for the mod's tiers follow
 * vanilla's.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.WorkshopMaterials;
import dev.zalleto.item.WorkshopTier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

/**
 * Block tags: pickaxe mining and tool tiers for the storage blocks, axe mining for
 * the bench, c:storage_blocks/&lt;material&gt; for each storage block, and the
 * incorrect-for tag of each tier built on the matching vanilla one.
 */
public class WorkshopBlockTagProvider extends BlockTagsProvider {
    public WorkshopBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "twilight_workshop");
    }

    /**
     * Builds a key in the shared "c" namespace, e.g. common("storage_blocks/x") gives
     * c:storage_blocks/x.
     */
    private static TagKey<Block> common(String path) {
        return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", path));
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(BlockTags.MINEABLE_WITH_AXE).add(WorkshopBlocks.BENCH.get());

        for (WorkshopTier t : WorkshopTier.values()) {
            var storage = WorkshopBlocks.storage(t).get();
            tag(BlockTags.MINEABLE_WITH_PICKAXE).add(storage);
            // T3 needs stone, T4 iron, and T5 and T6 diamond; any other tier hits the empty
            // default, so its block needs only a pickaxe.
            switch (t) {
                case T3 -> tag(BlockTags.NEEDS_STONE_TOOL).add(storage);
                case T4 -> tag(BlockTags.NEEDS_IRON_TOOL).add(storage);
                case T5, T6 -> tag(BlockTags.NEEDS_DIAMOND_TOOL).add(storage);
                default -> {
                }
            }
            tag(common("storage_blocks/" + t.materialId())).add(storage);
            // Nests the vanilla tag in the tier's tag by name, built as "incorrect_for_" + level +
            // "_tool", e.g. a level of "iron" gives minecraft:incorrect_for_iron_tool.
            tag(WorkshopMaterials.incorrectForTag(t)).addTag(TagKey.create(Registries.BLOCK,
                    Identifier.withDefaultNamespace("incorrect_for_" + t.vanillaLevel() + "_tool")));
        }
    }
}
