/*
 * Feeds REI from the client recipe store. The category and the bench as its workstation are
 * registered together under the category's ID, then each recipe holder from
 * ClientRecipes.workshop() becomes its own display.
 */
package dev.zalleto.compat.rei;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.ClientRecipes;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.util.EntryStacks;
import me.shedaniel.rei.forge.REIPluginClient;

/**
 * Registers the bench category and its workstation with REI, and one display per
 * recipe from {@link ClientRecipes#workshop()}.
 */
@REIPluginClient
public class WorkshopReiPlugin implements REIClientPlugin {

    @Override
    public void registerCategories(CategoryRegistry registry) {
        registry.add(new WorkshopBenchDisplayCategory());
        // The workstation is keyed by the same ID the displays return, which links the bench item
        // to these recipes.
        registry.addWorkstations(WorkshopBenchDisplayCategory.ID,
                EntryStacks.of(WorkshopBlocks.BENCH_ITEM.get()));
    }

    @Override
    public void registerDisplays(DisplayRegistry registry) {
        ClientRecipes.workshop().forEach(holder -> registry.add(new WorkshopBenchDisplay(holder)));
    }
}
