/*
 * Registers a single workshop crafting category with the recipe viewer, marks the workshop bench
 * item as its workstation and adds one viewer recipe for each workshop recipe known on the client.
 * The category is shared as a constant so recipe wrappers can refer to the same instance.
 */
package dev.zalleto.compat.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.ClientRecipes;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeHolder;

@EmiEntrypoint
public class WorkshopEmiPlugin implements EmiPlugin {

    /**
     * The bench item also serves as the category's icon.
     */
    public static final EmiRecipeCategory CATEGORY = new EmiRecipeCategory(
            Identifier.fromNamespaceAndPath("twilight_workshop", "workshop_crafting"),
            EmiStack.of(WorkshopBlocks.BENCH_ITEM.get()));

    @Override
    public void register(EmiRegistry registry) {
        registry.addCategory(CATEGORY);
        // This lists the bench as the block where this category's recipes are made.
        registry.addWorkstation(CATEGORY, EmiStack.of(WorkshopBlocks.BENCH_ITEM.get()));
        // Loops over a snapshot of the client recipes, so changes to that collection during
        // registration do not affect the loop. List.copyOf throws if any element is null.
        for (RecipeHolder<WorkshopRecipe> holder : List.copyOf(ClientRecipes.workshop())) {
            registry.addRecipe(new WorkshopEmiRecipe(holder));
        }
    }
}
