/*
 * Generates block states and models for the workshop's blocks during data generation. Each tier
 * gets one storage block, modeled as a plain cube. The bench gets a six-faced cube with distinct
 * top, front and side textures.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.WorkshopTier;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Workshop Bench model + a simple cube block-state for each storage block. */
public class WorkshopBlockStateProvider extends BlockStateProvider {

    public WorkshopBlockStateProvider(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, "twilight_workshop", fileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // simpleBlock with only a block uses a cube_all model, textured from the block's own
        // registry name.
        for (WorkshopTier t : WorkshopTier.values()) {
            simpleBlock(WorkshopBlocks.storage(t).get());
        }

        ResourceLocation top = modLoc("block/workshop_bench_top");
        ResourceLocation side = modLoc("block/workshop_bench_side");
        ResourceLocation front = modLoc("block/workshop_bench_front");
        // The cube faces are ordered down, up, north, south, east, west. Top is used for both the
        // bottom and the top, front goes on the north face, and side covers the other three. The
        // particle texture is set separately because cube does not assign one.
        simpleBlock(WorkshopBlocks.BENCH.get(),
                models().cube("workshop_bench", top, top, front, side, side, side)
                        .texture("particle", side));
    }
}
