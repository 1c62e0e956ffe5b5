// Stand-in for EMI's SlotWidget; recipeContext marks an output.
package dev.emi.emi.api.widget;

public final class SlotWidget {
    public final dev.emi.emi.api.stack.EmiIngredient stack;
    public final int x, y;
    public boolean output;
    SlotWidget(dev.emi.emi.api.stack.EmiIngredient s, int x, int y) { stack = s; this.x = x; this.y = y; }
    /**
     * Ignores r; EMI keeps it as context.
     */
    public SlotWidget recipeContext(dev.emi.emi.api.recipe.EmiRecipe r) { output = true; return this; }
}
