/*
 * Shows a workshop recipe in JEI as an input grid plus one output slot. setRecipe reads the grid
 * width and the row-major cells from BenchGrid. It places one input slot per cell, fills the slot
 * only when the cell holds an ingredient, then adds the assembled result to the right. The icon
 * drawable is built once in the constructor from the bench item.
 */
package dev.zalleto.compat.jei;

import dev.zalleto.ZalleTo;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.compat.BenchGrid;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeHolderType;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

/** JEI category for the workshop bench: the recipe's crafting grid and its result. */
public class WorkshopBenchCategory implements IRecipeCategory<RecipeHolder<WorkshopRecipe>> {

    public static final IRecipeHolderType<WorkshopRecipe> TYPE = IRecipeHolderType.create(
            Identifier.fromNamespaceAndPath(ZalleTo.MOD_ID, "workshop_crafting"));

    private final IGuiHelper helper;
    private final IDrawable icon;

    public WorkshopBenchCategory(IGuiHelper helper) {
        this.helper = helper;
        icon = helper.createDrawableItemStack(new ItemStack(WorkshopBlocks.BENCH_ITEM.get()));
    }

    @Override
    public IRecipeHolderType<WorkshopRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable(BenchGrid.TITLE_KEY);
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return 116;
    }

    @Override
    public int getHeight() {
        // Three rows of 18-pixel slots make up the 54-pixel height.
        return 54;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<WorkshopRecipe> holder, IFocusGroup focuses) {
        WorkshopRecipe recipe = holder.value();
        int cols = BenchGrid.columns(recipe);
        List<Optional<Ingredient>> ingredients = BenchGrid.ingredients(recipe);
        for (int i = 0; i < ingredients.size(); i++) {
            // Slot positions come from the cell index and the grid width: with 2 columns, cell 3
            // lands in column 1, row 1, at x 19, y 19. The -1 background offset lets the 18-pixel
            // slot frame sit around the 16-pixel item.
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT,
                            1 + (i % cols) * 18, 1 + (i / cols) * 18)
                    .setBackground(helper.getSlotDrawable(), -1, -1);
            ingredients.get(i).ifPresent(slot::add);
        }
        // The output sits at y 19, level with the middle row of a three-row grid.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 19)
                .add(BenchGrid.result(recipe))
                .setBackground(helper.getSlotDrawable(), -1, -1);
    }
}
