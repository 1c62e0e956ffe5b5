/*
 * Hooks the client data run. On GatherDataEvent.Client it creates seven providers: models, recipes
 * through the provider's runner, block tags, item tags, block loot tables and two language files.
 * Each one writes its JSON when the run executes.
 */
package dev.zalleto.datagen;

import dev.zalleto.ZalleTo;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Registers every data provider of the mod with the client data run, which writes both assets
 * and data.
 */
@EventBusSubscriber(modid = ZalleTo.MOD_ID, value = Dist.CLIENT)
public final class WorkshopDataGenerators {

    private WorkshopDataGenerators() {
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(WorkshopModelProvider::new);
        event.createProvider(WorkshopRecipeProvider.Runner::new);
        event.createProvider(WorkshopBlockTagProvider::new);
        event.createProvider(WorkshopItemTagProvider::new);
        // LootTableProvider gets an empty set of required table ids and a single block-loot
        // sub-provider, which runs with the block loot parameter set.
        event.createProvider((output, registries) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(WorkshopBlockLoot::new, LootContextParamSets.BLOCK)),
                registries));
        // Each locale gets its own provider instance, and the locale code names the file it
        // writes.
        event.createProvider(output -> new WorkshopLanguageProvider(output, "en_us"));
        event.createProvider(output -> new WorkshopLanguageProvider(output, "pl_pl"));
    }
}
