/*
 * Hooks the bench into JEI: the category is registered first, then its recipes are filled from
 * ClientRecipes.workshop(), and the bench item is marked as the station that crafts them. All
 * three calls use WorkshopBenchCategory.TYPE to refer to the same category.
 */
package dev.zalleto.compat.jei;

import dev.zalleto.ZalleTo;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.ClientRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.Identifier;

/**
 * Registers the bench category with JEI, fed with {@link ClientRecipes#workshop()}, and
 * the bench as its crafting station.
 */
@JeiPlugin
public class WorkshopJeiPlugin implements IModPlugin {

    @Override
    public Identifier getPluginUid() {
        return Identifier.fromNamespaceAndPath(ZalleTo.MOD_ID, "jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new WorkshopBenchCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // List.copyOf takes a snapshot, so only the recipes ClientRecipes holds at this call are
        // listed.
        registration.addRecipes(WorkshopBenchCategory.TYPE, List.copyOf(ClientRecipes.workshop()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addCraftingStation(WorkshopBenchCategory.TYPE, WorkshopBlocks.BENCH_ITEM.get());
    }
}
