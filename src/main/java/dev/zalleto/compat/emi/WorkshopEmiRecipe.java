package dev.zalleto.compat.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.zalleto.compat.BenchGrid;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeHolder;

/** EMI recipe for one workshop recipe: its crafting grid and its result, laid out as for JEI. */
public class WorkshopEmiRecipe implements EmiRecipe {

    private final Identifier id;
    private final int cols;
    private final List<EmiIngredient> inputs;
    private final List<EmiStack> outputs;

    public WorkshopEmiRecipe(RecipeHolder<WorkshopRecipe> holder) {
        WorkshopRecipe recipe = holder.value();
        id = holder.id().identifier();
        cols = BenchGrid.columns(recipe);
        // An empty cell stays in the list as an empty stack, so every cell keeps its place.
        inputs = BenchGrid.ingredients(recipe).stream()
                .map(cell -> cell.<EmiIngredient>map(EmiIngredient::of).orElse(EmiStack.EMPTY))
                .toList();
        outputs = List.of(EmiStack.of(BenchGrid.result(recipe)));
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return WorkshopEmiPlugin.CATEGORY;
    }

    @Override
    public Identifier getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return inputs;
    }

    @Override
    public List<EmiStack> getOutputs() {
        return outputs;
    }

    @Override
    public int getDisplayWidth() {
        return 116;
    }

    @Override
    public int getDisplayHeight() {
        return 54;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        for (int i = 0; i < inputs.size(); i++) {
            // EMI places a slot by its frame, one pixel up and left of where JEI places the item.
            widgets.addSlot(inputs.get(i), (i % cols) * 18, (i / cols) * 18);
        }
        widgets.addSlot(outputs.get(0), 94, 18).recipeContext(this);
    }
}
