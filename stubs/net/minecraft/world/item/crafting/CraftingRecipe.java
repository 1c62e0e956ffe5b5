// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    /**
     * Gives only empty stacks, while Minecraft leaves each item's crafting remainder, such as a
     * bucket.
     */
    default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        return NonNullList.withSize(input.size(), ItemStack.EMPTY);
    }

    @Override
    default RecipeType<CraftingRecipe> getType() { return RecipeType.CRAFTING; }
    record CraftingBookInfo(CraftingBookCategory category, String group) {}
}
