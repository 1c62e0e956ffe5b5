package dev.zalleto.compat;

import dev.zalleto.recipe.WorkshopRecipe;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * {@link WorkshopRecipe} -> the crafting-grid view a JEI/REI display needs: how wide the
 * grid is, which ingredient each cell holds, and the assembled result.
 */
public final class BenchGrid {

    /** Translation key of the bench category title. */
    public static final String TITLE_KEY = "twilight_workshop.category.workshop_bench";

    private BenchGrid() {
    }

    /** The shaped width, or 3 for any other recipe. */
    public static int columns(WorkshopRecipe recipe) {
        // A non-shaped recipe is laid out in rows of three, so five ingredients fill one full row
        // and two cells of the next.
        return recipe.delegate() instanceof ShapedRecipe shaped ? shaped.getWidth() : 3;
    }

    /**
     * The grid cells in row-major order. For a shaped recipe an empty cell stands for an
     * empty slot; any other recipe lists its placement ingredients, all present.
     */
    public static List<Optional<Ingredient>> ingredients(WorkshopRecipe recipe) {
        if (recipe.delegate() instanceof ShapedRecipe shaped) {
            // Shaped cells include empty ones, so a 2x2 recipe gives four entries with gaps kept
            // in place.
            return shaped.getIngredients();
        }
        return recipe.placementInfo().ingredients().stream().<Optional<Ingredient>>map(Optional::of).toList();
    }

    /** The recipe's result, assembled from an empty input. */
    public static ItemStack result(WorkshopRecipe recipe) {
        // Uses an empty input, so a result that depends on the actual items shows its empty-input
        // form.
        return recipe.assemble(CraftingInput.EMPTY);
    }
}
