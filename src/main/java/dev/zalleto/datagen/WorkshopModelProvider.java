/*
 * Generates block states and models for the mod's registered blocks and items. getKnownBlocks and
 * getKnownItems give the base provider the full registry entries it expects models for.
 * registerModels writes flat item models for the nugget, wyrm heart, raw and refined materials and
 * all gear, a trivial cube with a matching item model for each storage block, and a six-sided cube
 * for the bench. The bench's top, bottom and front use different textures from its sides.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.item.WorkshopTier;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Models generated from the registries, so no model JSON is hand-written: flat items
 * for materials and gear (handheld tools for the tool classes), a trivial cube per
 * storage block, and a cube bench with its own top, front and side textures.
 */
public class WorkshopModelProvider extends ModelProvider {
    public WorkshopModelProvider(PackOutput output) {
        super(output, "twilight_workshop");
    }

    @Override
    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        return WorkshopBlocks.BLOCKS.getEntries().stream();
    }

    @Override
    protected Stream<? extends Holder<Item>> getKnownItems() {
        return WorkshopItems.ITEMS.getEntries().stream();
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // The nugget and wyrm heart are not per-tier items, so they are listed on their own.
        for (Item item : List.of(WorkshopItems.GLOAMSTEEL_NUGGET.get(), WorkshopItems.WYRM_HEART.get())) {
            itemModels.generateFlatItem(item, ModelTemplates.FLAT_ITEM);
        }
        for (WorkshopTier t : WorkshopTier.values()) {
            // raw returns an empty Optional for tiers without a raw item, and those are skipped.
            WorkshopItems.raw(t).ifPresent(raw -> itemModels.generateFlatItem(raw.get(), ModelTemplates.FLAT_ITEM));
            itemModels.generateFlatItem(WorkshopItems.refined(t).get(), ModelTemplates.FLAT_ITEM);

            var storage = WorkshopBlocks.storage(t).get();
            blockModels.createTrivialCube(storage);
            // The storage block's item reuses the block's cube model rather than getting a
            // separate item model.
            blockModels.registerSimpleItemModel(storage, ModelLocationUtils.getModelLocation(storage));

            for (GearType g : GearType.values()) {
                // Armour uses the plain flat template; tools use the handheld one, which renders
                // them held like vanilla tools.
                itemModels.generateFlatItem(WorkshopItems.gear(t, g).get(),
                        g.isArmor() ? ModelTemplates.FLAT_ITEM : ModelTemplates.FLAT_HANDHELD_ITEM);
            }
        }

        var bench = WorkshopBlocks.BENCH.get();
        var top = TextureMapping.getBlockTexture(bench, "_top");
        var side = TextureMapping.getBlockTexture(bench, "_side");
        // Top and bottom share the _top texture, north shows _front, and the other three sides and
        // the particle use _side.
        var faces = new TextureMapping()
                .put(TextureSlot.UP, top)
                .put(TextureSlot.DOWN, top)
                .put(TextureSlot.NORTH, TextureMapping.getBlockTexture(bench, "_front"))
                .put(TextureSlot.SOUTH, side)
                .put(TextureSlot.EAST, side)
                .put(TextureSlot.WEST, side)
                .put(TextureSlot.PARTICLE, side);
        // The model is written through modelOutput, and its location is reused for a one-variant
        // block state and for the item model, so the placed block and the item show the same cube.
        var benchModel = ModelTemplates.CUBE.create(bench, faces, blockModels.modelOutput);
        blockModels.blockStateOutput.accept(
                BlockModelGenerators.createSimpleBlock(bench, BlockModelGenerators.plainVariant(benchModel)));
        blockModels.registerSimpleItemModel(bench, benchModel);
    }
}
