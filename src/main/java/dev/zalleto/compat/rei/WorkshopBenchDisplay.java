/*
 * Turns one workshop recipe into an REI display. The inputs and output come from BenchGrid, the
 * recipe id becomes the display's location, and the grid width is kept for the category's layout.
 */
package dev.zalleto.compat.rei;

import dev.zalleto.compat.BenchGrid;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.List;
import java.util.Optional;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.api.common.display.DisplaySerializer;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;

import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * REI's counterpart of {@link dev.zalleto.compat.jei.WorkshopBenchCategory}:
 * one display per workshop recipe. It has no serializer.
 */
public class WorkshopBenchDisplay extends BasicDisplay {

    private final int cols;

    public WorkshopBenchDisplay(RecipeHolder<WorkshopRecipe> holder) {
        super(inputs(holder.value()), List.of(EntryIngredients.of(BenchGrid.result(holder.value()))),
                Optional.of(holder.id().identifier()));
        // Computed once per display; this is 3 for any recipe that is not shaped.
        cols = BenchGrid.columns(holder.value());
    }

    private static List<EntryIngredient> inputs(WorkshopRecipe recipe) {
        // Empty cells become empty entries instead of being dropped, so each entry's index still
        // matches its grid position when read with cols.
        return BenchGrid.ingredients(recipe).stream()
                .map(cell -> cell.map(EntryIngredients::ofIngredient).orElse(EntryIngredient.empty()))
                .toList();
    }

    /** Grid width of the recipe, for the category's layout. */
    public int cols() {
        return cols;
    }

    @Override
    public DisplaySerializer<? extends Display> getSerializer() {
        return null;
    }

    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        // Ties the display to the category that the plugin registers under the same ID.
        return WorkshopBenchDisplayCategory.ID;
    }
}
